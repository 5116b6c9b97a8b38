/*
 * Maps Gender ordinals to case numbers Man=1, Woman=2 and Unselected=3; a constant that cannot be
 * resolved leaves its slot at 0 instead of failing class initialization.
 */
package app.enummap;

import app.health.Gender;

// Ordinal lookup table for switches over Gender.
public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$app$health$Gender;

    static {
        int[] ordinals = new int[Gender.values().length];
        try {
            ordinals[Gender.Man.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Gender.Woman.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Gender.Unselected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$Gender = ordinals;
    }
}
