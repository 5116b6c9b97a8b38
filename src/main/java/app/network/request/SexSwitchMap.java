/*
 * Maps each Gender constant's ordinal to a case number from 1 to 3, for use in switch statements.
 */
package app.network.request;

import app.health.Gender;

public abstract class SexSwitchMap {

    public static final int[] $SwitchMap$app$health$Gender;

    static {
        int[] ordinals = new int[Gender.values().length];
        // A missing constant leaves its slot at 0, and the other entries still get filled.
        try {
            ordinals[Gender.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Gender.Man.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Gender.Woman.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$Gender = ordinals;
    }
}
