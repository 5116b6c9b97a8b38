/*
 * Singleton CallHandler whose handle never returns normally, throwing an error made from the
 * value; class initialization registers an EncodedField binding three levels deep with ArgChecker.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;
import handlers.CallHandler;

public final class ChainDepth3ThrowingHandler implements CallHandler {

    public static final ChainDepth3ThrowingHandler INSTANCE = new ChainDepth3ThrowingHandler();

    static {
        Class<EncodedField> innerClass = EncodedField.class;
        Class<EncodedField> middleClass = EncodedField.class;
        // Depth arguments grow outward: 1 for the binder, then 2, then 3.
        ArgChecker.register(ArgChecker.bind(EncodedField.class, ArgChecker.chain(ArgChecker.bind(middleClass, ArgChecker.chain(ArgChecker.bind(innerClass, new ArgumentBinder(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ErrorFactory.create(value);
    }
}
