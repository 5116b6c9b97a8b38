/*
 * Names five menu destinations, each carrying an integer id from getId; the ids run 0 to 4 and
 * equal the ordinals.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuDestination {
    SELECT_USAGE(0),
    SELECT_RESIDENCE(1),
    HEALTH_SETTING(2),
    FAMILY_LIST(3),
    HOME(4);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int id;
    
    MenuDestination(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
