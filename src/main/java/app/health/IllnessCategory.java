/*
 * Enumerates the illness categories, pairing each integer code with an Android string resource for
 * its label. The codes are not contiguous: 1, 2 to 6, 11, 14 to 29 and 99. IllnessCategoryFilter
 * picks subsets by code range. IllnessCategoryLookup maps stored codes back to constants, with
 * OTHER as the fallback. MedicalHistory.toRecord writes the code, not the ordinal.
 */
package app.health;

import app.support.EnumEntriesHelper;
import enums.EnumEntries;
import illness.IllnessNameList;

import java.util.List;
import java.util.Map;

import net.elrivex.mysos.R;

public enum IllnessCategory {
    /**
     * Code 1 is kept by both filter branches, and MedicalHistory.toRecord writes it in place of a
     * null code.
     */
    CATEGORY_NONE(   1, R.string.com_sel_none),
    CATEGORY_2(   2, R.string.sel_ill_2),
    CATEGORY_3(   3, R.string.sel_ill_3),
    CATEGORY_4(   4, R.string.sel_ill_4),
    CATEGORY_5(   5, R.string.sel_ill_5),
    CATEGORY_6(   6, R.string.sel_ill_6),
    CATEGORY_11(  11, R.string.sel_ill_11),
    CATEGORY_14(  14, R.string.sel_ill_14),
    CATEGORY_15(  15, R.string.sel_ill_15),
    CATEGORY_16(  16, R.string.sel_ill_16),
    CATEGORY_17(  17, R.string.sel_ill_17),
    CATEGORY_18(  18, R.string.sel_ill_18),
    CATEGORY_19(  19, R.string.sel_ill_19),
    CATEGORY_20(  20, R.string.sel_ill_20),
    CATEGORY_21(  21, R.string.sel_ill_21),
    CATEGORY_22(  22, R.string.sel_ill_22),
    CATEGORY_23(  23, R.string.sel_ill_23),
    CATEGORY_24(  24, R.string.sel_ill_24),
    CATEGORY_25(  25, R.string.sel_ill_25),
    CATEGORY_26(  26, R.string.sel_ill_26),
    CATEGORY_27(  27, R.string.sel_ill_27),
    CATEGORY_28(  28, R.string.sel_ill_28),
    CATEGORY_29(  29, R.string.sel_ill_29),
    /**
     * Code 99 falls in both filter ranges, and a lookup of any unknown code resolves to this
     * constant.
     */
    OTHER( 99, R.string.com_sel_others),
    ;

    private static final EnumEntries<IllnessCategory> $ENTRIES = EnumEntriesHelper.entriesOf(values());
    public static final IllnessCategoryLookup Companion = new IllnessCategoryLookup();

    private final int rawValue;

    // the android resource ID
    private final int resId;

    IllnessCategory(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static EnumEntries<IllnessCategory> getEntries() {
        return $ENTRIES;
    }

    /**
     * IllnessCategoryの情報に一致する、傷病の種類リストを取得する
     */
    public final List<Map<Integer, Integer>> getIllnessNameList() {
        return IllnessNameList.forCategory(this.rawValue);
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
