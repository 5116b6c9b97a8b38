/*
 * Builds, at class load, a chain of four DiaryEditViewModel pairs tagged 2 to 4 around
 * ComposeHelper(1), and passes it to ArgChecker.seal.
 */
package app.chat;

import app.callbacks.ArgChecker;

public final class ChainRegistryFour implements app.handlers.CallHandler {
    public static final ChainRegistryFour INSTANCE = new ChainRegistryFour();

    static {
        ArgChecker.seal(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, new ComposeHelper(1)), 2)), 3)), 4)));
    }

    /**
     * Every call throws the error built for the given type.
     */
    @Override
    public final void handle(Object type, Object from) {
        throw app.errors.ErrorFactory.unexpected(type);
    }
}
