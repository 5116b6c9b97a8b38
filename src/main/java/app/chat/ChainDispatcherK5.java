/*
 * Singleton CallHandler whose handle always throws; class initialization passes a single bind of
 * DiaryEditViewModel.class with ComposeHelper(1) to check, with no withIndex step.
 */
package app.chat;

public final class ChainDispatcherK5 implements app.handlers.CallHandler {
    public static final ChainDispatcherK5 INSTANCE = new ChainDispatcherK5();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw app.errors.ErrorFactory.create(obj);
    }

    static {
        app.callbacks.ArgChecker.check(
                app.callbacks.ArgChecker.bind(
                        DiaryEditViewModel.class,
                        new ComposeHelper(1)
                )
        );
    }
}
