/*
 * Pairs eight illness choices, codes 251 to 258, with string resource ids for their labels,
 * followed by OTHER at code 99. Groups A, B and C share the 99 code and the com_sel_others label,
 * so code 99 identifies OTHER only once the group is known.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

import tm.a_2;

public enum IllnessChoiceGroupD {
    ILLNESS_251(251, R.string.sel_ill_251),
    ILLNESS_252(252, R.string.sel_ill_252),
    ILLNESS_253(253, R.string.sel_ill_253),
    ILLNESS_254(254, R.string.sel_ill_254),
    ILLNESS_255(255, R.string.sel_ill_255),
    ILLNESS_256(256, R.string.sel_ill_256),
    ILLNESS_257(257, R.string.sel_ill_257),
    ILLNESS_258(258, R.string.sel_ill_258),
    OTHER(99, R.string.com_sel_others);

    private static final a_2 $ENTRIES = wd_2.a(values());
    public static final IllnessChoiceGroupDCompanion Companion = new IllnessChoiceGroupDCompanion();
    private final int rawValue;
    private final int resId;

    IllnessChoiceGroupD(int rawValue, int resId) {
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
