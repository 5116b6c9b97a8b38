/*
 * A CallHandler singleton that rejects every input: encode throws whatever
 * ErrorFactory.unsupported builds for obj and ignores obj2. Its static block runs once at class
 * initialization, after INSTANCE is assigned because the field comes first in the source. That
 * block hands a five-level nest of PageMarker bindings to ArgChecker.finish.
 */
package app.chat;

import app.callbacks.ArgChecker;
import encoding.CallHandler;
import errors.ErrorFactory;

public final class NestedFiveSchemaEncoder implements CallHandler {
    public static final NestedFiveSchemaEncoder INSTANCE = new NestedFiveSchemaEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws for every obj; no encoding path exists here.
        throw ErrorFactory.unsupported(obj);
    }

    static {
        // Built inside out: bind(PageMarker, ComposeHelper(1)) gets depth 2 and is bound again,
        // then gets depth 3, 4 and 5 in turn, each followed by another bind. That makes five binds
        // and four withDepth calls.
        ArgChecker.finish(
                ArgChecker.bind(
                        PageMarker.class,
                        ArgChecker.withDepth(
                                ArgChecker.bind(
                                        PageMarker.class,
                                        ArgChecker.withDepth(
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
                                                ),
                                                4
                                        )
                                ),
                                5
                        )
                )
        );
    }
}
