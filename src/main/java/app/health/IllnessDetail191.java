/*
 * Enumerates detail choices 191 to 194 plus OTHER, each carrying a raw value and an Android string
 * resource id for its label. Raw values equal the numbers in the constant names except OTHER,
 * which is 99 while its ordinal is 4, so getRawValue() rather than ordinal() is the value to store
 * or compare.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.elrivex.mysos.R;

public enum IllnessDetail191 {
    ILLNESS_191(191, R.string.sel_ill_191),
    ILLNESS_192(192, R.string.sel_ill_192),
    ILLNESS_193(193, R.string.sel_ill_193),
    ILLNESS_194(194, R.string.sel_ill_194),
    OTHER(99, R.string.com_sel_others);

    private static final EnumEntries<IllnessDetail191> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ReservedPlaceholder Companion = new ReservedPlaceholder();
    private final int rawValue;
    private final int resId;

    IllnessDetail191(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static EnumEntries<IllnessDetail191> getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
