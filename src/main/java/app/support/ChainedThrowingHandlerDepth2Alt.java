/*
 * invoke always throws the exception ErrorFactory creates from the token, so callers never get a
 * normal return. A static block registers one checker.
 */
package app.support;

import app.callbacks.ArgChecker;
import calls.CallHandler;
import util.ErrorFactory;

public final class ChainedThrowingHandlerDepth2Alt implements CallHandler {
    public static final ChainedThrowingHandlerDepth2Alt INSTANCE = new ChainedThrowingHandlerDepth2Alt();

    @Override
    public final void invoke(final Object token, final Object args) {
        throw ErrorFactory.createException(token);
    }

    static {
        // From the inside out: ArgumentBinder(1) is wrapped, given depth 2 through withDepth, then
        // wrapped again, giving two wrap layers.
        ArgChecker.register(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class,
                ArgChecker.withDepth(ArgChecker.wrap(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)),
                        2)));
    }
}
