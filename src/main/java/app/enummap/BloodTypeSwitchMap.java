/*
 * Builds a table, once when the class loads, that is indexed by BloodType ordinal. Each entry is
 * the case number 1 to 9 used by switch statements over that enum, and any ordinal that is never
 * assigned stays 0.
 */
package app.enummap;

import app.health.BloodType;

// Ordinal lookup table for switches over BloodType.
public abstract class BloodTypeSwitchMap {
    public static final int[] $SwitchMap$app$health$BloodType;

    static {
        // The table is sized from values() so every constant has a slot. Each assignment sits in
        // its own try, so a constant missing at runtime skips only its own entry.
        int[] is = new int[BloodType.values().length];
        try {
            is[BloodType.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BloodType.A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BloodType.O.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BloodType.B.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BloodType.AB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[BloodType.A_RH_MINUS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[BloodType.O_RH_MINUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[BloodType.B_RH_MINUS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[BloodType.AB_RH_MINUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$BloodType = is;
    }
}
