/*
 * Singleton encoder that seals a two-level argument map, inner level tagged 2, when the class
 * loads. Calling encode always ends in the error ErrorFactory.unexpected builds.
 */
package app.support;

import app.callbacks.ArgChecker;

public final class SingleFieldRegistryAlt implements encoding.CallHandler {

    public static final SingleFieldRegistryAlt INSTANCE;

    static {
        INSTANCE = new SingleFieldRegistryAlt();
        ArgChecker.seal(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)), 2)));
    }

    @Override
    public final void encode(Object arg, Object value) {
        throw util.ErrorFactory.unexpected(arg);
    }
}
