package app.support;

import app.support.q0_2;
import app.support.u0_2;
import n.e0_2;

/**
 * Shared stateless instance whose encoding call always throws.
 */
public final class ThrowingEncoder8 implements nj.d_2 {
    public static final ThrowingEncoder8 INSTANCE = new ThrowingEncoder8();

    // Builds the nested configuration chain for indices 1 to 2 at class load.
    static {
        a1.q_2.w(a1.q_2.o(u0_2.class, a1.q_2.h(a1.q_2.o(u0_2.class, new q0_2(1)), 2)));
    }

    @Override // nj.d_2
    public final void a(Object obj, Object obj2) {
        // Always throws what e0_2.i returns for obj; obj2 is ignored.
        throw e0_2.i(obj);
    }
}
