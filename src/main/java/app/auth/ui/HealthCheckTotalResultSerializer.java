/*
 * Encodes and decodes HealthCheckTotalResult as five indexed elements described by one static
 * descriptor. b() lists each element's serializer by index. a() reads elements in any order, marks
 * each one in a bitmask, and passes that mask to the checking constructor. c() writes all five
 * elements in index order.
 */
package app.auth.ui;

import app.chat.q6_2;
import co.e1_2;
import co.r1_2;

public final class HealthCheckTotalResultSerializer implements co.d0_2 {
    public static final HealthCheckTotalResultSerializer instance = new HealthCheckTotalResultSerializer();
    private static final ao.g_2 descriptor;

    static {
        // instance must stay declared above this block: static initializers run in textual order,
        // so it is already set when handed to the descriptor here. The element names, the count 5
        // and the indices 0–4 must match b(), a() and c().
        e1_2 generatedDescriptor = new e1_2(
                "net.elrivex.mysos.feature.my_karte.health_check.HealthCheckNavGraph.HealthCheckTotalResult",
                instance, 5
        );
        generatedDescriptor.l("url", false);
        generatedDescriptor.l("userName", false);
        generatedDescriptor.l("isMe", false);
        generatedDescriptor.l("userId", false);
        generatedDescriptor.l("isSlideScreen", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final yn.b_2[] b() {
        r1_2 strSerializer = r1_2.a;
        yn.b_2 nullableStr1 = q6_2.b(strSerializer);
        yn.b_2 nullableStr2 = q6_2.b(strSerializer);

        yn.b_2[] arr = new yn.b_2[5];
        // Index 0 (url) uses r1_2.a as it is, and indices 1 and 3 (userName, userId) use the
        // q6_2.b wrapping, matching the fields that hashCode treats as possibly null. Indices 2
        // and 4 are the two booleans.
        arr[0] = strSerializer;
        arr[1] = nullableStr1;
        arr[2] = co.g_2.a;
        arr[3] = nullableStr2;
        arr[4] = co.g_2.a;
        return arr;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 desc = descriptor;
        bo.a_2 input = decoder.d(desc);
        boolean hasElements = true;
        int idx = 0;
        String url = null;
        String userName = null;
        boolean isMe = false;
        String userId = null;
        boolean isSlideScreen = false;

        while (hasElements) {
            // A repeated index overwrites the earlier value and leaves its bit set, and -1 ends
            // the loop.
            int elementIndex = input.q(desc);
            if (elementIndex == -1) {
                hasElements = false;
                continue;
            }

            switch (elementIndex) {
                case 0:
                    url = input.l(desc, 0);
                    // Bits 1, 2, 4, 8 and 16 record which fields were seen. For example, url, isMe
                    // and isSlideScreen alone give 1|4|16 = 21, which the constructor rejects
                    // because it is not 31.
                    idx |= 1;
                    break;
                case 1:
                    userName = (String) input.i(
                            desc, 1, r1_2.a, userName
                    );
                    idx |= 2;
                    break;
                case 2:
                    isMe = input.w(desc, 2);
                    idx |= 4;
                    break;
                case 3:
                    userId = (String) input.i(
                            desc, 3, r1_2.a, userId
                    );
                    idx |= 8;
                    break;
                case 4:
                    isSlideScreen = input.w(desc, 4);
                    idx |= 16;
                    break;
                default:
                    // An index outside 0–4 throws fo.j_2 carrying that index.
                    throw new fo.j_2(elementIndex);
            }
        }

        input.c(desc);
        return new HealthCheckTotalResult(idx, url, userName, isMe, userId, isSlideScreen);
    }

    @Override
    public final void c(bo.d_2 encoder, Object value) {
        HealthCheckTotalResult obj = (HealthCheckTotalResult) value;
        cn.k.e(obj, "value");

        ao.g_2 desc = descriptor;
        bo.b_2 output = encoder.d(desc);
        // Every element is written, including null userName or userId, so a round trip always
        // yields mask 31.
        output.A(desc, 0, obj.url);
        r1_2 strSerializer = r1_2.a;
        output.o(desc, 1, strSerializer, obj.userName);
        output.K(desc, 2, obj.isMe);
        output.o(desc, 3, strSerializer, obj.userId);
        output.K(desc, 4, obj.isSlideScreen);
        output.c(desc);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
