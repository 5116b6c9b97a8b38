/*
 * Enumerates facility types, each with an integer id that does not follow declaration order:
 * UNKNOWN_TYPE is -1 and the ids skip 1, 3 and 4, so ordinal() cannot stand in for getId().
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FacilityType2 {
    UNKNOWN_TYPE(-1),
    CLINIC_REGISTRATION(0),
    HEALTH_CARE_WORKERS(2),
    CONSOLE(5);

    private static final EnumEntries<FacilityType2> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final FacilityTypeCompanion Companion = new FacilityTypeCompanion();
    private final int id;

    FacilityType2(int id) {
        this.id = id;
    }

    public static EnumEntries<FacilityType2> getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
