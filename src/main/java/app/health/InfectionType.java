/*
 * Defines a single infection kind with stored code 0 and a label resource. stringResource returns
 * the same id as getResId, so either accessor gives the label; entries and Companion are created
 * once when the enum loads.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum InfectionType {
    CORONA_VIRUS(0, R.string.lb_covid);

    private final int rawValue;
    private final int resId;

    InfectionType(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public int getRawValue() {
        return rawValue;
    }

    public int getResId() {
        return resId;
    }

    public int stringResource() {
        return getResId();
    }

    public static tm.a_2 getEntries() {
        return entries;
    }
    private static final tm.a_2 entries = wd_2.a(values());
    public static final InfectionTypeCompanion Companion = new InfectionTypeCompanion();

}
