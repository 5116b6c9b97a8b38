/*
 * Choices for illness category 17x: codes 171 to 174 plus OTHER with code 99, each carrying the
 * string resource id of its display name.
 */
package app.health;

import app.support.EnumEntriesFactory;
import net.elrivex.mysos.R;
import tm.EnumEntryList;

/**
 * 病気 171*系タイプ
 */
public enum Illness17xType {
    /**
     * Each code matches the constant's suffix, so ILLNESS_173 gives 173, while OTHER uses 99 and
     * the common "others" label.
     */
    ILLNESS_171(171, R.string.sel_ill_171),
    ILLNESS_172(172, R.string.sel_ill_172),
    ILLNESS_173(173, R.string.sel_ill_173),
    ILLNESS_174(174, R.string.sel_ill_174),
    OTHER(99, R.string.com_sel_others);


    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static final Illness17xTypeCompanion Companion = new Illness17xTypeCompanion();

    /** コード値 */
    private final int rawValue;

    /** 名称文字列リソースID */
    private final int resId;

    Illness17xType(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
