/*
 * Singleton CallHandler that throws an error built from the handled value; on class initialization
 * it registers with ArgChecker an EncodedField binding nested four levels.
 */
package app.support;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;
import handlers.CallHandler;

public final class ChainDepth4ThrowingHandler implements CallHandler {

    public static final ChainDepth4ThrowingHandler INSTANCE = new ChainDepth4ThrowingHandler();

    static {
        Class<EncodedField> innerClass = EncodedField.class;
        Class<EncodedField> middleClass = EncodedField.class;
        Class<EncodedField> outerClass = EncodedField.class;
        // Nesting from inside out: ArgumentBinder with 1, then chains with 2, 3 and 4, each
        // wrapped in a bind on EncodedField.
        ArgChecker.register(ArgChecker.bind(EncodedField.class, ArgChecker.chain(ArgChecker.bind(outerClass, ArgChecker.chain(ArgChecker.bind(middleClass, ArgChecker.chain(ArgChecker.bind(innerClass, new ArgumentBinder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ErrorFactory.create(value);
    }
}
