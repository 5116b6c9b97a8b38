/*
 * Singleton nj.d_2 that throws ErrorFactory.unsupported(value) from a on every call. Class loading
 * assigns INSTANCE, then builds a two-level EncodedField chain, indices 1 and 2.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;

public final class NestedThrowingHandler5 implements nj.d_2 {
    public static final NestedThrowingHandler5 INSTANCE;

    static {
        NestedThrowingHandler5 instance = new NestedThrowingHandler5();
        INSTANCE = instance;
        ArgChecker.build(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class, new IndexedFactory(1)), 2)));
    }

    @Override
    public final void a(final Object value, final Object context) {
        throw ErrorFactory.unsupported(value);
    }
}
