/*
 * Selects the illness categories offered for an illness type, and resolves an illness type from
 * its stored code.
 */
package app.health;

import java.util.ArrayList;
import java.util.Collection;

public final class IllnessCategoryFilter {
    /**
     * 条件に一致した候補を取得する
     */
    public static ArrayList filterCategories(IllnessType2 illnessType) {
        // Allergy keeps codes 1 to 6 plus 99, that is CATEGORY_NONE, CATEGORY_2 to CATEGORY_6 and
        // OTHER. Every other type, including null, takes the second branch.
        if (illnessType == IllnessType2.ILLNESS_TYPE_ALLERGY) {
            Iterable<IllnessCategory> entries = IllnessCategory.getEntries();
            Collection arrayList = new ArrayList();
            for (Object element : entries) {
                IllnessCategory category = (IllnessCategory) element;
                if ((1 <= category.getRawValue() && category.getRawValue() < 7) || category.getRawValue() == 99) {
                    arrayList.add(element);
                }
            }
            return (ArrayList) arrayList;
        }
        Iterable<IllnessCategory> entries = IllnessCategory.getEntries();
        Collection destination = new ArrayList();
        for (Object element : entries) {
            IllnessCategory category = (IllnessCategory) element;
            // Keeps code 1 and everything from 11 up, so OTHER (99) is kept here too, while codes
            // 2 to 6 are dropped.
            if (category.getRawValue() == 1 || category.getRawValue() >= 11) {
                destination.add(element);
            }
        }
        return (ArrayList) destination;
    }

    public static IllnessType2 findIllnessType(int rawValue) {
        IllnessType2 illnessType = null;

        for (IllnessType2 item : IllnessType2.getEntries()) {
            if (item.getRawValue() == rawValue) {
                illnessType = item;
                break;
            }
        }
        // An unknown code yields ILLNESS_TYPE_ALLERGY rather than null.
        if (illnessType == null) return IllnessType2.ILLNESS_TYPE_ALLERGY;

        return illnessType;
    }
}
