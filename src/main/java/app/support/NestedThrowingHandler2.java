/*
 * Singleton nj.d_2 whose a method throws ErrorFactory.unsupported(value) on every call. Class
 * loading sets INSTANCE first, then builds an EncodedField chain three levels deep with indices 1
 * to 3.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;

public final class NestedThrowingHandler2 implements nj.d_2 {
    public static final NestedThrowingHandler2 INSTANCE;

    static {
        NestedThrowingHandler2 instance = new NestedThrowingHandler2();
        INSTANCE = instance;
        ArgChecker.build(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class, new IndexedFactory(1)), 2)), 3)));
    }

    @Override
    public final void a(final Object value, final Object context) {
        // Never returns normally; context is not read.
        throw ErrorFactory.unsupported(value);
    }
}
