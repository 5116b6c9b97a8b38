/*
 * Singleton CallHandler whose handle never returns normally: it throws whatever
 * ErrorFactory.create builds from the value and ignores the context.
 */
package app.chat;

import static app.callbacks.ArgChecker.bind;
import static app.callbacks.ArgChecker.nest;
import static app.util.ErrorFactory.create;

import app.callbacks.ArgChecker;
import app.handlers.CallHandler;

public final class ThrowingHandlerW4 implements CallHandler {

    public static final ThrowingHandlerW4 INSTANCE = new ThrowingHandlerW4();

    static {
        Class<DiaryEditViewModel> cls = DiaryEditViewModel.class;
        // Runs once at class initialization and registers three bind calls on DiaryEditViewModel
        // around ComposeHelper(1), nested at levels 2 and 3.
        ArgChecker.register(bind(cls, nest(bind(cls, nest(bind(cls, new ComposeHelper(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) { throw create(value); }
}
