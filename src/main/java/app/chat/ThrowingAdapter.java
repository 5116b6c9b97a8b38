/*
 * A call handler whose handle always throws whatever ErrorFactory builds from the first argument.
 * Loading the class registers a three-level nested DiaryEditViewModel binding with ArgChecker.
 */
package app.chat;

import app.callbacks.ArgChecker;
import errors.ErrorFactory;
import handlers.CallHandler;

public final class ThrowingAdapter implements CallHandler {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<DiaryEditViewModel> innerType = DiaryEditViewModel.class;
        Class<DiaryEditViewModel> middleType = DiaryEditViewModel.class;
        ArgChecker.register(ArgChecker.bind(DiaryEditViewModel.class, ArgChecker.wrap(ArgChecker.bind(middleType,
                ArgChecker.wrap(ArgChecker.bind(innerType, new ComposeHelper(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // The second argument is ignored.
        throw ErrorFactory.create(obj);
    }
}
