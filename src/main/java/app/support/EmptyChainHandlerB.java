/*
 * Singleton CallHandler whose class initializer makes one ArgChecker.o call over EncodedField and
 * new IndexedFactory(1), with no nesting.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.dispatch.CallHandler;
import app.errors.ErrorFactory;

public final class EmptyChainHandlerB implements CallHandler {
    public static final EmptyChainHandlerB INSTANCE = new EmptyChainHandlerB();

    static {
        ArgChecker.w(ArgChecker.o(EncodedField.class, new IndexedFactory(1)));
    }

    @Override // app.dispatch.CallHandler
    public final void a(Object obj, Object obj2) {
        // Always throws, using only the first argument.
        throw ErrorFactory.i(obj);
    }
}
