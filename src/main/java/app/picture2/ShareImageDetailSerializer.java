/*
 * Converts ShareImageDetail to and from a structured encoding with four indexed elements: userId,
 * userName, pictureId and familyType. The static descriptor lists them in that order, and a(), c()
 * and b() all rely on the same indexes. Decoding accepts elements in whatever order the decoder
 * reports them and records each in a seenFields bit. The completeness check is left to
 * ShareImageDetail's five-argument constructor.
 */
package app.picture2;

import co.e1_2;
import co.q0_2;
import co.r1_2;

public final class ShareImageDetailSerializer implements co.d0_2 {
    public static final ShareImageDetailSerializer INSTANCE = new ShareImageDetailSerializer();
    private static final ao.g_2 descriptor;

    static {
        // The serial name and the order of the four l calls fix the element indexes 0 to 3 that
        // a() and c() use.
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("net.elrivex.mysos.feature.my_karte.share_image.ShareImageGraph.ShareImageDetail", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("userName", false);
        pluginGeneratedSerialDescriptor.l("pictureId", false);
        pluginGeneratedSerialDescriptor.l("familyType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 composite = decoder.d(serialDescriptor);
        Long userId = null;
        String userName = null;
        String familyType = null;
        boolean decoding = true;
        int seenFields = 0;
        long pictureId = 0;
        // Loops until the composite returns -1. A repeated index overwrites the earlier value, and
        // userId and userName pass their previous value to i.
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
                    // Any index outside 0 to 3 aborts decoding with fo.j_2 carrying that index.
                    throw new fo.j_2(index);
                }
                // familyType is read through l, without the r1_2.a serializer that the nullable
                // fields go through.
                familyType = composite.l(serialDescriptor, 3);
                seenFields |= 8;
            }
        }
        // The composite is closed before construction, so a missing field is reported only after
        // the whole object has been read.
        composite.c(serialDescriptor);
        return new ShareImageDetail(seenFields, userId, userName, pictureId, familyType);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        ShareImageDetail value = (ShareImageDetail) obj;
        cn.k.e(value, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 composite = encoder.d(serialDescriptor);
        composite.o(serialDescriptor, 0, q0_2.a, value.userId);
        composite.o(serialDescriptor, 1, r1_2.a, value.userName);
        composite.x(serialDescriptor, 2, value.pictureId);
        // Written through A rather than o, mirroring how a() reads familyType.
        composite.A(serialDescriptor, 3, value.familyType);
        composite.c(serialDescriptor);
    }

    @Override
    public final yn.b_2[] b() {
        q0_2 longSerializer = q0_2.a;
        // Returns the serializers in element order. Only userId and userName are passed through
        // cg.q6_2.b.
        return new yn.b_2[]{cg.q6_2.b(longSerializer), cg.q6_2.b(r1_2.a), longSerializer, r1_2.a};
    }
}
