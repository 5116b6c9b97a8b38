/*
 * Converts PrescriptionDetail to and from a five-field serial form. A static block fixes the field
 * names and their order in one descriptor, which d() exposes and both a() and c() use. b()
 * supplies one element serializer per field in that same order. Decoding collects fields by index
 * and records in a bit mask which ones arrived, while encoding writes all five in index order.
 */
package app.medicine;

import app.chat.q6_2;

public final class PrescriptionDetailSerializer implements co.d0_2 {
    /**
     * The descriptor below is built with this instance, so INSTANCE has to be assigned before the
     * static block runs; static initializers run in source order, which guarantees that.
     */
    public static final PrescriptionDetailSerializer INSTANCE = new PrescriptionDetailSerializer();
    private static final ao.g_2 descriptor;

    static {
        // The names are registered in the same order as the indices 0 to 4 that a() and c() use,
        // so a reorder here must be matched in both methods and in b().
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.PrescriptionDetail", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.l("prescriptionId", false);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("userName", false);
        pluginGeneratedSerialDescriptor.l("isMe", false);
        pluginGeneratedSerialDescriptor.l("isParent", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    @Override
    public final yn.b_2[] b() {
        // The array order matches the field indices. prescriptionId gets the plain long
        // serializer, userId and userName get q6_2.b-wrapped serializers, and both booleans use
        // co.g_2.a. userId and userName are the two fields that a() treats as references that may
        // stay null.
        co.q0_2 longSerializer = co.q0_2.a;
        return new yn.b_2[]{longSerializer, q6_2.b(longSerializer), q6_2.b(co.r1_2.a), co.g_2.a, co.g_2.a};
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 compositeDecoder = decoder.d(serialDescriptor);
        long prescriptionId = 0L;
        Long userId = null;
        String userName = null;
        boolean isMe = false;
        boolean isParent = false;
        // Each decoded index sets one bit: prescriptionId 1, userId 2, userName 4, isMe 8,
        // isParent 16. For example, input holding only prescriptionId and isMe gives mask 1 | 8 =
        // 9, while the fields that were never read keep the defaults above (0, null, false).
        int mask = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.q(serialDescriptor);
            switch (index) {
                // -1 ends the loop; any index outside -1 to 4 throws fo.j_2 carrying that index.
                case -1:
                    running = false;
                    break;
                case 0:
                    prescriptionId = compositeDecoder.y(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    userId = (Long) compositeDecoder.i(serialDescriptor, 1, co.q0_2.a, userId);
                    mask |= 2;
                    break;
                case 2:
                    userName = (String) compositeDecoder.i(serialDescriptor, 2, co.r1_2.a, userName);
                    mask |= 4;
                    break;
                case 3:
                    isMe = compositeDecoder.w(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    isParent = compositeDecoder.w(serialDescriptor, 4);
                    mask |= 16;
                    break;
                default:
                    throw new fo.j_2(index);
            }
        }
        // c is called once after the loop, before the result object is built from the collected
        // values and the mask.
        compositeDecoder.c(serialDescriptor);
        return new PrescriptionDetail(mask, prescriptionId, userId, userName, isMe, isParent);
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        PrescriptionDetail prescriptionDetail = (PrescriptionDetail) obj;
        cn.k.e(prescriptionDetail, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 compositeEncoder = encoder.d(serialDescriptor);
        // Every field is written, in index order, whatever its value; userId and userName go
        // through o with the same element serializers that b() lists, so null values take that
        // path too.
        compositeEncoder.x(serialDescriptor, 0, prescriptionDetail.prescriptionId);
        compositeEncoder.o(serialDescriptor, 1, co.q0_2.a, prescriptionDetail.userId);
        compositeEncoder.o(serialDescriptor, 2, co.r1_2.a, prescriptionDetail.userName);
        compositeEncoder.K(serialDescriptor, 3, prescriptionDetail.isMe);
        compositeEncoder.K(serialDescriptor, 4, prescriptionDetail.isParent);
        compositeEncoder.c(serialDescriptor);
    }
}
