/*
 * Lists the blood type choices with fixed ids 0 to 8. Unselected comes first and the RH_MINUS
 * variants sit at 5 to 8. BloodTypeCompanion.fromId maps a stored id back to its constant.
 */
package app.health;

import app.support.wd_2;

public enum BloodType {
    Unselected(0),
    A(1),
    O(2),
    B(3),
    AB(4),
    A_RH_MINUS(5),
    O_RH_MINUS(6),
    B_RH_MINUS(7),
    AB_RH_MINUS(8);
    
    public static final BloodTypeCompanion Companion = new BloodTypeCompanion();
    private static final tm.a_2 entries = wd_2.a(values());
    private final int id;

    BloodType(int id) {
        this.id = id;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }
}
