/*
 * Lists selectable illness choices, each with a numeric code and a string resource for its label.
 * Codes 291 through 298 map to their own labels, while OTHER uses code 99 and a shared "others"
 * label.
 */
package app.health;

import enums.EnumEntries;
import support.EnumEntriesFactory;

import net.elrivex.mysos.R;

public enum IllnessType {
    ILLNESS_291(291, R.string.sel_ill_291),
    ILLNESS_292(292, R.string.sel_ill_292),
    ILLNESS_293(293, R.string.sel_ill_293),
    ILLNESS_294(294, R.string.sel_ill_294),
    ILLNESS_295(295, R.string.sel_ill_295),
    ILLNESS_296(296, R.string.sel_ill_296),
    ILLNESS_297(297, R.string.sel_ill_297),
    ILLNESS_298(298, R.string.sel_ill_298),
    OTHER(99, R.string.com_sel_others);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
    /**
     * This code is not the ordinal: OTHER has code 99 at ordinal 8.
     */
    private final int rawValue;
    private final int resId;
    public static final EmptyStubTwo Companion = new EmptyStubTwo();

    IllnessType(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
