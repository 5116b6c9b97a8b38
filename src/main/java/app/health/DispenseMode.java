/*
 * Lists the three dispensing modes, each tied to a string resource for its label, with DAY as
 * DEFAULT_VALUE. getEntries exposes the constants, built from values() when the class loads.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum DispenseMode {
    DAY(R.string.sel_dispense10),
    DISPENSING(R.string.sel_dispense20),
    TIME(R.string.sel_dispense30);
    
    public static final DispenseModeCompanion Companion = new DispenseModeCompanion();
    public static final DispenseMode DEFAULT_VALUE = DAY;
    private static final tm.a_2 entries = wd_2.a(values());
    private final int stringRes;

    DispenseMode(int stringRes) {
        this.stringRes = stringRes;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
