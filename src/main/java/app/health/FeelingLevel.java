/*
 * Enumerates four feeling levels, each pairing a stored integer rawValue with an optional string
 * resource id.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.elrivex.mysos.R;

public enum FeelingLevel {
    /**
     * The only constant without a resource, so getResId returns null for it and callers must
     * handle null before loading text.
     */
    DEFAULT(0, null),
    GOOD(1, R.string.sel_feel_1),
    NORMAL(2, R.string.sel_feel_2),
    BAD(3, R.string.sel_feel_3);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final FeelingLevelCompanion Companion = new FeelingLevelCompanion();
    /**
     * Matches the ordinal, running 0 through 3 in declaration order.
     */
    private final int rawValue;
    private final Integer resId;
    
    FeelingLevel(int rawValue, Integer resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final Integer getResId() {
        return this.resId;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
