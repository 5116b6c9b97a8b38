/*
 * Pairs four illness choices, codes 221 to 224, with string resource ids for their labels, ending
 * with OTHER at code 99 and the shared com_sel_others label. getRawValue gives the stored code and
 * getResId the text to show.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

import tm.a_2;

public enum IllnessChoiceGroupC {
    ILLNESS_221(221, R.string.sel_ill_221),
    ILLNESS_222(222, R.string.sel_ill_222),
    ILLNESS_223(223, R.string.sel_ill_223),
    ILLNESS_224(224, R.string.sel_ill_224),
    OTHER(99, R.string.com_sel_others);

    private static final a_2 $ENTRIES = wd_2.a(values());
    public static final IllnessChoiceGroupCCompanion Companion = new IllnessChoiceGroupCCompanion();
    private final int rawValue;
    private final int resId;

    IllnessChoiceGroupC(int rawValue, int resId) {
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
