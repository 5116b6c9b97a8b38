/*
 * Exposes one shared INSTANCE whose a method ignores output and always throws what n.e0_2.i builds
 * from value. Class loading first builds a nested chain over bg.u0_2 and passes it to a1.q_2.w.
 */
package app.support;

public final class ClassChainThrower4 implements nj.d_2 {
    public static final ClassChainThrower4 INSTANCE = new ClassChainThrower4();

    static {
        Class<bg.u0_2> first = bg.u0_2.class;
        Class<bg.u0_2> second = bg.u0_2.class;
        Class<bg.u0_2> third = bg.u0_2.class;
        Class<bg.u0_2> fourth = bg.u0_2.class;
        Class<bg.u0_2> fifth = bg.u0_2.class;
        // Starting from new bg.q0_2(1), five a1.q_2.o and a1.q_2.h pairs wrap the value, with the
        // h numbers counting 2 through 6. One more a1.q_2.o forms the outermost call, and every
        // local holds the same class.
        a1.q_2.w(a1.q_2.o(bg.u0_2.class,
                a1.q_2.h(a1.q_2.o(fifth,
                a1.q_2.h(a1.q_2.o(fourth,
                a1.q_2.h(a1.q_2.o(third, a1.q_2.h(a1.q_2.o(second, a1.q_2.h(a1.q_2.o(first, new bg.q0_2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw n.e0_2.i(value);
    }
}
