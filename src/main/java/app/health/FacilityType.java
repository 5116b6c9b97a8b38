/*
 * Enumerates five facility kinds, each carrying an integer code from 0 to 4.
 */
package app.health;

import enums.EnumEntries;
import support.EnumEntriesFactory;

public enum FacilityType implements MarkerInterface {
    AED(0),
    HOSPITAL(1),
    OTHER(2),
    CLINIC(3),
    PHARMACY(4);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
    /**
     * Each code currently equals the constant's ordinal, but reordering constants changes
     * ordinals, so stored codes should go through getRawValue.
     */
    private final int rawValue;
    public static final EmptyStubOne Companion = new EmptyStubOne();

    FacilityType(int rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getRawValue() {
        return this.rawValue;
    }
}
