/*
 * Maps a stored category code back to its IllnessCategory, or to that category's string resource,
 * scanning the constants in declaration order.
 */
package app.health;

public final class IllnessCategoryLookup {

    /**
     * rawValueから傷病の種類カテゴリを取得する
     */
    public static IllnessCategory findCategoryByRawValue(int rawValue) {
        IllnessCategory category = null;

        for (IllnessCategory item : IllnessCategory.getEntries()) {
            if (item.getRawValue() == rawValue) {
                category = item;
                break;
            }
        }

        // Never returns null: a code with no constant, such as 7 or 12, resolves to OTHER.
        if (category == null) return IllnessCategory.OTHER;

        return category;
    }

    /**
     * rawValueから傷病の種類カテゴリのリソースIDを取得する
     */
    public static int getResIdByRawValue(int rawValue) {
        int resId;
        IllnessCategory category = null;

        for (IllnessCategory item : IllnessCategory.getEntries()) {
            if (item.getRawValue() == rawValue) {
                category = item;
                break;
            }
        }

        if (category != null) {
            resId = category.getResId();
        } else {
            // Uses the same fallback as above, so code 7 yields OTHER's resource.
            resId = IllnessCategory.OTHER.getResId();
        }
        return resId;
    }
}
