/*
 * Enumerates the two media kinds, image with id 0 and video with id 1.
 * MediaTypeCompanion.findByRawId turns a stored id back into a constant and throws for anything
 * else.
 */
package app.health;

import app.support.EnumEntriesHelper;
import enums.EnumEntries;

public enum MediaType {
    TYPE_IMAGE(0),
    TYPE_VIDEO(1);

    private static final EnumEntries<MediaType> $ENTRIES = EnumEntriesHelper.entriesOf(values());
    public static final MediaTypeCompanion Companion = new MediaTypeCompanion();
    private final int rawId;

    MediaType(int rawId) {
        this.rawId = rawId;
    }

    public static EnumEntries<MediaType> getEntries() {
        return $ENTRIES;
    }

    public final int getRawId() {
        return this.rawId;
    }
}
