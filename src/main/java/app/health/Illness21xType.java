/*
 * Choices for illness category 21x: codes 211 and 212 plus OTHER with code 99, each paired with
 * the string resource id of its display name.
 */
package app.health;

import app.support.EnumEntriesFactory;
import net.elrivex.mysos.R;
import tm.EnumEntryList;

/**
 * 病気 211*系タイプ
 */
public enum Illness21xType {
    ILLNESS_211(211, R.string.sel_ill_211),
    ILLNESS_212(212, R.string.sel_ill_212),
    OTHER(99, R.string.com_sel_others);


    /**
     * The entries are built once from values() in declaration order, so OTHER is last.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static final Illness21xTypeCompanion Companion = new Illness21xTypeCompanion();

    /** コード値 */
    private final int rawValue;

    /** 名称文字列リソースID */
    private final int resId;

    Illness21xType(int rawValue, int resId) {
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
