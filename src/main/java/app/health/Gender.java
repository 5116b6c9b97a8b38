/*
 * Lists gender choices with ids 0 to 2 that equal their ordinals, Unselected being 0;
 * GenderCompanion.findById maps an id back to a constant through getEntries().
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    Unselected(0),
    Man(1),
    Woman(2);

    private static final EnumEntries<Gender> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final GenderCompanion Companion = new GenderCompanion();
    private final int id;

    Gender(int id) {
        this.id = id;
    }

    public static EnumEntries<Gender> getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
