/*
 * Handler whose invoke always throws the exception ErrorFactory builds from the token and never
 * returns normally. Its static block registers a deeply nested checker with ArgChecker when the
 * class initializes.
 */
package app.support;

import app.callbacks.ArgChecker;
import calls.CallHandler;
import util.ErrorFactory;

public final class ChainedThrowingHandlerDepth4 implements CallHandler {
    public static final ChainedThrowingHandlerDepth4 INSTANCE = new ChainedThrowingHandlerDepth4();

    @Override
    public final void invoke(final Object token, final Object args) {
        throw ErrorFactory.createException(token);
    }

    static {
        // Read from the inside out: ArgumentBinder(1) is wrapped, then withDepth 2, 3 and 4 each
        // add a depth followed by a wrap, giving four wrap layers.
        ArgChecker.register(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                        ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                                ArgChecker.withDepth(
                                        ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class
                                                        , new ArgumentBinder(1)),
                                        2)), 3)), 4)));
    }
}
