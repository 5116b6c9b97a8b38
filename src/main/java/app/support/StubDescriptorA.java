/*
 * Registers a three-level ArgChecker chain once, when the class initializes. Its handle method
 * rejects every call by throwing the error that ErrorFactory.unsupported builds for the target.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class StubDescriptorA implements CallHandler {
    /**
     * Constructed before the static block runs, since static initializers run in textual order.
     */
    public static final StubDescriptorA INSTANCE = new StubDescriptorA();

    static {
        // The innermost level is an ArgumentBinder built with 1, wrapped at levels 2 and 3, and
        // each level is tied to ArgumentSpec.
        ArgChecker.register(
            ArgChecker.of(
                ArgumentSpec.class,
                ArgChecker.wrap(
                    ArgChecker.of(ArgumentSpec.class,
                        ArgChecker.wrap(
                            ArgChecker.of(ArgumentSpec.class, new ArgumentBinder(1)),
                            2)),
                    3)));
    }

    @Override
    public final void handle(Object target, Object value) {
        throw ErrorFactory.unsupported(target);
    }
}
