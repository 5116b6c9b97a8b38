/*
 * Choices for illness category 18x: codes 181 to 186 plus OTHER with code 99, each paired with the
 * string resource id of its display name.
 */
package app.health;

import app.support.EnumEntriesFactory;
import net.elrivex.mysos.R;
import tm.EnumEntryList;

/**
 * 病気 181*系タイプ
 */
public enum Illness18xType {

    ILLNESS_181(181, R.string.sel_ill_181),
    ILLNESS_182(182, R.string.sel_ill_182),
    ILLNESS_183(183, R.string.sel_ill_183),
    ILLNESS_184(184, R.string.sel_ill_184),
    ILLNESS_185(185, R.string.sel_ill_185),
    ILLNESS_186(186, R.string.sel_ill_186),
    /**
     * OTHER reuses the common "others" string and code 99, which lies outside 181 to 186, and it
     * is last in the entries built from values().
     */
    OTHER(99, R.string.com_sel_others);


    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static final Illness18xTypeCompanion Companion = new Illness18xTypeCompanion();

    /** コード値 */
    private final int rawValue;

    /** 名称文字列リソースID */
    private final int resId;

    Illness18xType(int rawValue, int resId) {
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
