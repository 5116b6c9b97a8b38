/*
 * A singleton CallHandler that always throws from handle; its class initializer binds
 * ComposeHelper(1), applies withIndex 2, binds again and passes the result to check.
 */
package app.chat;

public final class ChainDispatcherI4 implements app.handlers.CallHandler {
    public static final ChainDispatcherI4 INSTANCE = new ChainDispatcherI4();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw app.errors.ErrorFactory.create(obj);
    }

    static {
        app.callbacks.ArgChecker.check(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class, app.callbacks.ArgChecker.withIndex(app.callbacks.ArgChecker.bind(DiaryEditViewModel.class, new ComposeHelper(1)), 2)));
    }
}
