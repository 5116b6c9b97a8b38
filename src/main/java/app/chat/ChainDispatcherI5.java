/*
 * handle always throws the error ErrorFactory.create makes from obj; loading the class runs check
 * on two DiaryEditViewModel binds around ComposeHelper(1), joined by withIndex 2.
 */
package app.chat;

public final class ChainDispatcherI5 implements app.handlers.CallHandler {
    public static final ChainDispatcherI5 INSTANCE = new ChainDispatcherI5();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw app.errors.ErrorFactory.create(obj);
    }

    static {
        app.callbacks.ArgChecker.check(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class, app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class, new ComposeHelper(1)), 2)));
    }
}
