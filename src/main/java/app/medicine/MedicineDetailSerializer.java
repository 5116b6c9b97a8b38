/*
 * Converts MedicineDetail to and from a four-element structure: medicineId, userId, userName and
 * isParent. A single static descriptor fixes the element names and their indexes 0 to 3.
 * deserialize reads the elements in whatever order the decoder yields them and records each one it
 * sees in a bitmask. serialize always writes all four elements in index order.
 */
package app.medicine;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.q6_2;
import kotlin.jvm.internal.Intrinsics;
import co.BooleanSerializer;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class MedicineDetailSerializer implements GeneratedSerializer {
    public static final MedicineDetailSerializer INSTANCE = new MedicineDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Four elements are declared, all with false as the second addElement argument; their
        // indexes are what decodeElementIndex returns and what the encode calls pass.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineDetail", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("medicineId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isParent", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order must match the element indexes. userId and userName are wrapped by q6_2.b, in
        // line with the nullable element calls used for them in deserialize and serialize.
        return new KSerializer[]{longSerializer, q6_2.b(longSerializer), q6_2.b(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MedicineDetailSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i collects one bit per element read: 1 for medicineId, 2 for userId, 4 for userName and
        // 8 for isParent. For example, input carrying only medicineId and isParent ends with i = 1
        // | 8 = 9, while userId and userName stay null.
        int i = 0;
        boolean z = true;
        long j = 0;
        Long l = null;
        String str = null;
        boolean z2 = false;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 ends the loop, and the structure is then closed.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                j = beginStructure.decodeLongElement(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The previous value of l is passed in as well, so a repeated userId element is
                // decoded again with the earlier value supplied.
                l = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, l);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            } else {
                // Any index outside 0 to 3 stops decoding with UnknownFieldException carrying that
                // index.
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                z2 = beginStructure.decodeBooleanElement(descriptor, 3);
                i |= 8;
            }
        }
        beginStructure.endStructure(descriptor);
        // The seen-bits mask is passed to MedicineDetail along with the values. Elements that
        // never appeared keep their defaults: 0, null, null and false.
        return new MedicineDetail(i, j, l, str, z2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MedicineDetail value2 = (MedicineDetail) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor descriptor = MedicineDetailSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeLongElement(descriptor, 0, value2.medicineId);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value2.userId);
        // userId and userName are written through the nullable path, so null values are encoded
        // rather than skipped.
        beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value2.userName);
        beginStructure.encodeBooleanElement(descriptor, 3, value2.isParent);
        beginStructure.endStructure(descriptor);
    }
}
