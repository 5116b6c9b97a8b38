/*
 * Enumerates picture categories, each with a numeric id and a label string resource; getStringRes
 * and stringResource return the same resource.
 */
package app.health;

import enums.EnumEntries;
import support.EnumEntriesFactory;

import net.elrivex.mysos.R;

public enum PictureCategory {
    /**
     * Constants are not declared in id order: PICTURE_CATEGORY_13 sits at ordinal 2 and
     * PICTURE_CATEGORY_3 at ordinal 3, while entries keeps declaration order, so convert stored
     * ids with PictureCategoryLookup.fromRawId rather than by ordinal.
     */
    PICTURE_CATEGORY_1(1, R.string.sel_img_10),
    PICTURE_CATEGORY_2(2, R.string.sel_img_20),
    PICTURE_CATEGORY_13(13, R.string.sel_img_30),
    PICTURE_CATEGORY_3(3, R.string.sel_img_40),
    PICTURE_CATEGORY_9(9, R.string.sel_img_50),
    PICTURE_CATEGORY_8(8, R.string.sel_img_60),
    PICTURE_CATEGORY_4(4, R.string.sel_img_70),
    PICTURE_CATEGORY_14(14, R.string.sel_img_80),
    PICTURE_CATEGORY_5(5, R.string.sel_img_90),
    PICTURE_CATEGORY_6(6, R.string.sel_img_100),
    PICTURE_CATEGORY_11(11, R.string.sel_img_110),
    PICTURE_CATEGORY_12(12, R.string.sel_img_120),
    PICTURE_CATEGORY_7(7, R.string.sel_img_130),
    PICTURE_CATEGORY_10(10, R.string.sel_img_140),
    /**
     * Id 99 is the catch-all entry, using the generic "others" label.
     */
    PICTURE_CATEGORY_99(99, R.string.com_sel_others);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
    public static final PictureCategoryLookup Companion = new PictureCategoryLookup();
    private final int rawId;
    private final int stringRes;

    PictureCategory(int rawId, int stringRes) {
        this.rawId = rawId;
        this.stringRes = stringRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRawId() {
        return this.rawId;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final int stringResource() {
        return this.stringRes;
    }
}
