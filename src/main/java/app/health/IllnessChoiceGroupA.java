/*
 * Pairs each selectable illness with a numeric code and a string resource id for its label. OTHER
 * uses code 99 and the shared com_sel_others label, so the codes are not contiguous, and 99 recurs
 * in groups B, C and D.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

import tm.a_2;

public enum IllnessChoiceGroupA {
    ILLNESS_151(151, R.string.sel_ill_151),
    ILLNESS_152(152, R.string.sel_ill_152),
    ILLNESS_153(153, R.string.sel_ill_153),
    OTHER(99, R.string.com_sel_others);

    private static final a_2 $ENTRIES = wd_2.a(values());
    public static final IllnessChoiceGroupACompanion Companion = new IllnessChoiceGroupACompanion();
    private final int rawValue;
    private final int resId;

    IllnessChoiceGroupA(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
