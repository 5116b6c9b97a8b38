/*
 * Provides a singleton CallHandler that throws an error built from the value passed to handle; its
 * static block registers a three-level EncodedField binding with ArgChecker.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;
import handlers.CallHandler;

public final class ChainDepth3BThrowingHandler implements CallHandler {

    public static final ChainDepth3BThrowingHandler INSTANCE = new ChainDepth3BThrowingHandler();

    static {
        Class<EncodedField> innerClass = EncodedField.class;
        Class<EncodedField> middleClass = EncodedField.class;
        // The two chain calls get 2 and 3, and the innermost binder gets 1.
        ArgChecker.register(ArgChecker.bind(EncodedField.class, ArgChecker.chain(ArgChecker.bind(middleClass, ArgChecker.chain(ArgChecker.bind(innerClass, new ArgumentBinder(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ErrorFactory.create(value);
    }
}
