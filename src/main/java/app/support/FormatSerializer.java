/*
 * Encoder singleton that writes a FormatOption's format value under a field descriptor named
 * format, built once in the static initializer from a property map.
 */
package app.support;

import java.io.IOException;
import java.util.HashMap;
import app.callbacks.ArgChecker;

public final class FormatSerializer implements encoding.CallHandler {

    public static final encoding.FieldSpec FORMAT_DESCRIPTOR;
    public static final FormatSerializer INSTANCE;
    static {
        INSTANCE = new FormatSerializer();
        HashMap tempHashMap = ArgChecker.mapWith(
                ApiRequestExecutorSendRequestContinuation.class,
                new ArgumentBinder(1));
        FORMAT_DESCRIPTOR =
                new encoding.FieldSpec("format",
                        util.ErrorFactory.toProperties(tempHashMap));
    }

    @Override
    public final void encode(Object param, Object source) throws IOException {
        // Both casts throw ClassCastException if the caller passes other types; only option.format
        // is written, under FORMAT_DESCRIPTOR.
        FormatOption option = (FormatOption) param;
        encoding.EncodingContext intConsumer = (encoding.EncodingContext) source;
        intConsumer.add(FORMAT_DESCRIPTOR, option.format);
    }
}
