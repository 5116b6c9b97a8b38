/*
 * Stateless singleton handler whose invoke always throws what ErrorFactory.create builds from its
 * first argument, after its class load registers a type description with ArgChecker.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class ThrowingHandlerOne implements CallHandler {
    public static final ThrowingHandlerOne INSTANCE = new ThrowingHandlerOne();

    static {

        Class<ApiRequestExecutorSendRequestContinuation> type = ApiRequestExecutorSendRequestContinuation.class;
        // Registered once at class load: the continuation type wrapping one nested level of itself
        // at argument position 2, with ArgumentBinder(1) innermost.
        ArgChecker.register(ArgChecker.typeOf(ApiRequestExecutorSendRequestContinuation.class, ArgChecker.argumentOf(ArgChecker.typeOf(type, new ArgumentBinder(1)), 2)));

    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
