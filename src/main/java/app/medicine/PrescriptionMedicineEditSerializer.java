/*
 * Converts PrescriptionMedicineEdit values to and from a five-element kotlinx.serialization
 * structure: a long medicineId, a nullable long userId, a nullable string userName, an int index
 * and a non-null string transitionSource. The static descriptor sets the indices 0 to 4, and
 * deserialize, serialize and childSerializers must all keep that order. deserialize gathers fields
 * in any order, records each one as a bit in seenFields, and hands the bits to the
 * PrescriptionMedicineEdit constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PrescriptionMedicineEditSerializer implements GeneratedSerializer {
    public static final PrescriptionMedicineEditSerializer INSTANCE = new PrescriptionMedicineEditSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Five elements, all added with false as the optional flag, so each is required. Their
        // order sets the indices matched below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.PrescriptionMedicineEdit", INSTANCE, 5);
        serialDescriptor.addElement("medicineId", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("userName", false);
        serialDescriptor.addElement("index", false);
        serialDescriptor.addElement("transitionSource", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        int seenFields = 0;
        // Start values used when an element never appears: 0 for index, 0L for medicineId, and
        // null for the three reference fields. The matching seenFields bit stays clear in that
        // case.
        int index = 0;
        long medicineId = 0L;
        Long userId = null;
        String userName = null;
        String transitionSource = null;
        boolean decoding = true;
        while (decoding) {
            int i = input.decodeElementIndex(descriptor2);
            if (i == -1) {
                decoding = false;
            } else if (i == 0) {
                medicineId = input.decodeLongElement(descriptor2, 0);
                seenFields |= 1;
            } else if (i == 1) {
                userId = (Long) input.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, userId);
                seenFields |= 2;
            } else if (i == 2) {
                userName = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, userName);
                seenFields |= 4;
            } else if (i == 3) {
                index = input.decodeIntElement(descriptor2, 3);
                seenFields |= 8;
            } else if (i == 4) {
                // Unlike userName, transitionSource is decoded with the plain string decoder, so
                // this element cannot hold null.
                transitionSource = input.decodeStringElement(descriptor2, 4);
                // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4, so a complete read gives seenFields
                // = 31.
                seenFields |= 16;
            } else {
                // An index other than -1 or 0 to 4 stops decoding with UnknownFieldException, and
                // endStructure is skipped.
                throw new UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor2);
        // The bit set is passed on together with the values, so the constructor can tell a missing
        // element from one that held its start value.
        return new PrescriptionMedicineEdit(seenFields, medicineId, userId, userName, index, transitionSource);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PrescriptionMedicineEdit value = (PrescriptionMedicineEdit) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeLongElement(descriptor2, 0, value.medicineId);
        output.encodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, value.userId);
        output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.userName);
        // Index 3 goes through output.f with the value before the descriptor, an argument order
        // unlike the other element writes here.
        output.f(3, value.index, descriptor2);
        // transitionSource is written as a plain string, matching the non-null decode above.
        output.encodeStringElement(descriptor2, 4, value.transitionSource);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = q6_2.b(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element serializers in index order. userId and userName go through q6_2.b; index uses
        // IntSerializer and transitionSource uses the plain StringSerializer.
        return new KSerializer[]{longSerializer, nullableLong, q6_2.b(stringSerializer), IntSerializer.INSTANCE, stringSerializer};
    }
}
