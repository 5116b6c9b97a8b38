/*
 * Reads and writes GlucoseRequest through the serialization codec, using one shared instance and a
 * three-key descriptor: glu, date and an optional timing. The descriptor indexes tie
 * childSerializers, deserialize and serialize together. Decoding gathers the values plus a
 * presence mask and hands them to the GlucoseRequest mask constructor, which rejects input missing
 * glu or date. Encoding drops timing when it is null.
 */
package app.network.request;

import app.chat.BuiltinSerializersKt;
import app.json.UnknownFieldException;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.IntSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;

public final class GlucoseRequestSerializer implements GeneratedSerializer {
    public static final GlucoseRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GlucoseRequestSerializer glucoseRequestSerializer = new GlucoseRequestSerializer();
        INSTANCE = glucoseRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.GlucoseRequest", glucoseRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("glu", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        // timing is the only optional key, and its child serializer is a nullable int, so an
        // explicit null is accepted as well as an absent key.
        pluginGeneratedSerialDescriptor.addElement("timing", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // z keeps the loop running until the decoder returns -1. i3 collects the presence bits 1
        // (glu), 2 (date) and 4 (timing). Example: input with only glu and date gives 3, which
        // passes the constructor's check.
        boolean z = true;
        int i3 = 0;
        int i4 = 0;
        String str = null;
        Integer num = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i4 = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i2 = i3 | 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 = i3 | 2;
                } else if (decodeElementIndex == 2) {
                    // The previous num is passed into the decode call, and the result is assigned
                    // back, so a repeated timing key replaces the earlier value.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                    i2 = i3 | 4;
                } else {
                    // Any index other than 0, 1 or 2 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                i3 = i2;
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The argument order is date, mask, glu, timing, matching the parameters of the mask
        // constructor.
        return new GlucoseRequest(str, i3, i4, num);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GlucoseRequest value = (GlucoseRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(0, value.glu, serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.date);
        // timing is omitted when it is null, unless the encoder is set to write defaults; a
        // non-null timing, including 0, is always written.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
        Integer num = value.timing;
        if (shouldEncodeElementDefault || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
