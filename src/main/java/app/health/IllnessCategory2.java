/*
 * Enumerates illness categories, pairing each constant with a stored raw value and an Android
 * string resource id for its label. OTHER uses raw value 99, the same value the detail enums here
 * give their OTHER entries, so a raw value alone does not tell which enum it came from.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.elrivex.mysos.R;

public enum IllnessCategory2 {
    ILLNESS_231(231, R.string.sel_ill_231),
    OTHER(99, R.string.com_sel_others);

    private static final EnumEntries<IllnessCategory2> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final IllnessCategoryCompanion Companion = new IllnessCategoryCompanion();
    private final int rawValue;
    private final int resId;

    IllnessCategory2(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static EnumEntries<IllnessCategory2> getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
