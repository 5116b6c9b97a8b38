/*
 * Two triage levels, GREEN with code 1 and ORANGE with code 2, resolved from stored codes by
 * TriageLevelLookup.
 */
package app.health;

import enums.EnumEntries;
import support.EnumEntriesFactory;

public enum TriageLevel {
    GREEN(1),
    ORANGE(2);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
    public static final TriageLevelLookup Companion = new TriageLevelLookup();
    /**
     * Codes start at 1, so each one is one more than its ordinal.
     */
    private final int rawValue;

    TriageLevel(int rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }
}
