/*
 * Converts MedicalServiceList to and from a structured form with two elements, userId and
 * userName, either of which may be null. Decoding collects whichever elements appear, marking them
 * with bits 1 and 2, and passes the mask and the values to the MedicalServiceList constructor.
 * Encoding may leave out an element whose value is null.
 */
package app.actions;

public final class MedicalServiceListSerializer implements co.d0_2 {
    public static final MedicalServiceListSerializer INSTANCE = new MedicalServiceListSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 generatedDescriptor = new co.e1_2("net.elrivex.mysos.feature.my_page.medical_service.MedicalServiceGraph.MedicalServiceList", INSTANCE, 2);
        generatedDescriptor.l("userId", true);
        generatedDescriptor.l("userName", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 beginStructure = decoder.d(serialDescriptor);
        Long l = null;
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.q(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // An element that never appears stays null, and its bit in i stays clear.
                    l = (Long) beginStructure.i(serialDescriptor, 0, co.q0_2.a, l);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.i(serialDescriptor, 1, co.r1_2.a, str);
                    i |= 2;
                } else {
                    throw new fo.j_2(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginStructure.c(serialDescriptor);
        return new MedicalServiceList(i, l, str);
    }

    @Override
    public final yn.b_2[] b() {
        // Each element serializer is wrapped by cg.q6_2.b, in descriptor order: the Long at 0 and
        // the String at 1.
        return new yn.b_2[]{cg.q6_2.b(co.q0_2.a), cg.q6_2.b(co.r1_2.a)};
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        MedicalServiceList medicalServiceList = (MedicalServiceList) obj;
        cn.k.e(medicalServiceList, "value");
        String str = medicalServiceList.userName;
        Long l = medicalServiceList.userId;
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 beginStructure = encoder.d(serialDescriptor);
        // An element is written when beginStructure.D returns true for it or when its value is
        // non-null. For example, a null userId with D false is not written at all.
        if (beginStructure.D(serialDescriptor, 0) || l != null) {
            beginStructure.o(serialDescriptor, 0, co.q0_2.a, l);
        }
        if (beginStructure.D(serialDescriptor, 1) || str != null) {
            beginStructure.o(serialDescriptor, 1, co.r1_2.a, str);
        }
        beginStructure.c(serialDescriptor);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
