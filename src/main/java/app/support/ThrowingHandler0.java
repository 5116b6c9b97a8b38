/*
 * Singleton nj.d_2 that throws ErrorFactory.unsupported(value) from a for any input. Class loading
 * wraps IndexedFactory(1) in a single EncodedField attachment, with no withIndex step.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;

public final class ThrowingHandler0 implements nj.d_2 {
    public static final ThrowingHandler0 INSTANCE;

    static {
        ThrowingHandler0 instance = new ThrowingHandler0();
        INSTANCE = instance;
        ArgChecker.build(ArgChecker.attach(EncodedField.class, new IndexedFactory(1)));
    }

    @Override
    public final void a(final Object value, final Object context) {
        throw ErrorFactory.unsupported(value);
    }
}
