/*
 * Registers a four-level FieldTag binding once at class initialization and exposes a singleton
 * handler that always throws.
 */
package app.chat;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.handlers.CallHandler;

public final class ChainedRegistryC
implements CallHandler {
    public static final ChainedRegistryC INSTANCE = new ChainedRegistryC();
    static {
        // The chain nests from the inside: FieldTagValue(1) is bound first, then tags 2, 3 and 4
        // are applied, each followed by another bind.
        ArgChecker.register(ArgChecker.bind(FieldTag.class,
                ArgChecker.withTag(ArgChecker.bind(FieldTag.class,
                        ArgChecker.withTag(ArgChecker.bind(FieldTag.class,
                                ArgChecker.withTag(ArgChecker.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object object, Object object2) {
        // Only the first argument is used.
        throw ErrorFactory.create(object);
    }
}
