/*
 * Singleton nj.d_2 whose a method throws ErrorFactory.unsupported(value) for every input. Class
 * loading assigns INSTANCE, then runs ArgChecker.build on the deepest chain here: eight
 * EncodedField levels.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;

public final class NestedThrowingHandler7 implements nj.d_2 {
    public static final NestedThrowingHandler7 INSTANCE;

    static {
        NestedThrowingHandler7 instance = new NestedThrowingHandler7();
        INSTANCE = instance;
        // Read from the inside out: IndexedFactory(1) sits innermost, and each outer attach and
        // withIndex pair adds the next index, 2 through 8, so adding a level means wrapping once
        // more with index 9.
        ArgChecker.build(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class,
                ArgChecker.withIndex(ArgChecker.attach(EncodedField.class, new IndexedFactory(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)));
    }

    @Override
    public final void a(final Object value, final Object context) {
        throw ErrorFactory.unsupported(value);
    }
}
