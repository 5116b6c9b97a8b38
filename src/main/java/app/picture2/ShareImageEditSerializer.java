/*
 * Converts ShareImageEdit to and from a structured encoding with four indexed elements: userId,
 * userName, pictureId and imageOrder. The static descriptor fixes those indexes, and the decode
 * loop records each element it meets in a seenFields bit. ShareImageEdit's five-argument
 * constructor then checks that all four were seen. Encoding writes the elements in index order and
 * closes the composite.
 */
package app.picture2;

import co.e1_2;
import co.q0_2;
import co.r1_2;

public final class ShareImageEditSerializer implements co.d0_2 {
    public static final ShareImageEditSerializer INSTANCE = new ShareImageEditSerializer();
    private static final ao.g_2 descriptor;

    static {
        // The four l calls define element indexes 0 to 3, and a(), c() and b() must use the same
        // order.
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("net.elrivex.mysos.feature.my_karte.share_image.ShareImageGraph.ShareImageEdit", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("userName", false);
        pluginGeneratedSerialDescriptor.l("pictureId", false);
        pluginGeneratedSerialDescriptor.l("imageOrder", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 composite = decoder.d(serialDescriptor);
        String userName = null;
        String imageOrder = null;
        Long userId = null;
        boolean decoding = true;
        int seenFields = 0;
        long pictureId = 0;
        // Stops when the composite returns -1. A repeated index replaces the earlier value, and
        // any index above 3 throws fo.j_2.
        while (decoding) {
            int index = composite.q(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                userId = (Long) composite.i(serialDescriptor, 0, q0_2.a, userId);
                seenFields |= 1;
            } else if (index == 1) {
                userName = (String) composite.i(serialDescriptor, 1, r1_2.a, userName);
                seenFields |= 2;
            } else if (index == 2) {
                pictureId = composite.y(serialDescriptor, 2);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    throw new fo.j_2(index);
                }
                // imageOrder is decoded with r1_2.a and its previous value, exactly like userName,
                // which differs from how ShareImageDetailSerializer reads familyType.
                imageOrder = (String) composite.i(serialDescriptor, 3, r1_2.a, imageOrder);
                seenFields |= 8;
            }
        }
        composite.c(serialDescriptor);
        return new ShareImageEdit(seenFields, userId, userName, pictureId, imageOrder);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        ShareImageEdit value = (ShareImageEdit) obj;
        cn.k.e(value, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 composite = encoder.d(serialDescriptor);
        composite.o(serialDescriptor, 0, q0_2.a, value.userId);
        // The one string serializer instance is reused for both userName and imageOrder.
        r1_2 stringSerializer = r1_2.a;
        composite.o(serialDescriptor, 1, stringSerializer, value.userName);
        composite.x(serialDescriptor, 2, value.pictureId);
        composite.o(serialDescriptor, 3, stringSerializer, value.imageOrder);
        composite.c(serialDescriptor);
    }

    @Override
    public final yn.b_2[] b() {
        q0_2 longSerializer = q0_2.a;
        r1_2 stringSerializer = r1_2.a;
        // Lists the serializers in element order. Every element except pictureId is passed through
        // cg.q6_2.b.
        return new yn.b_2[]{cg.q6_2.b(longSerializer), cg.q6_2.b(stringSerializer), longSerializer, cg.q6_2.b(stringSerializer)};
    }
}
