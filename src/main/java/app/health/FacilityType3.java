/*
 * Lists six facility kinds that implement MarkerInterface. Each carries an int raw value from 0 to
 * 5 equal to its declaration position, so ordinal and raw value coincide.
 */
package app.health;

import app.support.wd_2;

import tm.a_2;

public enum FacilityType3 implements MarkerInterface {
    SHELTER(0),
    POWER(1),
    CONSUL(2),
    SALON(3),
    CAFE(4),
    OTHER(5);

    private static final a_2 $ENTRIES = wd_2.a(values());
    public static final FacilityType3Companion Companion = new FacilityType3Companion();
    private final int rawValue;

    FacilityType3(int rawValue) {
        this.rawValue = rawValue;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public int getRawValue() {
        return this.rawValue;
    }
}
