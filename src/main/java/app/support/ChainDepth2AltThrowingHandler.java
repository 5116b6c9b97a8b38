/*
 * Singleton CallHandler that throws an error built from the given value; initializing the class
 * first registers a two-level EncodedField binding with ArgChecker.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;
import handlers.CallHandler;

public final class ChainDepth2AltThrowingHandler implements CallHandler {

    public static final ChainDepth2AltThrowingHandler INSTANCE = new ChainDepth2AltThrowingHandler();

    static {
        Class<EncodedField> innerClass = EncodedField.class;
        // Innermost binder takes 1 and the chain around it takes 2.
        ArgChecker.register(ArgChecker.bind(EncodedField.class, ArgChecker.chain(ArgChecker.bind(innerClass, new ArgumentBinder(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ErrorFactory.create(value);
    }
}
