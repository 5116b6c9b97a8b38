/*
 * Singleton CallHandler whose handle throws the object ErrorFactory.create builds from the value,
 * so a call never returns normally.
 */
package app.chat;

import static app.callbacks.ArgChecker.bind;
import static app.callbacks.ArgChecker.nest;
import static app.util.ErrorFactory.create;

import app.callbacks.ArgChecker;
import app.handlers.CallHandler;

public final class ThrowingHandlerX3 implements CallHandler {

    public static final ThrowingHandlerX3 INSTANCE = new ThrowingHandlerX3();

    static {
        Class<DiaryEditViewModel> cls = DiaryEditViewModel.class;
        // Unlike the sibling handlers, this registers only two bind calls on DiaryEditViewModel
        // around ComposeHelper(1), with a single nest level of 2.
        ArgChecker.register(bind(cls, nest(bind(cls, new ComposeHelper(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object context) { throw create(value); }
}
