/*
 * Reads and writes MedicineIdResponse as one required long element labelled "id". Decoding keeps
 * the long read at index 0 and a presence flag, then builds the response from the two. Encoding
 * writes the id field at index 0. The single element serializer reported by b is co.q0_2.a, the
 * same one that ReservationResponseSerializer uses for its long element.
 */
package app.response;

public final class MedicineIdResponseSerializer implements co.d0_2 {
    public static final MedicineIdResponseSerializer INSTANCE = new MedicineIdResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.MedicineIdResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Decodes a MedicineIdResponse
    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 beginStructure = decoder.d(serialDescriptor);
        // j starts at 0, so a missing "id" would reach the constructor as 0 with mask 0.
        long j = 0;
        int i = 1;
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.q(serialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                // The descriptor has one element, so any index other than 0 or -1 throws fo.j_2.
                throw new fo.j_2(decodeElementIndex);
            } else {
                // y reads the long for index 0, and a repeated index overwrites j. i2 records
                // presence.
                j = beginStructure.y(serialDescriptor, 0);
                i2 = 1;
            }
        }
        beginStructure.c(serialDescriptor);
        // The constructor receives the mask first, then the id.
        return new MedicineIdResponse(i2, j);
    }

    // Returns the serial descriptor
    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    // Returns the serializers of the elements
    @Override
    public final yn.b_2[] b() {
        return new yn.b_2[]{co.q0_2.a};
    }

    // Encodes a MedicineIdResponse
    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        MedicineIdResponse medicineIdResponse = (MedicineIdResponse) obj;
        cn.k.e(medicineIdResponse, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 beginStructure = encoder.d(serialDescriptor);
        // x writes the long id at index 0 before the structure is closed.
        beginStructure.x(serialDescriptor, 0, medicineIdResponse.id);
        beginStructure.c(serialDescriptor);
    }
}
