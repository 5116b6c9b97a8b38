/*
 * Enumerates the disabled and enabled states of a picture flag, each with a text id ("0" or "1")
 * rather than the integer ids the other enums here use. Its companion offers no lookup.
 */
package app.health;

import app.support.EnumEntriesHelper;
import enums.EnumEntries;

public enum PictureFlag {
    PICTURE_FLAG_SHARED_TAB_DISABLE("0"),
    PICTURE_FLAG_SHARED_TAB_ENABLE("1");

    private static final EnumEntries<PictureFlag> $ENTRIES = EnumEntriesHelper.entriesOf(values());
    public static final PictureFlagCompanion Companion = new PictureFlagCompanion();

    private final String rawId;

    PictureFlag(String rawId) {
        this.rawId = rawId;
    }

    public static EnumEntries<PictureFlag> getEntries() {
        return $ENTRIES;
    }

    public final String getRawId() {
        return this.rawId;
    }
}
