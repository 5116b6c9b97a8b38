/*
 * Lists sickness categories with ids 0 to 5 in declaration order, Unselected first.
 * SicknessCategoryCompanion.fromId turns a stored id back into a constant.
 */
package app.health;

import app.support.wd_2;

public enum SicknessCategory {
    Unselected(0),
    MySickness(1),
    FamilySickness(2),
    MyHealth(3),
    Hazard(4),
    Other(5);

    public static final SicknessCategoryCompanion Companion = new SicknessCategoryCompanion();
    private static final tm.a_2 entries = wd_2.a(values());
    private final int id;

    SicknessCategory(int id) {
        this.id = id;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }
}
