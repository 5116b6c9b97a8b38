/*
 * Maps each RegistrationType ordinal to a case number, from UNKNOWN_TYPE=1 to CONSOLE=4, for
 * switch dispatch.
 */
package app.enummap;

import app.health.RegistrationType;

// Ordinal lookup table for switches over RegistrationType.
public abstract class RegistrationTypeSwitchMap {
    public static final int[] $SwitchMap$app$health$RegistrationType;

    static {
        // There is one slot per constant returned by values(). An entry whose constant is missing
        // at runtime is skipped and reads as 0, which matches none of the case numbers 1 to 4.
        int[] is = new int[RegistrationType.values().length];
        try {
            is[RegistrationType.UNKNOWN_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RegistrationType.CLINIC_REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RegistrationType.HEALTH_CARE_WORKERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RegistrationType.CONSOLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$RegistrationType = is;
    }
}
