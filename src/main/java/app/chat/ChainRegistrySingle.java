/*
 * Passes one DiaryEditViewModel pair around ComposeHelper(1) to ArgChecker.seal at class load;
 * handle throws on every call.
 */
package app.chat;

import app.callbacks.ArgChecker;

public final class ChainRegistrySingle implements app.handlers.CallHandler {
    public static final ChainRegistrySingle INSTANCE = new ChainRegistrySingle();

    static {
        ArgChecker.seal(ArgChecker.pair(DiaryEditViewModel.class, new ComposeHelper(1)));
    }

    @Override
    public final void handle(Object type, Object from) {
        throw app.errors.ErrorFactory.unexpected(type);
    }
}
