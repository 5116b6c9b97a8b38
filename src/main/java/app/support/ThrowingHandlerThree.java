/*
 * Stateless singleton handler that registers a deeper type description at class load and whose
 * invoke always throws what ErrorFactory.create builds from its first argument.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class ThrowingHandlerThree implements CallHandler {
    public static final ThrowingHandlerThree INSTANCE = new ThrowingHandlerThree();

    static {

        Class<ApiRequestExecutorSendRequestContinuation> type = ApiRequestExecutorSendRequestContinuation.class;
        Class<ApiRequestExecutorSendRequestContinuation> type1 = ApiRequestExecutorSendRequestContinuation.class;
        Class<ApiRequestExecutorSendRequestContinuation> type2 = ApiRequestExecutorSendRequestContinuation.class;
        Class<ApiRequestExecutorSendRequestContinuation> type3 = ApiRequestExecutorSendRequestContinuation.class;
        // Nests the continuation type five deep, with argument positions 2, 3, 4 and 5 from the
        // innermost level outward; the innermost level carries ArgumentBinder(1). All four locals
        // hold the same class.
        ArgChecker.register(ArgChecker.typeOf(ApiRequestExecutorSendRequestContinuation.class, ArgChecker.argumentOf(ArgChecker.typeOf(type3, ArgChecker.argumentOf(ArgChecker.typeOf(type2, ArgChecker.argumentOf(ArgChecker.typeOf(type1, ArgChecker.argumentOf(ArgChecker.typeOf(type, new ArgumentBinder(1)), 2)), 3)), 4)), 5)));

    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        // The second argument is ignored; invoke never returns normally.
        throw ErrorFactory.create(obj);
    }
}
