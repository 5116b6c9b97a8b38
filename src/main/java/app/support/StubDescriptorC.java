/*
 * Registers a four-level ArgChecker chain on class initialization, with ArgumentBinder(1) wrapped
 * at indices 2 to 4. handle always throws the unsupported error for its target and ignores value.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class StubDescriptorC implements CallHandler {
    public static final StubDescriptorC INSTANCE = new StubDescriptorC();

    static {
        ArgChecker.register(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, new ArgumentBinder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object target, Object value) {
        throw ErrorFactory.unsupported(target);
    }
}
