/*
 * Converts MedicalServiceConsent to and from a structured form with three elements: userId at
 * index 0, userName at 1 and serviceId at 2. Decoding takes the elements in whatever order the
 * decoder returns them and records each one in a bitmask. The check for missing elements is left
 * to the MedicalServiceConsent constructor.
 */
package app.actions;

public final class MedicalServiceConsentSerializer implements co.d0_2 {
    public static final MedicalServiceConsentSerializer INSTANCE = new MedicalServiceConsentSerializer();
    private static final ao.g_2 descriptor;

    static {
        // The element count 3 and the three names below must stay in step with the indexes used in
        // a and c and with the serializers returned by b.
        co.e1_2 generatedDescriptor = new co.e1_2("net.elrivex.mysos.feature.my_page.medical_service.MedicalServiceGraph.MedicalServiceConsent", INSTANCE, 3);
        generatedDescriptor.l("userId", false);
        generatedDescriptor.l("userName", false);
        generatedDescriptor.l("serviceId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 beginStructure = decoder.d(serialDescriptor);
        boolean z = true;
        int i = 0;
        long j2 = 0;
        String str = null;
        long j3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.q(serialDescriptor);
            // -1 ends the loop, and any index outside 0 to 2 throws fo.j_2.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    j2 = beginStructure.y(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.l(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    j3 = beginStructure.y(serialDescriptor, 2);
                    i |= 4;
                } else {
                    throw new fo.j_2(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        // The structure is closed before the object is built, so a missing element is reported
        // only after the whole input has been read.
        beginStructure.c(serialDescriptor);
        return new MedicalServiceConsent(j2, j3, i, str);
    }

    @Override
    public final yn.b_2[] b() {
        // The order matches the descriptor: co.q0_2.a for the two longs and co.r1_2.a for the
        // string.
        return new yn.b_2[]{co.q0_2.a, co.r1_2.a, co.q0_2.a};
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        MedicalServiceConsent medicalServiceConsent = (MedicalServiceConsent) obj;
        cn.k.e(medicalServiceConsent, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 beginStructure = encoder.d(serialDescriptor);
        beginStructure.x(serialDescriptor, 0, medicalServiceConsent.userId);
        beginStructure.A(serialDescriptor, 1, medicalServiceConsent.userName);
        beginStructure.x(serialDescriptor, 2, medicalServiceConsent.serviceId);
        beginStructure.c(serialDescriptor);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
