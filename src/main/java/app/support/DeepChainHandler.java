/*
 * Singleton CallHandler whose class initializer runs one five-level ArgChecker.o chain over
 * EncodedField, seeded with new IndexedFactory(1) and wrapped by ArgChecker.h with 2 through 5.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.dispatch.CallHandler;
import app.errors.ErrorFactory;

public final class DeepChainHandler implements CallHandler {
    public static final DeepChainHandler INSTANCE = new DeepChainHandler();

    static {
        // INSTANCE already exists when this block runs, because static initializers execute in
        // source order.
        ArgChecker.w(ArgChecker.o(EncodedField.class, ArgChecker.h(ArgChecker.o(EncodedField.class, ArgChecker.h(ArgChecker.o(EncodedField.class, ArgChecker.h(ArgChecker.o(EncodedField.class, ArgChecker.h(ArgChecker.o(EncodedField.class, new IndexedFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override // app.dispatch.CallHandler
    public final void a(Object obj, Object obj2) {
        // Never returns normally; the second argument is ignored.
        throw ErrorFactory.i(obj);
    }
}
