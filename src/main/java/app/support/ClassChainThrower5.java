/*
 * Exposes one shared INSTANCE whose a method ignores output and always throws what n.e0_2.i builds
 * from value. Class loading first builds a deep nested chain over bg.u0_2 for a1.q_2.w.
 */
package app.support;

public final class ClassChainThrower5 implements nj.d_2 {
    public static final ClassChainThrower5 INSTANCE = new ClassChainThrower5();

    static {
        Class<bg.u0_2> first = bg.u0_2.class;
        Class<bg.u0_2> second = bg.u0_2.class;
        Class<bg.u0_2> third = bg.u0_2.class;
        Class<bg.u0_2> fourth = bg.u0_2.class;
        Class<bg.u0_2> fifth = bg.u0_2.class;
        Class<bg.u0_2> sixth = bg.u0_2.class;
        Class<bg.u0_2> seventh = bg.u0_2.class;
        Class<bg.u0_2> eighth = bg.u0_2.class;
        Class<bg.u0_2> ninth = bg.u0_2.class;
        Class<bg.u0_2> tenth = bg.u0_2.class;
        // Starting from new bg.q0_2(1), ten a1.q_2.o and a1.q_2.h pairs wrap the value, with the h
        // numbers counting 2 through 11. One more a1.q_2.o over bg.u0_2 forms the outermost call.
        // All ten locals hold the same class, so the order of the o calls changes nothing but the
        // nesting depth.
        a1.q_2.w(a1.q_2.o(bg.u0_2.class,
                a1.q_2.h(a1.q_2.o(tenth,
                a1.q_2.h(a1.q_2.o(ninth,
                a1.q_2.h(a1.q_2.o(eighth,
                a1.q_2.h(a1.q_2.o(seventh,
                a1.q_2.h(a1.q_2.o(sixth,
                a1.q_2.h(a1.q_2.o(fifth,
                a1.q_2.h(a1.q_2.o(fourth,
                a1.q_2.h(a1.q_2.o(third, a1.q_2.h(a1.q_2.o(second, a1.q_2.h(a1.q_2.o(first, new bg.q0_2(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw n.e0_2.i(value);
    }
}
