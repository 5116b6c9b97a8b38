/*
 * Serializer for SetSymptomResponse with one long element, id, at index 0. Decoding reads it with
 * y and passes a one-bit presence flag with the value to the SetSymptomResponse constructor, and
 * encoding writes it back with x.
 */
package app.response;

public final class SetSymptomResponseSerializer implements co.d0_2 {
    public static final SetSymptomResponseSerializer INSTANCE = new SetSymptomResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.SetSymptomResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 descriptor2 = descriptor;
        bo.a_2 beginStructure = decoder.d(descriptor2);
        // If id never arrives, the constructor receives seen = 0 and id = 0. If id arrives twice,
        // the last value wins and seen stays 1.
        long id = 0L;
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.q(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new fo.j_2(decodeElementIndex);
            } else {
                id = beginStructure.y(descriptor2, 0);
                seen = 1;
            }
        }
        beginStructure.c(descriptor2);
        return new SetSymptomResponse(seen, id);
    }

    @Override
    public final void c(bo.d_2 encoder, Object o) {
        SetSymptomResponse setSymptomResponse = (SetSymptomResponse) o;
        cn.k.e(setSymptomResponse, "value");
        ao.g_2 descriptor2 = descriptor;
        bo.b_2 beginStructure = encoder.d(descriptor2);
        beginStructure.x(descriptor2, 0, setSymptomResponse.id);
        beginStructure.c(descriptor2);
    }

    @Override
    public final yn.b_2[] b() {
        // A single co.q0_2.a entry, matching the one y read at index 0.
        return new yn.b_2[]{co.q0_2.a};
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
