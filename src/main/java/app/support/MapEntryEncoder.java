/*
 * ObjectEncoder whose behavior is set by the kind given at construction. Kind 0 writes a Map.Entry
 * to the encoder context, and any other kind throws EncodingException.
 */
package app.support;

import java.io.IOException;
import java.util.Map;
import nj.EncodingException;
import nj.ObjectEncoder;
import nj.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
                // The key goes first, then the value, each to context.e with a different bg.w0_2
                // constant. A value that is not a Map.Entry fails the cast above.
                context.e(bg.w0_2.g, entry.getKey());
                context.e(bg.w0_2.h, entry.getValue());
                return;
            default:
                // For example, kind 1 given a String throws "Couldn't find encoder for type
                // java.lang.String".
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
        }
    }
}
