/*
 * A CallHandler singleton whose encode throws ErrorFactory.unsupported(obj) for every call. Its
 * static initializer passes two nested PageMarker bindings to ArgChecker.finish.
 */
package app.chat;

import app.callbacks.ArgChecker;
import encoding.CallHandler;
import errors.ErrorFactory;

public final class SimpleSchemaEncoderC implements CallHandler {
    public static final SimpleSchemaEncoderC INSTANCE = new SimpleSchemaEncoderC();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }

    static {
        // Inner bind of ComposeHelper(1) at depth 2, wrapped by an outer PageMarker bind.
        ArgChecker.finish(
                ArgChecker.bind(
                        PageMarker.class,
                        ArgChecker.withDepth(
                                ArgChecker.bind(
                                        PageMarker.class,
                                        new ComposeHelper(1)
                                ),
                                2
                        )
                )
        );
    }
}
