/*
 * Lists three illness choices with raw codes 281 to 283, plus OTHER with code 99, each paired with
 * a label string resource. Raw codes do not follow declaration order: OTHER's ordinal is 3 while
 * getRawValue returns 99.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum IllnessType3 {
    ILLNESS_281(281, R.string.sel_ill_281),
    ILLNESS_282(282, R.string.sel_ill_282),
    ILLNESS_283(283, R.string.sel_ill_283),
    OTHER(99, R.string.com_sel_others);
    
    public static final IllnessTypeCompanion Companion = new IllnessTypeCompanion();
    private static final tm.a_2 entries = wd_2.a(values());
    private final int rawValue;
    private final int resId;

    IllnessType3(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
