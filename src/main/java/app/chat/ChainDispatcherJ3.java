/*
 * A CallHandler singleton that never completes handle normally and that, on class initialization,
 * passes a four-level bind chain over DiaryEditViewModel.class to ArgChecker.check.
 */
package app.chat;

public final class ChainDispatcherJ3 implements app.handlers.CallHandler {
    /**
     * Assigned before the static block runs, so INSTANCE already exists while the chain below
     * executes.
     */
    public static final ChainDispatcherJ3 INSTANCE = new ChainDispatcherJ3();

    @Override
    public final void handle(Object obj, Object obj2) {
        // Whatever obj is, ErrorFactory.create turns it into the Throwable thrown here.
        throw app.errors.ErrorFactory.create(obj);
    }

    static {
        // Trace from the innermost call: ComposeHelper(1), bind, withIndex 2, bind, withIndex 3,
        // bind, withIndex 4, bind, check; the four binds match the highest index, 4.
        app.callbacks.ArgChecker.check(
                app.callbacks.ArgChecker.bind(
                        DiaryEditViewModel.class,
                        app.callbacks.ArgChecker.withIndex(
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
                                ),
                                4
                        )
                )
        );
    }
}
