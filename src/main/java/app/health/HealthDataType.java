/*
 * Names eight kinds of health measurement; with no raw value, each constant is identified only by
 * its name and ordinal.
 */
package app.health;

import app.support.wd_2;

import tm.a_2;

public enum HealthDataType {
    STEPS,
    BODY_TEMPERATURE,
    BLOOD_PRESSURE,
    WEIGHT,
    BODY_FAT,
    BLOOD_GLUCOSE,
    SPO2,
    HEART_RATE;

    private static final a_2 $ENTRIES = wd_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
