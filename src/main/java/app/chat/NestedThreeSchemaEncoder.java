/*
 * A CallHandler singleton whose encode throws ErrorFactory.unsupported(obj) for any input. Its
 * static initializer hands three nested PageMarker bindings to ArgChecker.finish.
 */
package app.chat;

import app.callbacks.ArgChecker;
import encoding.CallHandler;
import errors.ErrorFactory;

public final class NestedThreeSchemaEncoder implements CallHandler {
    public static final NestedThreeSchemaEncoder INSTANCE = new NestedThreeSchemaEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }

    static {
        // The inner bind of ComposeHelper(1) gets depth 2, is bound again, gets depth 3 and is
        // bound a third time.
        ArgChecker.finish(
                ArgChecker.bind(
                        PageMarker.class,
                        ArgChecker.withDepth(
                                ArgChecker.bind(
                                        PageMarker.class,
                                        ArgChecker.withDepth(
                                                ArgChecker.bind(PageMarker.class, new ComposeHelper(1)),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }
}
