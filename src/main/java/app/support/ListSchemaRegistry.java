/*
 * Singleton encoder whose static initializer seals a one-level argument map. Its encode never
 * returns normally, throwing the error ErrorFactory.unexpected builds for the argument.
 */
package app.support;

import app.callbacks.ArgChecker;

public final class ListSchemaRegistry implements encoding.CallHandler {

    public static final ListSchemaRegistry INSTANCE;

    static {
        INSTANCE = new ListSchemaRegistry();
        ArgChecker.seal(ArgChecker.mapWith(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)));
    }

    @Override
    public final void encode(Object arg, Object value) {
        throw util.ErrorFactory.unexpected(arg);
    }
}
