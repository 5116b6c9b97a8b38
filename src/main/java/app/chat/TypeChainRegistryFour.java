package app.chat;

import app.chat.a_2;
import app.chat.d_2;

/**
 * Registry entry with a three-level nested descriptor chain; its callback entry point always
 * throws.
 */
public final class TypeChainRegistryFour implements nj.d_2 {
    public static final TypeChainRegistryFour INSTANCE = new TypeChainRegistryFour();

    // Builds the nested descriptor chain once at class load; the result is not kept.
    static {
        Class<d_2> innerType = d_2.class;
        Class<d_2> outerType = d_2.class;
        a1.q_2.w(a1.q_2.p(d_2.class, a1.q_2.i(a1.q_2.p(outerType, a1.q_2.i(a1.q_2.p(innerType, new a_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object params, Object callback) {
        // Always throws the value built from params; callback is never invoked.
        throw n.e0_2.i(params);
    }

}
