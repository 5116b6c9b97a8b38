/*
 * Lists the two editing modes, each tied to a fixed integer id (EDIT 0, REFERENCE 1), which
 * EditModeCompanion.findByRawId maps back to a constant.
 */
package app.health;

import app.support.EnumEntriesHelper;
import enums.EnumEntries;

public enum EditMode {
    EDIT(0),
    REFERENCE(1);

    private static final EnumEntries<EditMode> $ENTRIES = EnumEntriesHelper.entriesOf(values());
    public static final EditModeCompanion Companion = new EditModeCompanion();
    private final int rawId;

    EditMode(int rawId) {
        this.rawId = rawId;
    }

    public static EnumEntries<EditMode> getEntries() {
        return $ENTRIES;
    }

    public final int getRawId() {
        return this.rawId;
    }
}
