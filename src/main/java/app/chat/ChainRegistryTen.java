/*
 * Builds, at class load, a chain of ten DiaryEditViewModel pairs and passes it to ArgChecker.seal.
 * The innermost pair holds ComposeHelper(1), and the outer ones are tagged 2 through 10.
 */
package app.chat;

import app.callbacks.ArgChecker;

public final class ChainRegistryTen implements app.handlers.CallHandler {
    public static final ChainRegistryTen INSTANCE = new ChainRegistryTen();

    static {
        ArgChecker.seal(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, ArgChecker.tag(ArgChecker.pair(DiaryEditViewModel.class, new ComposeHelper(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    /**
     * Every call throws the error that ErrorFactory.unexpected builds for the given type, whatever
     * the type is.
     */
    @Override
    public final void handle(Object type, Object from) {
        throw app.errors.ErrorFactory.unexpected(type);
    }
}
