/*
 * Lists selectable illnesses, each pairing a stored integer code with an Android string resource
 * for its label. OTHER has code 99 but is declared last, so ordinal order and code order differ;
 * look values up by code, not by ordinal.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum Illness {
    ILLNESS_261(261, R.string.sel_ill_261),
    ILLNESS_262(262, R.string.sel_ill_262),
    OTHER(99, R.string.com_sel_others);

    private final int rawValue;
    private final int resId;

    Illness(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public int getRawValue() {
        return rawValue;
    }

    public int getResId() {
        return resId;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }
    private static final tm.a_2 entries = wd_2.a(values());
    public static final IllnessCompanion Companion = new IllnessCompanion();

}
