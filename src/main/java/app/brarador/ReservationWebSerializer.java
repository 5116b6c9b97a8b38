/*
 * Converts ReservationWeb to and from a four-field structure whose descriptor is built once, with
 * the singleton. Decoding loops over indices until -1, ORs one bit per decoded field into
 * familyScreen, and passes that mask to the presence-checking constructor. Encoding writes the
 * four fields in index order. The first three fields use child serializers that b() wraps with
 * q6_2.b, while familyType is read and written as a plain string.
 */
package app.brarador;

import ao.g_2;

import app.serialize.codec.a_2;
import app.serialize.codec.b_2;
import app.serialize.codec.c_2;
import app.serialize.codec.d_2;

import app.chat.q6_2;

import cn.k;

import co.d0_2;
import co.e1_2;
import co.l0_2;
import co.q0_2;
import co.r1_2;

import app.json.j_2;

public final class ReservationWebSerializer implements d0_2 {
    private static final g_2 descriptor;
    public static final ReservationWebSerializer INSTANCE;

    static {
        ReservationWebSerializer obj = new ReservationWebSerializer();
        INSTANCE = obj;
        e1_2 serialDescriptor = new e1_2("net.elrivex.mysos.feature.my_karte.primary_doctor.BraraDorGraph.ReservationWeb", obj, 4);
        serialDescriptor.l("userId", false);
        serialDescriptor.l("userName", false);
        serialDescriptor.l("outserviceId", false);
        serialDescriptor.l("familyType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(c_2 decoder) {
        g_2 descriptor = ReservationWebSerializer.descriptor;
        a_2 composite = decoder.d(descriptor);
        int familyScreen = 0;
        String familyType = null;
        String str = null;
        Integer familyType2 = null;
        Long userId = null;
        boolean running = true;
        while (running) {
            // Fields may arrive in any order. Reaching -1 ends the loop, and indices above 3 reach
            // j_2 below.
            int index = composite.q(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userId = (Long) composite.i(descriptor, 0, q0_2.a, userId);
                    // With all four fields present the mask ends as 1 | 2 | 4 | 8 = 15, the value
                    // the constructor requires.
                    familyScreen |= 1;
                    break;
                case 1:
                    str = (String) composite.i(descriptor, 1, r1_2.a, str);
                    familyScreen |= 2;
                    break;
                case 2:
                    // familyType2 holds the outservice id, decoded with l0_2.a, and str holds the
                    // user name.
                    familyType2 = (Integer) composite.i(descriptor, 2, l0_2.a, familyType2);
                    familyScreen |= 4;
                    break;
                case 3:
                    // Index 3 is read with l directly, without a child serializer, so familyType
                    // comes back as a bare string.
                    familyType = composite.l(descriptor, 3);
                    familyScreen |= 8;
                    break;
                default:
                    throw new j_2(index);
            }
        }
        composite.c(descriptor);
        return new ReservationWeb(familyScreen, userId, str, familyType2, familyType);
    }

    @Override
    public final yn.b_2[] b() {
        yn.b_2 userId = q6_2.b(q0_2.a);
        r1_2 userName = r1_2.a;
        // r1_2.a appears twice, following descriptor order: wrapped for userName at index 1 and
        // bare for familyType at index 3.
        return new yn.b_2[]{userId, q6_2.b(userName), q6_2.b(l0_2.a), userName};
    }

    @Override
    public final void c(d_2 encoder, Object obj) {
        ReservationWeb value = (ReservationWeb) obj;
        k.e(value, "value");
        g_2 descriptor = ReservationWebSerializer.descriptor;
        b_2 composite = encoder.d(descriptor);
        composite.o(descriptor, 0, q0_2.a, value.userId);
        composite.o(descriptor, 1, r1_2.a, value.userName);
        composite.o(descriptor, 2, l0_2.a, value.outserviceId);
        composite.A(descriptor, 3, value.familyType);
        composite.c(descriptor);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }
}
