/*
 * General versus local government kind, each tied to the integer code 0 or 1; the companion maps a
 * code back to its constant.
 */
package app.health;

import app.support.EnumEntriesFactory;
import tm.EnumEntryList;

/**
 * 一般／自治体の種別
 */
public enum GovernmentType {
    GENERAL(0),
    LOCAL_GOVERNMENT(1);


    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static final GovernmentTypeCompanion Companion = new GovernmentTypeCompanion();

    /** コード値 */
    private final int rawValue;

    private GovernmentType(int rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }
}
