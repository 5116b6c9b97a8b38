/*
 * Registers a three-level FieldTag binding once at class initialization and supplies a singleton
 * handler that always throws.
 */
package app.chat;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class ChainedRegistryB
implements CallHandler {
    public static final ChainedRegistryB INSTANCE = new ChainedRegistryB();
    static {
        // The chain is built inside out: FieldTagValue(1) is bound first, then tags 2 and 3 are
        // applied, each followed by another bind.
        ArgChecker.register(ArgChecker.bind(FieldTag.class,
                ArgChecker.withTag(ArgChecker.bind(FieldTag.class,
                        ArgChecker.withTag(ArgChecker.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object object, Object object2) {
        // The second argument is ignored.
        throw ErrorFactory.create(object);
    }
}
