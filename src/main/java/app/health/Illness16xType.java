/*
 * Choices for illness category 16x: each constant pairs an integer code with the string resource
 * id of its display name, and OTHER uses code 99 with the shared "others" string.
 */
package app.health;

import app.support.EnumEntriesFactory;
import net.elrivex.mysos.R;
import tm.EnumEntryList;

/**
 * 病気 161*系タイプ
 */
public enum Illness16xType {
    ILLNESS_161(161, R.string.sel_ill_161),
    ILLNESS_162(162, R.string.sel_ill_162),
    OTHER(99, R.string.com_sel_others);


    /**
     * The entry list is built once from values(), in declaration order, so OTHER comes last.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static final Illness16xTypeCompanion Companion = new Illness16xTypeCompanion();

    /** コード値 */
    private final int rawValue;

    /** 名称文字列リソースID */
    private final int resId;

    Illness16xType(int rawValue, int resId) {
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
