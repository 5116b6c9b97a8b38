/*
 * Registers a three-level ArgChecker chain whose innermost ArgumentBinder is built with 3 and
 * whose wraps use 4 and 5. handle throws ErrorFactory.unsupported(target) on every call.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class StubDescriptorF implements CallHandler {
    public static final StubDescriptorF INSTANCE = new StubDescriptorF();

    static {
        ArgChecker.register(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, new ArgumentBinder(3)), 4)), 5)));
    }

    @Override
    public final void handle(Object target, Object value) {
        throw ErrorFactory.unsupported(target);
    }
}
