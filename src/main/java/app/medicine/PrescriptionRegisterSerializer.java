/*
 * Reads and writes PrescriptionRegister values as two indexed elements, userId at 0 and userName
 * at 1, all through one descriptor built once in the static block. a decodes elements in whatever
 * order the input gives them, and c always writes both in index order. b returns the element
 * serializers in that same order, each wrapped by q6_2.b.
 */
package app.medicine;

import app.chat.q6_2;

public final class PrescriptionRegisterSerializer implements co.d0_2 {

    public static final PrescriptionRegisterSerializer INSTANCE;
    private static final ao.g_2 descriptor;

    static {
        PrescriptionRegisterSerializer prescriptionRegisterSerializer = new PrescriptionRegisterSerializer();
        INSTANCE = prescriptionRegisterSerializer;
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.PrescriptionRegister", prescriptionRegisterSerializer, 2);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 inputC = decoder.d(serialDescriptor);
        String objDecodeNullableSerializableElement = null;
        boolean decoding = true;
        // Bit 0 marks userId as read and bit 1 marks userName. Input with only userName gives 2
        // and input with both gives 3, and the mask goes to the constructor along with the values.
        int presentMask = 0;
        Long l = null;
        while (decoding) {
            int iDecodeElementIndex = inputC.q(serialDescriptor);
            // -1 ends the loop, and any index other than 0 or 1 throws fo.j_2 carrying that index.
            // A field that never appears stays null.
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    l = (Long) inputC.i(serialDescriptor, 0, co.q0_2.a, l);
                    presentMask |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new fo.j_2(iDecodeElementIndex);
                    }
                    objDecodeNullableSerializableElement = (String) inputC.i(serialDescriptor, 1, co.r1_2.a, objDecodeNullableSerializableElement);
                    presentMask |= 2;
                }
            } else {
                decoding = false;
            }
        }
        // c is called on the input with the same descriptor that opened it, once the loop has
        // ended.
        inputC.c(serialDescriptor);
        return new PrescriptionRegister(presentMask, l, objDecodeNullableSerializableElement);
    }

    @Override
    public final yn.b_2[] b() {
        return new yn.b_2[]{q6_2.b(co.q0_2.a), q6_2.b(co.r1_2.a)};
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        PrescriptionRegister prescriptionRegister = (PrescriptionRegister) obj;
        cn.k.e(prescriptionRegister, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 output = encoder.d(serialDescriptor);
        output.o(serialDescriptor, 0, co.q0_2.a, prescriptionRegister.userId);
        output.o(serialDescriptor, 1, co.r1_2.a, prescriptionRegister.userName);
        output.c(serialDescriptor);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
