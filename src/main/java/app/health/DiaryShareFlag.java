/*
 * Two-valued enum telling whether a diary is shared; each constant carries its stored string id,
 * "0" for no share and "1" for share, and ENTRIES is built once from values() in declaration
 * order.
 */
package app.health;

import app.support.EnumEntriesFactory;

public enum DiaryShareFlag {
    DIARY_FLAG_SHARE_NO_DIARY("0"),
    DIARY_FLAG_SHARE_DIARY("1");

    private static final tm.a_2 ENTRIES = EnumEntriesFactory.of(values());

    public static final DiaryShareFlagCompanion Companion = new DiaryShareFlagCompanion();

    private final String rawId;

    DiaryShareFlag(String str) {
        this.rawId = str;
    }

    public static tm.a_2 getEntries() {
        return ENTRIES;
    }

    public final String getRawId() {
        return this.rawId;
    }
}
