/*
 * Exam kinds, each carrying a string value; Default carries null, so callers of getValue must
 * handle null.
 */
package app.health;

import app.support.EnumEntriesFactory;
import tm.EnumEntryList;

/**
 * 検査種別
 */
public enum ExamType {
    RaldeNex("raldenex"),
    Default(null);


    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    /** 検査種別値 */
    private final String value;

    private ExamType(String value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
