/*
 * Singleton CallHandler: handle always throws through ErrorFactory, and class initialization
 * checks a chain of five DiaryEditViewModel binds.
 */
package app.chat;

public final class ChainDispatcherK1 implements app.handlers.CallHandler {
    public static final ChainDispatcherK1 INSTANCE = new ChainDispatcherK1();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw app.errors.ErrorFactory.create(obj);
    }

    static {
        // Index values 2, 3, 4 and 5 go to withIndex in that order, from the innermost bind around
        // ComposeHelper(1) outward.
        app.callbacks.ArgChecker.check(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class, new ComposeHelper(1)),
                        2)), 3)), 4)), 5)));
    }
}
