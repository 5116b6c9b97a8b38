/*
 * Builds a lookup array once, at class load, that maps MeasureType ordinals to fixed branch
 * numbers 1 through 7.
 */
package app.health;

// Maps MeasureType ordinals to case numbers for switch statements.
public abstract class MeasureTypeMapping {
    public static final int[] $SwitchMap$app$health$MeasureType;

    static {
        // The array is sized to the enum, so any constant not listed below keeps the default 0.
        int[] cases = new int[MeasureType.values().length];
        // Each assignment is guarded by NoSuchFieldError, so a constant missing at run time is
        // skipped instead of failing class initialization. Example: STEPS maps to 1 and HEART_RATE
        // to 7.
        try {
            cases[MeasureType.STEPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MeasureType.BODY_TEMPERATURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MeasureType.BLOOD_PRESSURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MeasureType.WEIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MeasureType.BLOOD_GLUCOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MeasureType.SPO2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MeasureType.HEART_RATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$MeasureType = cases;
    }
}
