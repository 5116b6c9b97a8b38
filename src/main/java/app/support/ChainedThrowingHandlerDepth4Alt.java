/*
 * invoke always throws the exception ErrorFactory creates from the token. Class initialization
 * registers one nested checker with ArgChecker.
 */
package app.support;

import app.callbacks.ArgChecker;
import calls.CallHandler;
import util.ErrorFactory;

public final class ChainedThrowingHandlerDepth4Alt implements CallHandler {
    public static final ChainedThrowingHandlerDepth4Alt INSTANCE = new ChainedThrowingHandlerDepth4Alt();

    @Override
    public final void invoke(final Object token, final Object args) {
        throw ErrorFactory.createException(token);
    }

    static {
        // Inside out: the binder gets a wrap, then depths 2, 3 and 4 are applied, each followed by
        // another wrap, for four wrap layers in all.
        ArgChecker.register(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                        ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                                ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)),
                                        2)), 3)), 4)));
    }
}
