/*
 * Handler whose invoke always throws the exception ErrorFactory builds from the token. Class
 * initialization registers a checker with ArgChecker.
 */
package app.support;

import app.callbacks.ArgChecker;
import calls.CallHandler;
import util.ErrorFactory;

public final class ChainedThrowingHandlerDepth2 implements CallHandler {
    public static final ChainedThrowingHandlerDepth2 INSTANCE = new ChainedThrowingHandlerDepth2();

    @Override
    public final void invoke(final Object token, final Object args) {
        throw ErrorFactory.createException(token);
    }

    static {
        // Read from the inside out: the binder is wrapped, withDepth gives it depth 2, and it is
        // wrapped again, for two wrap layers.
        ArgChecker.register(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)),
                        2)));
    }
}
