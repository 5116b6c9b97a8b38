/*
 * Enumerates two picture sources, album and shared image, with raw ids 0 and 1 that coincide with
 * their ordinals; getRawId() is the value to store, since reordering the constants would change
 * ordinals but not raw ids.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PictureType {
    PICTURE_TYPE_ALBUM(0),
    PICTURE_TYPE_SHARED_IMAGE(1);

    private static final EnumEntries<PictureType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PictureTypeCompanion Companion = new PictureTypeCompanion();
    private final int rawId;

    PictureType(int rawId) {
        this.rawId = rawId;
    }

    public static EnumEntries<PictureType> getEntries() {
        return $ENTRIES;
    }

    public final int getRawId() {
        return this.rawId;
    }
}
