/*
 * Singleton nj.d_2 whose a method throws ErrorFactory.unsupported(value) for every call. Class
 * loading creates INSTANCE, then runs ArgChecker.build on an EncodedField chain two levels deep,
 * indices 1 and 2.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;

public final class NestedThrowingHandler1 implements nj.d_2 {
    public static final NestedThrowingHandler1 INSTANCE;

    static {
        NestedThrowingHandler1 instance = new NestedThrowingHandler1();
        INSTANCE = instance;
        ArgChecker.build(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class, new IndexedFactory(1)), 2)));
    }

    @Override
    public final void a(final Object value, final Object context) {
        throw ErrorFactory.unsupported(value);
    }
}
