/*
 * Registers a single ArgChecker level around ArgumentBinder(1), with no wrap, on class
 * initialization. handle throws the unsupported error for every target.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class StubDescriptorD implements CallHandler {
    public static final StubDescriptorD INSTANCE = new StubDescriptorD();

    static {
        ArgChecker.register(ArgChecker.of(ArgumentSpec.class, new ArgumentBinder(1)));
    }

    @Override
    public final void handle(Object target, Object value) {
        throw ErrorFactory.unsupported(target);
    }
}
