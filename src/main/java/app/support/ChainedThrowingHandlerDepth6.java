/*
 * Handler whose invoke always throws the exception ErrorFactory builds from the token, so it never
 * returns normally. Its static block registers one nested checker with ArgChecker the first time
 * the class initializes.
 */
package app.support;

import app.callbacks.ArgChecker;
import calls.CallHandler;
import util.ErrorFactory;

public final class ChainedThrowingHandlerDepth6 implements CallHandler {
    public static final ChainedThrowingHandlerDepth6 INSTANCE = new ChainedThrowingHandlerDepth6();

    @Override
    public final void invoke(final Object token, final Object args) {
        throw ErrorFactory.createException(token);
    }

    static {
        // Read from the inside out: ArgumentBinder(1) is wrapped, then withDepth 2 through 6 each
        // add a depth followed by a wrap, giving six wrap layers around the binder.
        ArgChecker.register(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                        ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                                ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                                        ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                                                ArgChecker.withDepth(
                                                        ArgChecker.wrap(
                                                                ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
