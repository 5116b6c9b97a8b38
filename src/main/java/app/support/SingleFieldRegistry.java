/*
 * Singleton encoder whose class initialization seals a two-level argument map, the inner level
 * tagged 2. encode throws the error built from its argument.
 */
package app.support;

import app.callbacks.ArgChecker;

public final class SingleFieldRegistry implements encoding.CallHandler {

    public static final SingleFieldRegistry INSTANCE;

    static {
        INSTANCE = new SingleFieldRegistry();
        ArgChecker.seal(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)), 2)));
    }

    @Override
    public final void encode(Object arg, Object value) {
        throw util.ErrorFactory.unexpected(arg);
    }
}
