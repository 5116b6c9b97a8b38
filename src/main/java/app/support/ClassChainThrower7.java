/*
 * Exposes one shared INSTANCE whose a method always throws what n.e0_2.i builds from value. Class
 * loading first passes a one-step bg.u0_2 chain to a1.q_2.w.
 */
package app.support;

public final class ClassChainThrower7 implements nj.d_2 {
    public static final ClassChainThrower7 INSTANCE = new ClassChainThrower7();

    static {
        Class<bg.u0_2> first = bg.u0_2.class;
        a1.q_2.w(a1.q_2.o(bg.u0_2.class, a1.q_2.h(a1.q_2.o(first, new bg.q0_2(1)), 2)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw n.e0_2.i(value);
    }
}
