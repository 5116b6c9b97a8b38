package app.support;

import app.support.q0_2;
import app.support.u0_2;
import n.e0_2;

/**
 * Shared stateless instance. Its encoding call never completes normally.
 */
public final class ThrowingEncoder5 implements nj.d_2 {
    public static final ThrowingEncoder5 INSTANCE = new ThrowingEncoder5();

    // Builds the nested configuration chain for indices 1 to 3 at class load.
    static {
        a1.q_2.w(a1.q_2.o(u0_2.class,
                a1.q_2.h(a1.q_2.o(u0_2.class,
                a1.q_2.h(a1.q_2.o(u0_2.class, new q0_2(1)), 2)), 3)));
    }

    @Override // nj.d_2
    public final void a(Object obj, Object obj2) {
        // Always throws what e0_2.i returns for obj; obj2 is ignored.
        throw e0_2.i(obj);
    }
}
