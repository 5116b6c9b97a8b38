/*
 * Singleton encoder that seals a two-level argument map at class initialization, with the inner
 * map tagged 2 inside the outer one. encode always throws from ErrorFactory.unexpected.
 */
package app.support;

import app.callbacks.ArgChecker;

public final class OneFieldSchema implements encoding.CallHandler {

    public static final OneFieldSchema INSTANCE;

    static {
        INSTANCE = new OneFieldSchema();
        ArgChecker.seal(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)), 2)));
    }

    @Override
    public final void encode(Object arg, Object value) {
        throw util.ErrorFactory.unexpected(arg);
    }
}
