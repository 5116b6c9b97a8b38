/*
 * Reads and writes GetPictureListResponse through a one-element descriptor whose element "picture"
 * is a list. The decode loop keeps the last list read for index 0 and a flag showing that it
 * appeared, and passes both to the GetPictureListResponse constructor. Encoding writes pictureList
 * at index 0. Decode, encode and b all take the list serializer from slot 0 of
 * GetPictureListResponse.$childSerializers, so all three stay in agreement.
 */
package app.response;

import java.util.List;

public final class GetPictureListResponseSerializer implements co.d0_2 {
    public static final GetPictureListResponseSerializer INSTANCE = new GetPictureListResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        // The single required element "picture" holds a list; its serializer comes from
        // GetPictureListResponse.$childSerializers.
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.GetPictureListResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("picture", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Decodes a GetPictureListResponse
    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 beginStructure = decoder.d(serialDescriptor);
        // The array is read once before the loop, and slot 0 is resolved each time index 0
        // appears.
        mm.i_2[] lazyArr = GetPictureListResponse.$childSerializers;
        List list = null;
        int i = 1;
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.q(serialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                // Only index 0 exists, so every other index except the end marker -1 throws fo.j_2
                // with the index.
                throw new fo.j_2(decodeElementIndex);
            } else {
                // The prior list is passed along, so a second "picture" element is handed the
                // first result. i2 becomes 1 to record presence.
                list = (List) beginStructure.h(serialDescriptor, 0, (yn.b_2) lazyArr[0].getValue(), list);
                i2 = 1;
            }
        }
        // The structure is closed after the loop has seen -1, and before the result is built.
        beginStructure.c(serialDescriptor);
        // With no "picture" element the call becomes new GetPictureListResponse(0, null).
        return new GetPictureListResponse(i2, list);
    }

    // Returns the serial descriptor
    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    // Returns the serializers of the elements
    @Override
    public final yn.b_2[] b() {
        return new yn.b_2[]{(yn.b_2) GetPictureListResponse.$childSerializers[0].getValue()};
    }

    // Encodes a GetPictureListResponse
    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        GetPictureListResponse getPictureListResponse = (GetPictureListResponse) obj;
        cn.k.e(getPictureListResponse, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 beginStructure = encoder.d(serialDescriptor);
        // The field written is pictureList, and it goes under the "picture" label at index 0.
        beginStructure.u(serialDescriptor, 0, (yn.b_2) GetPictureListResponse.$childSerializers[0].getValue(), getPictureListResponse.pictureList);
        beginStructure.c(serialDescriptor);
    }
}
