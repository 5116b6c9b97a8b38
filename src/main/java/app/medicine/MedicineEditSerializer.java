/*
 * Converts MedicineEdit values to and from a kotlinx.serialization structure with three elements:
 * a long medicineId, a nullable long userId and a nullable string userName. One static descriptor
 * fixes the element indices. deserialize, serialize and childSerializers all rely on that order,
 * so adding or reordering an element means changing all four places together. deserialize records
 * which elements it saw in a bit set and passes it to the MedicineEdit constructor.
 */
package app.medicine;

import app.chat.q6_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MedicineEditSerializer implements GeneratedSerializer {
    public static final MedicineEditSerializer INSTANCE = new MedicineEditSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All three elements are added with false as the optional flag, so each one counts as
        // required. The names and their order set the indices 0, 1 and 2 used below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineEdit", INSTANCE, 3);
        serialDescriptor.addElement("medicineId", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("userName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        int seenFields = 0;
        long medicineId = 0L;
        Long userId = null;
        String userName = null;
        boolean decoding = true;
        // Reads elements in whatever order the decoder reports them. -1 is the library's
        // end-of-structure index. A repeated index simply overwrites the earlier value, and the
        // nullable reads get the previous value passed back in.
        while (decoding) {
            int i = input.decodeElementIndex(descriptor2);
            if (i == -1) {
                decoding = false;
            } else if (i == 0) {
                medicineId = input.decodeLongElement(descriptor2, 0);
                // The bits 1, 2 and 4 mark indices 0, 1 and 2. If all three are read, seenFields
                // is 7. A missing medicineId leaves it at 0L, with bit 1 clear.
                seenFields |= 1;
            } else if (i == 1) {
                userId = (Long) input.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, userId);
                seenFields |= 2;
            } else if (i == 2) {
                userName = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, userName);
                seenFields |= 4;
            } else {
                // Any index outside 0 to 2 ends decoding with UnknownFieldException, before
                // endStructure is reached.
                throw new UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor2);
        return new MedicineEdit(seenFields, medicineId, userId, userName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MedicineEdit value = (MedicineEdit) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Writes the elements in descriptor order. The two nullable elements go through the
        // nullable path, so null values are written rather than rejected.
        output.encodeLongElement(descriptor2, 0, value.medicineId);
        output.encodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, value.userId);
        output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.userName);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Element serializers in index order: a plain long for medicineId, and q6_2.b applied to
        // the long and string serializers for userId and userName.
        return new KSerializer[]{longSerializer, q6_2.b(longSerializer), q6_2.b(StringSerializer.INSTANCE)};
    }
}
