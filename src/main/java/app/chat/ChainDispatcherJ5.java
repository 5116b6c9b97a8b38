/*
 * CallHandler singleton whose handle always throws; its class initializer runs check once over
 * five nested binds.
 */
package app.chat;

public final class ChainDispatcherJ5 implements app.handlers.CallHandler {
    public static final ChainDispatcherJ5 INSTANCE = new ChainDispatcherJ5();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw app.errors.ErrorFactory.create(obj);
    }

    static {
        // Evaluation order: ComposeHelper(1) first, then alternating bind and withIndex with 2, 3,
        // 4 and 5, ending in the outermost bind.
        app.callbacks.ArgChecker.check(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class, new ComposeHelper(1)),
                        2)), 3)), 4)), 5)));
    }
}
