/*
 * Encodes a Map.Entry as a key field and a value field, or rejects the object, depending on the
 * mode fixed at construction.
 */
package app.chat;

import encoding.CallHandler;
import encoding.EncodingException;
import encoding.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements CallHandler {
    /**
     * Mode 0 writes entries.
     */
    public static final MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
    /**
     * Mode 1 rejects every input.
     */
    public static final MapEntryEncoder fallbackEncoder = new MapEntryEncoder(1);
    public final int type;

    public MapEntryEncoder(int i) {
        this.type = i;
    }

    /**
     * Mode 0 casts obj to Map.Entry and obj2 to ObjectEncoderContext, then adds the key under
     * EntityUpsertAdapter.KEY and the value under VALUE, in that order. Any other mode throws
     * EncodingException naming obj's canonical class name.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (type) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                objectEncoderContext.add(EntityUpsertAdapter.KEY, entry.getKey());
                objectEncoderContext.add(EntityUpsertAdapter.VALUE, entry.getValue());
                break;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
