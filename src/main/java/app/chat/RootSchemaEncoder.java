/*
 * A CallHandler singleton that rejects every object through ErrorFactory.unsupported. Its static
 * block passes a single PageMarker binding of ComposeHelper(1), with no depth wrapping, to
 * ArgChecker.finish.
 */
package app.chat;

import app.callbacks.ArgChecker;
import encoding.CallHandler;
import errors.ErrorFactory;

public final class RootSchemaEncoder implements CallHandler {
    public static final RootSchemaEncoder INSTANCE = new RootSchemaEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }

    static {
        ArgChecker.finish(
                ArgChecker.bind(
                        PageMarker.class,
                        new ComposeHelper(1)
                )
        );
    }
}
