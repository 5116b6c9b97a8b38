/*
 * Singleton encoder that seals a nested argument map during class initialization; encode never
 * returns normally, throwing the error built for its argument.
 */
package app.support;

import app.callbacks.ArgChecker;

public final class UnsupportedSerializer implements encoding.CallHandler {

    public static final UnsupportedSerializer INSTANCE;

    static {
        INSTANCE = new UnsupportedSerializer();
        // Four mapWith calls nest from the inside out: the innermost binds ArgumentBinder(1), and
        // the enclosing levels are tagged 2, 3 and then 4.
        ArgChecker.seal(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                        ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class,
                                ArgChecker.tagged(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object arg, Object value) {
        throw util.ErrorFactory.unexpected(arg);
    }
}
