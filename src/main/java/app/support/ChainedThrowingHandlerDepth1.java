/*
 * Handler whose invoke always throws the exception ErrorFactory builds from the token, so it never
 * returns normally. Its static block registers one wrapped ArgumentBinder(1) with ArgChecker when
 * the class initializes.
 */
package app.support;

import app.callbacks.ArgChecker;
import calls.CallHandler;
import util.ErrorFactory;

public final class ChainedThrowingHandlerDepth1 implements CallHandler {
    public static final ChainedThrowingHandlerDepth1 INSTANCE = new ChainedThrowingHandlerDepth1();

    @Override
    public final void invoke(final Object token, final Object args) {
        throw ErrorFactory.createException(token);
    }

    static {
        ArgChecker.register(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class
                , new ArgumentBinder(1)));
    }
}
