/*
 * Enumerates detail choices 201 to 205 plus OTHER, each carrying a raw value and an Android string
 * resource id for its label. Raw values equal the numbers in the constant names except OTHER,
 * which is 99 while its ordinal is 5, so getRawValue() rather than ordinal() is the value to store
 * or compare.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.elrivex.mysos.R;

public enum IllnessDetail201 {
    ILLNESS_201(201, R.string.sel_ill_201),
    ILLNESS_202(202, R.string.sel_ill_202),
    ILLNESS_203(203, R.string.sel_ill_203),
    ILLNESS_204(204, R.string.sel_ill_204),
    ILLNESS_205(205, R.string.sel_ill_205),
    OTHER(99, R.string.com_sel_others);

    private static final EnumEntries<IllnessDetail201> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final IllnessDetail201Companion Companion = new IllnessDetail201Companion();
    private final int rawValue;
    private final int resId;

    IllnessDetail201(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static EnumEntries<IllnessDetail201> getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
