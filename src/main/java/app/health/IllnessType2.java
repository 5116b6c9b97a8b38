/*
 * Enumerates three illness categories, each pairing an integer rawValue with a string resource id
 * for its label.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.elrivex.mysos.R;

public enum IllnessType2 {
    ILLNESS_TYPE_ALLERGY(0, R.string.lb_ill_allergy),
    ILLNESS_TYPE_CURRENT(1, R.string.lb_ill_current),
    ILLNESS_TYPE_PAST(2, R.string.lb_ill_past);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final IllnessType2Companion Companion = new IllnessType2Companion();
    /**
     * Runs 0, 1, 2 in declaration order, equal to each constant's ordinal.
     */
    private final int rawValue;
    /**
     * A primitive int, so unlike a nullable resource id, every constant must supply a value.
     */
    private final int resId;
    
    IllnessType2(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
