/*
 * Serializer for GetDiaryItemResponse with a single element, url, at index 0. Decoding loops over
 * element indexes until -1, then passes url and a presence flag to the GetDiaryItemResponse
 * constructor. Encoding writes url back at index 0.
 */
package app.response;

public final class GetDiaryItemResponseSerializer implements co.d0_2 {
    public static final GetDiaryItemResponseSerializer INSTANCE = new GetDiaryItemResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.GetDiaryItemResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 descriptor2 = descriptor;
        bo.a_2 beginStructure = decoder.d(descriptor2);
        String url = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.q(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new fo.j_2(decodeElementIndex);
            } else {
                url = beginStructure.l(descriptor2, 0);
                // Plain assignment is enough with one element. If url arrives twice, the last
                // value wins and seen stays 1.
                seen = 1;
            }
        }
        beginStructure.c(descriptor2);
        // If url never appears, the constructor receives seen = 0 and url = null.
        return new GetDiaryItemResponse(seen, url);
    }

    @Override
    public final void c(bo.d_2 encoder, Object o) {
        GetDiaryItemResponse getDiaryItemResponse = (GetDiaryItemResponse) o;
        cn.k.e(getDiaryItemResponse, "value");
        ao.g_2 descriptor2 = descriptor;
        bo.b_2 beginStructure = encoder.d(descriptor2);
        beginStructure.A(descriptor2, 0, getDiaryItemResponse.url);
        beginStructure.c(descriptor2);
    }

    @Override
    public final yn.b_2[] b() {
        return new yn.b_2[]{co.r1_2.a};
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
