/*
 * Builds, at class load, a chain of three DiaryEditViewModel pairs tagged 2 and 3 around
 * ComposeHelper(1), and passes it to ArgChecker.seal; handle throws on every call.
 */
package app.chat;

import app.callbacks.ArgChecker;

public final class ChainRegistryOne implements app.handlers.CallHandler {
    public static final ChainRegistryOne INSTANCE = new ChainRegistryOne();

    static {
        ArgChecker.seal(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, new ComposeHelper(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object type, Object from) {
        throw app.errors.ErrorFactory.unexpected(type);
    }
}
