/*
 * Choices for illness category 27x: codes 271 to 276 plus OTHER with code 99, each paired with the
 * string resource id of its display name.
 */
package app.health;

import app.support.EnumEntriesFactory;
import net.elrivex.mysos.R;
import tm.EnumEntryList;

/**
 * 病気 271*系タイプ
 */
public enum Illness27xType {
    /**
     * Each code is the constant's suffix, so ILLNESS_274 has raw value 274, and getResId returns
     * the matching label resource.
     */
    ILLNESS_271(271, R.string.sel_ill_271),
    ILLNESS_272(272, R.string.sel_ill_272),
    ILLNESS_273(273, R.string.sel_ill_273),
    ILLNESS_274(274, R.string.sel_ill_274),
    ILLNESS_275(275, R.string.sel_ill_275),
    ILLNESS_276(276, R.string.sel_ill_276),
    OTHER(99, R.string.com_sel_others);


    /**
     * Built once from values(), keeping declaration order with OTHER last.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static final Illness27xTypeCompanion Companion = new Illness27xTypeCompanion();

    /** コード値 */
    private final int rawValue;

    /** 名称文字列リソースID */
    private final int resId;

    Illness27xType(int rawValue, int resId) {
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
