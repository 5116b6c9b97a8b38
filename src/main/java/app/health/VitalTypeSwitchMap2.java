/*
 * A table indexed by VitalType ordinal that maps seven vital types to case numbers 1 to 7 and
 * leaves any other constant at 0.
 */
package app.health;

public abstract class VitalTypeSwitchMap2 {

    public static final int[] $SwitchMap$mp$VitalType;

    static {
        int[] iArr = new int[VitalType.values().length];
        // Catching NoSuchFieldError for each entry lets the table still build when a listed
        // constant is absent from the VitalType loaded at run time; that constant is then skipped.
        try {
            iArr[VitalType.STEPS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VitalType.BODY_TEMPERATURE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VitalType.BLOOD_PRESSURE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VitalType.WEIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VitalType.BLOOD_GLUCOSE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VitalType.SPO2.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VitalType.HEART_RATE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$mp$VitalType = iArr;
    }
}
