/*
 * Registers one FieldTag binding to FieldTagValue(1) at class initialization. The singleton
 * handler always throws what ErrorFactory.create builds from its first argument.
 */
package app.chat;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class SingleRegistry
implements CallHandler {
    public static final SingleRegistry INSTANCE = new SingleRegistry();
    static {
        ArgChecker.register(ArgChecker.bind(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void handle(Object object, Object object2) {
        throw ErrorFactory.create(object);
    }
}
