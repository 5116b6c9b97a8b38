/*
 * Singleton encoder that seals a nested argument map when the class initializes; encode throws the
 * error ErrorFactory.unexpected builds and never returns normally.
 */
package app.support;

import app.callbacks.ArgChecker;

public final class NestedFourSchema implements encoding.CallHandler {

    public static final NestedFourSchema INSTANCE;

    static {
        INSTANCE = new NestedFourSchema();
        // Five mapWith levels nest from the inside out: ArgumentBinder(1) sits in the innermost
        // map, and each wrapping level is tagged 2, 3, 4 and 5 in turn.
        ArgChecker.seal(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                        ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                                ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                                        ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object arg, Object value) {
        throw util.ErrorFactory.unexpected(arg);
    }
}
