/*
 * A shared nj.d_2 whose a method throws the value e0_2.i returns for its first argument and
 * ignores the second.
 */
package app.support;

import app.support.q0_2;
import app.support.u0_2;
import n.e0_2;

public final class ThrowingEncoder3 implements nj.d_2 {
    public static final ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();

    // Builds the nested configuration chain for indices 1 to 5 at class load.
    static {
        // The calls run innermost first: q0_2(1) goes to o with u0_2.class, the h calls add 2
        // through 5, and w receives the outermost o.
        a1.q_2.w(a1.q_2.o(u0_2.class,
                a1.q_2.h(a1.q_2.o(u0_2.class,
                a1.q_2.h(a1.q_2.o(u0_2.class,
                a1.q_2.h(a1.q_2.o(u0_2.class,
                a1.q_2.h(a1.q_2.o(u0_2.class, new q0_2(1)), 2)), 3)), 4)), 5)));
    }

    @Override // nj.d_2
    public final void a(Object obj, Object obj2) {
        throw e0_2.i(obj);
    }
}
