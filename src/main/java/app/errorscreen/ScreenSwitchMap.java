/*
 * Lookup table that turns a StartDestination ordinal into a fixed case number for switch
 * statements: SELECT_USAGE 1, SELECT_RESIDENCE 2, HEALTH_SETTING 3, FAMILY_LIST 4, HOME 5.
 */
package app.errorscreen;

import app.health.StartDestination;

public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$mp$StartDestination;

    static {
        int[] iArr = new int[StartDestination.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant absent at run time is skipped;
        // skipped or unlisted constants keep 0, which lands in the default case.
        try {
            iArr[StartDestination.SELECT_USAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StartDestination.SELECT_RESIDENCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StartDestination.HEALTH_SETTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StartDestination.FAMILY_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[StartDestination.HOME.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$mp$StartDestination = iArr;
    }
}
