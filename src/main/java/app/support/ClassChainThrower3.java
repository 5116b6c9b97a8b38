/*
 * Exposes one shared INSTANCE whose a method ignores output and always throws what n.e0_2.i builds
 * from value. Class loading first hands a1.q_2.w a bg.u0_2 chain stepped by a1.q_2.h with 2, then
 * 3.
 */
package app.support;

public final class ClassChainThrower3 implements nj.d_2 {
    public static final ClassChainThrower3 INSTANCE = new ClassChainThrower3();

    static {
        Class<bg.u0_2> first = bg.u0_2.class;
        Class<bg.u0_2> second = bg.u0_2.class;
        a1.q_2.w(a1.q_2.o(bg.u0_2.class, a1.q_2.h(a1.q_2.o(second, a1.q_2.h(a1.q_2.o(first, new bg.q0_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw n.e0_2.i(value);
    }
}
