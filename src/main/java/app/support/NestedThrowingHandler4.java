/*
 * Singleton nj.d_2 whose a method always throws ErrorFactory.unsupported(value). Class loading
 * assigns INSTANCE, then builds the same four-level EncodedField chain as NestedThrowingHandler3,
 * indices 1 through 4.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;

public final class NestedThrowingHandler4 implements nj.d_2 {
    public static final NestedThrowingHandler4 INSTANCE;

    static {
        NestedThrowingHandler4 instance = new NestedThrowingHandler4();
        INSTANCE = instance;
        ArgChecker.build(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class, new IndexedFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(final Object value, final Object context) {
        throw ErrorFactory.unsupported(value);
    }
}
