/*
 * Singleton encoder that seals a nested argument map during class initialization; its encode never
 * returns normally, throwing the error built from the argument.
 */
package app.support;

import app.callbacks.ArgChecker;

public final class NestedFiveSchema implements encoding.CallHandler {

    public static final NestedFiveSchema INSTANCE;

    static {
        INSTANCE = new NestedFiveSchema();
        // Built inside out: the innermost map binds ArgumentBinder(1), and each enclosing level
        // wraps the previous one tagged 2, 3, 4 and then 5, for five mapWith calls in all.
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
