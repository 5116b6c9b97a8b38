/*
 * Singleton handler whose handle throws on every call; initializing the class triggers one
 * ArgChecker.check over three nested binds of DiaryEditViewModel.class.
 */
package app.chat;

public final class ChainDispatcherJ2 implements app.handlers.CallHandler {
    /**
     * Created before the static block below, because Java runs static initializers in source
     * order.
     */
    public static final ChainDispatcherJ2 INSTANCE = new ChainDispatcherJ2();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw app.errors.ErrorFactory.create(obj);
    }

    static {
        // Arguments evaluate first, so ComposeHelper(1) is built before any bind; withIndex
        // receives 2 after the first bind and 3 after the second.
        app.callbacks.ArgChecker.check(
                app.callbacks.ArgChecker.bind(
                        DiaryEditViewModel.class,
                        app.callbacks.ArgChecker.withIndex(
                                app.callbacks.ArgChecker.bind(
                                        DiaryEditViewModel.class,
                                        app.callbacks.ArgChecker.withIndex(
                                                app.callbacks.ArgChecker.bind(
                                                        DiaryEditViewModel.class,
                                                        new ComposeHelper(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }
}
