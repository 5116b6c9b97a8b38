/*
 * Handler that always throws from invoke, using the exception ErrorFactory creates for the token.
 * Its static block registers a checker with ArgChecker.
 */
package app.support;

import app.callbacks.ArgChecker;
import calls.CallHandler;
import util.ErrorFactory;

public final class ChainedThrowingHandlerDepth2Second implements CallHandler {
    public static final ChainedThrowingHandlerDepth2Second INSTANCE = new ChainedThrowingHandlerDepth2Second();

    @Override
    public final void invoke(final Object token, final Object args) {
        throw ErrorFactory.createException(token);
    }

    static {
        // Inside out: the binder is wrapped once, withDepth sets depth 2, and an outer wrap
        // follows, so the registered checker has two layers.
        ArgChecker.register(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)),
                        2)));
    }
}
