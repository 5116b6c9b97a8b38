/*
 * Converts BraraDorRegister to and from a two-field structure whose descriptor is built once,
 * together with the singleton. Decoding reads field indices until -1, ORs one bit per field into a
 * mask, and passes the mask to the presence-checking constructor; encoding writes both fields in
 * descriptor order. d() returns the same descriptor the constructor reports when fields are
 * missing.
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
import co.q0_2;
import co.r1_2;

import app.json.j_2;

/**
 * Serializer for the BraraDorRegister route. The name string and field order must match the
 * route class, or saved or deep-linked routes no longer decode.
 */
public final class BraraDorRegisterSerializer implements d0_2 {
    private static final g_2 descriptor;
    public static final BraraDorRegisterSerializer INSTANCE;

    static {
        BraraDorRegisterSerializer obj = new BraraDorRegisterSerializer();
        INSTANCE = obj;
        e1_2 serialDescriptor = new e1_2("net.elrivex.mysos.feature.my_karte.primary_doctor.BraraDorGraph.BraraDorRegister", obj, 2);
        // The false flag marks the field as required. With both fields required, a missing one
        // fails in the BraraDorRegister constructor.
        serialDescriptor.l("userId", false);
        serialDescriptor.l("userName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(c_2 decoder) {
        g_2 descriptor = BraraDorRegisterSerializer.descriptor;
        a_2 composite = decoder.d(descriptor);
        String userName = null;
        int i = 0;
        boolean running = true;
        Long userId = null;
        while (running) {
            // Indices may arrive in any order. The value -1 ends the structure, and any index
            // outside 0..1 is rejected below.
            int index = composite.q(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                userId = (Long) composite.i(descriptor, 0, q0_2.a, userId);
                // Example: input holding only userName leaves i = 2, which the constructor refuses
                // because 2 & 3 is not 3.
                i |= 1;
            } else if (index == 1) {
                userName = (String) composite.i(descriptor, 1, r1_2.a, userName);
                i |= 2;
            } else {
                throw new j_2(index);
            }
        }
        // c closes the structure opened by d before the object is built, so a missing-field
        // failure is raised only after the loop has reached -1.
        composite.c(descriptor);
        return new BraraDorRegister(i, userId, userName);
    }

    @Override
    public final yn.b_2[] b() {
        // Child serializers follow descriptor index order, each wrapped by q6_2.b: userId goes
        // through q0_2.a and userName through r1_2.a.
        return new yn.b_2[]{q6_2.b(q0_2.a), q6_2.b(r1_2.a)};
    }

    @Override
    public final void c(d_2 encoder, Object obj) {
        BraraDorRegister value = (BraraDorRegister) obj;
        k.e(value, "value");
        g_2 descriptor = BraraDorRegisterSerializer.descriptor;
        b_2 composite = encoder.d(descriptor);
        composite.o(descriptor, 0, q0_2.a, value.userId);
        composite.o(descriptor, 1, r1_2.a, value.userName);
        composite.c(descriptor);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }
}
