/*
 * Enum of a second set of illness reasons, each pairing a stored numeric code (241 to 243, or 99
 * for OTHER) with a label string resource. ENTRIES lists the constants in declaration order, and
 * Companion holds an IllnessReason241Companion instance.
 */
package app.health;

import app.support.EnumEntriesFactory;

import net.elrivex.mysos.R;

public enum IllnessReason2 {
    ILLNESS_241(241, R.string.sel_ill_241),
    ILLNESS_242(242, R.string.sel_ill_242),
    ILLNESS_243(243, R.string.sel_ill_243),
    OTHER(99, R.string.com_sel_others);

    public static final IllnessReason241Companion Companion = new IllnessReason241Companion();

    private static final tm.a_2 ENTRIES = EnumEntriesFactory.of(values());
    private final int rawValue;
    private final int resId;

    IllnessReason2(int code, int labelRes) {
        this.rawValue = code;
        this.resId = labelRes;
    }

    public static tm.a_2 getEntries() {
        return ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
