/*
 * Enum of illness reasons, each pairing the numeric code stored for it with a string resource for
 * its label, with OTHER coded 99. The codes do not follow the constant names (ILLNESS_111 holds
 * 141), so conversions must go through getRawValue rather than names or ordinals.
 */
package app.health;

import app.support.EnumEntriesFactory;

import net.elrivex.mysos.R;

public enum IllnessReason {
    ILLNESS_111(141, R.string.sel_ill_141),
    ILLNESS_112(142, R.string.sel_ill_142),
    ILLNESS_113(143, R.string.sel_ill_143),
    ILLNESS_114(144, R.string.sel_ill_144),
    OTHER(99, R.string.com_sel_others);

    private static final tm.a_2 ENTRIES = EnumEntriesFactory.of(values());
    public static final IllnessReasonCompanion Companion = new IllnessReasonCompanion();
    private final int rawValue;
    private final int resId;

    IllnessReason(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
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
