/*
 * Singleton CallHandler whose class initializer runs a three-level ArgChecker.o chain over
 * EncodedField, seeded with new IndexedFactory(1) and wrapped by ArgChecker.h with 2 then 3.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.dispatch.CallHandler;
import app.errors.ErrorFactory;

public final class NestedChainHandlerC implements CallHandler {
    public static final NestedChainHandlerC INSTANCE = new NestedChainHandlerC();

    static {
        ArgChecker.w(ArgChecker.o(EncodedField.class, ArgChecker.h(ArgChecker.o(EncodedField.class, ArgChecker.h(ArgChecker.o(EncodedField.class, new IndexedFactory(1)), 2)), 3)));
    }

    @Override // app.dispatch.CallHandler
    public final void a(Object obj, Object obj2) {
        // Always throws, using only the first argument.
        throw ErrorFactory.i(obj);
    }
}
