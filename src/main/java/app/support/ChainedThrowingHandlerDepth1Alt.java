/*
 * Handler whose invoke always throws the exception ErrorFactory creates from the token and never
 * returns. When the class initializes, its static block registers an ArgumentBinder(1) wrapped
 * once for ApiRequestExecutorSendRequestContinuation.
 */
package app.support;

import app.callbacks.ArgChecker;
import calls.CallHandler;
import util.ErrorFactory;

public final class ChainedThrowingHandlerDepth1Alt implements CallHandler {
    public static final ChainedThrowingHandlerDepth1Alt INSTANCE = new ChainedThrowingHandlerDepth1Alt();

    @Override
    public final void invoke(final Object token, final Object args) {
        throw ErrorFactory.createException(token);
    }

    static {
        ArgChecker.register(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class
                , new ArgumentBinder(1)));
    }
}
