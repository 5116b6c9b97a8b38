/*
 * Singleton CallHandler whose handle throws an error made from its value; class initialization
 * registers an EncodedField binding nested two levels deep with ArgChecker.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;
import handlers.CallHandler;

public final class ChainDepth2ThrowingHandler implements CallHandler {

    public static final ChainDepth2ThrowingHandler INSTANCE = new ChainDepth2ThrowingHandler();

    static {
        Class<EncodedField> innerClass = EncodedField.class;
        // Depths run 1 for the inner binder, 2 for its chain.
        ArgChecker.register(ArgChecker.bind(EncodedField.class, ArgChecker.chain(ArgChecker.bind(innerClass, new ArgumentBinder(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ErrorFactory.create(value);
    }
}
