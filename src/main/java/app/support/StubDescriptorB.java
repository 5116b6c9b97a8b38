/*
 * Registers a fourteen-level ArgChecker chain when the class initializes, which first happens on
 * access to INSTANCE. handle never completes normally: it throws ErrorFactory.unsupported(target)
 * and ignores value.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class StubDescriptorB implements CallHandler {
    public static final StubDescriptorB INSTANCE = new StubDescriptorB();

    static {
        // The levels nest outward from ArgumentBinder(1) with wrap indices 2 through 14. Adding a
        // level means one more of and wrap pair with the next index.
        ArgChecker.register(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, ArgChecker.wrap(ArgChecker.of(ArgumentSpec.class, new ArgumentBinder(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }

    @Override
    public final void handle(Object target, Object value) {
        throw ErrorFactory.unsupported(target);
    }
}
