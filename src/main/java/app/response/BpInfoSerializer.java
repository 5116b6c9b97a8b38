/*
 * Serializer singleton for BpInfo, a structure of three optional elements: two nullable ints (low
 * and high) and a nullable string (date). Decoding takes elements in whatever order the decoder
 * reports them and records which ones arrived in a bit mask. It then passes that mask and the
 * three values to the BpInfo constructor. Encoding writes an element only when it is non-null or
 * when the format asks for default values. The static block creates the instance first because the
 * descriptor constructor takes the serializer itself.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BpInfoSerializer implements GeneratedSerializer {
    public static final BpInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BpInfoSerializer bpInfoSerializer = new BpInfoSerializer();
        INSTANCE = bpInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataResponse.BpInfo", bpInfoSerializer, 3);
        // Each element is added with optional=true, so a payload may leave any of them out. The
        // indices given here (low 0, high 1, date 2) are the ones the decode branches and the
        // child serializer array must follow.
        pluginGeneratedSerialDescriptor.addElement("low", true);
        pluginGeneratedSerialDescriptor.addElement("high", true);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // There is one entry per element, in descriptor index order. Reordering this array without
        // also reordering the addElement calls would pair names with the wrong serializers.
        return new KSerializer[]{cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int bit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Integer high = null;
        Integer low = null;
        String date = null;
        boolean reading = true;
        // seen collects bit 1<<index for each element decoded. For example, a payload holding only
        // low and date gives 1|4 = 5.
        int seen = 0;
        while (reading) {
            // -1 (the library's DECODE_DONE) ends the loop. Indices 0, 1 and 2 go to low, high and
            // date, and any other index raises UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The value held so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier value available. A null in the payload is
                        // accepted.
                        date = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, date);
                        bit = 4;
                    } else {
                        high = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, high);
                        bit = 2;
                    }
                } else {
                    low = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, low);
                    bit = 1;
                }
                seen |= bit;
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Elements that never arrived are still null here. The mask goes along so the constructor
        // receives which of the three were present.
        return new BpInfo(seen, low, high, date);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        BpInfo bpInfo = (BpInfo) value;
        Intrinsics.checkNotNullParameter(bpInfo, "value");
        String date = bpInfo.date;
        Integer high = bpInfo.high;
        Integer low = bpInfo.low;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // shouldEncodeElementDefault asks the format whether default values must still be written.
        // When it says no and low is null, the element is left out of the output entirely.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || low != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, low);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || high != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, high);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || date != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, date);
        }
        composite.endStructure(serialDescriptor);
    }
}
