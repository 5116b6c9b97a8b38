/*
 * Registers a nested FieldTag binding once at class initialization and supplies a singleton
 * handler that always throws.
 */
package app.chat;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class ChainedRegistryA
implements CallHandler {
    public static final ChainedRegistryA INSTANCE = new ChainedRegistryA();
    static {
        // The chain is built inside out: FieldTagValue(1) is bound first, then wrapped with tags
        // 2, 3 and 4, each followed by another bind.
        ArgChecker.register(ArgChecker.bind(FieldTag.class,
                ArgChecker.withTag(ArgChecker.bind(FieldTag.class,
                        ArgChecker.withTag(ArgChecker.bind(FieldTag.class,
                                ArgChecker.withTag(ArgChecker.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object object, Object object2) {
        // The second argument is ignored.
        throw ErrorFactory.create(object);
    }
}
