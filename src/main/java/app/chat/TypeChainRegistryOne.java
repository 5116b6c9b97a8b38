package app.chat;

import app.chat.a_2;
import app.chat.d_2;

/**
 * Registry entry with a single-level descriptor; its callback entry point always throws.
 */
public final class TypeChainRegistryOne implements nj.d_2 {
    public static final TypeChainRegistryOne INSTANCE = new TypeChainRegistryOne();

    // Builds the descriptor once at class load; the result is not kept.
    static {
        a1.q_2.w(a1.q_2.p(d_2.class, new a_2(1)));
    }

    @Override
    public final void a(Object params, Object callback) {
        // Always throws the value built from params; callback is never invoked.
        throw n.e0_2.i(params);
    }

}
