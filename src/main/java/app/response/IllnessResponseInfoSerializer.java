/*
 * Converts IllnessResponseInfo values to and from a kotlinx.serialization structure of seven
 * required elements: id, name, type, category, code, startdate and enddate. deserialize switches
 * on each index the decoder reports, stores the value in a local and sets that element's bit in a
 * mask. Once the decoder signals the end, it passes the mask and values to the IllnessResponseInfo
 * constructor. serialize writes all seven elements in index order, the last three through nullable
 * writes.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IllnessResponseInfoSerializer implements GeneratedSerializer {
    public static final IllnessResponseInfoSerializer INSTANCE = new IllnessResponseInfoSerializer();
    /**
     * INSTANCE is set on the line above before this descriptor receives it, because static fields
     * initialize in text order.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.IllnessResponseInfo", INSTANCE, 7);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) descriptor;
        // The registration order fixes indices 0 to 6, and element i owns bit 1 << i in the mask,
        // from 1 for id up to 64 for enddate.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("startdate", false);
        pluginGeneratedSerialDescriptor.addElement("enddate", false);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Primitive locals start at 0 and object locals at null. These placeholders reach the
        // constructor for any element the input lacks, with its bit left clear.
        long id = 0;
        int type = 0;
        int category = 0;
        int seen = 0;
        String name = null;
        Integer code = null;
        Long startDate = null;
        Long endDate = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // Elements may arrive in any order; a repeated index overwrites its local and sets the
            // same bit again.
            switch (index) {
                case -1:
                    decoding = false;
                    // continue goes back to the loop test, which now fails because decoding is
                    // false.
                    continue;
                case 0:
                    id = beginStructure.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    type = beginStructure.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    category = beginStructure.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // code, startdate and enddate use nullable decoding, so an explicit null in
                    // the input is accepted and stored as null.
                    code = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, code);
                    seen |= 16;
                    continue;
                case 5:
                    startDate = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, startDate);
                    seen |= 32;
                    continue;
                case 6:
                    endDate = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, endDate);
                    // For example, an input holding only id, name, type and category gives seen =
                    // 1 | 2 | 4 | 8 = 15, with bits 16, 32 and 64 clear.
                    seen |= 64;
                    continue;
                default:
                    // Any index outside -1 to 6 is rejected by throwing with that index.
                    throw new fo.j_2(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask leads, and the values follow in descriptor order.
        return new IllnessResponseInfo(seen, id, name, type, category, code, startDate, endDate);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The array follows index order: id long, name string, type and category int, then code,
        // startdate and enddate, each passed through cg.q6_2.b.
        return new KSerializer[]{longSerializer, StringSerializer.INSTANCE, intSerializer, intSerializer, cg.q6_2.b(intSerializer), cg.q6_2.b(longSerializer), cg.q6_2.b(longSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        IllnessResponseInfo illnessResponseInfo = (IllnessResponseInfo) obj;
        Intrinsics.checkNotNullParameter(illnessResponseInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All seven are written with no default check; the three nullable fields are passed to the
        // encoder even when null.
        beginStructure.encodeLongElement(serialDescriptor, 0, illnessResponseInfo.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, illnessResponseInfo.name);
        beginStructure.encodeIntElement(serialDescriptor, 2, illnessResponseInfo.type);
        beginStructure.encodeIntElement(serialDescriptor, 3, illnessResponseInfo.category);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, illnessResponseInfo.code);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, longSerializer, illnessResponseInfo.startDate);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, longSerializer, illnessResponseInfo.endDate);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
