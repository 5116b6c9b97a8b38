/*
 * A singleton CallHandler whose handle always throws, and whose class initializer runs one nested
 * ArgChecker chain over DiaryEditViewModel.class once, when the class is first initialized.
 */
package app.chat;

public final class ChainDispatcherI3 implements app.handlers.CallHandler {
    public static final ChainDispatcherI3 INSTANCE = new ChainDispatcherI3();

    @Override
    public final void handle(Object obj, Object obj2) {
        // Throws the Throwable that ErrorFactory.create builds from obj, so handle never returns
        // normally.
        throw app.errors.ErrorFactory.create(obj);
    }

    static {
        // Evaluated inside out: ComposeHelper(1) is bound, then withIndex receives 2 through 9
        // with a fresh bind after each, nine binds in all, before check.
        app.callbacks.ArgChecker.check(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class,
                app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class, new ComposeHelper(1)),
                        2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }
}
