/*
 * Encodes and decodes the MedicineRegister value as two elements: userId at index 0 and userName
 * at index 1, under the serial name given to its descriptor. Decoding reads element indices from
 * the composite decoder until -1, records each index seen as a bit in seenMask, then passes the
 * mask and the values to the MedicineRegister constructor. Encoding writes both elements in index
 * order on every call.
 */
package app.medicine;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.q6_2;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class PrescriptionMedicineRegisterSerializer2 implements GeneratedSerializer {
    public static final PrescriptionMedicineRegisterSerializer2 INSTANCE = new PrescriptionMedicineRegisterSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 and the registration order below fix the indices that deserialize,
        // serialize and childSerializers rely on, so a new field must be added to all of them
        // together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineRegister", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.d(serialDescriptor);
        boolean decoding = true;
        Long l = null;
        int seenMask = 0;
        String string = null;
        while (decoding) {
            // Example: input carrying only userName yields index 1 and then -1, leaving seenMask
            // at 2 and userId null.
            int index = composite.q(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    seenMask |= 1;
                    l = (Long) composite.i(serialDescriptor, 0, LongSerializer.a, l);
                    break;
                case 1:
                    seenMask |= 2;
                    string = (String) composite.i(serialDescriptor, 1, StringSerializer.a, string);
                    break;
                // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(serialDescriptor);
        return new MedicineRegister(seenMask, l, string);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in the same index order as the descriptor.
        return new KSerializer[]{q6_2.b(LongSerializer.a), q6_2.b(StringSerializer.a)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MedicineRegister medicineRegister = (MedicineRegister) obj;
        Intrinsics.e(medicineRegister, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.d(serialDescriptor);
        // Both elements are handed to the encoder on every call, whether or not their values are
        // null.
        compositeEncoder.o(serialDescriptor, 0, LongSerializer.a, medicineRegister.userId);
        compositeEncoder.o(serialDescriptor, 1, StringSerializer.a, medicineRegister.userName);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
