/*
 * Finds the SicknessCategory whose id equals the argument by walking getEntries in order and
 * stopping at the first match.
 */
package app.health;

import java.util.Iterator;

public final class SicknessCategoryCompanion {
    public static SicknessCategory fromId(int id) {
        SicknessCategory sicknessCategory;
        Iterator it = SicknessCategory.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached when no entry matches, e.g. id 6 or -1, so the caller receives null and
                // has to handle it.
                sicknessCategory = null;
                break;
            }
            sicknessCategory = (SicknessCategory) it.next();
            if (sicknessCategory.getId() == id) {
                break;
            }
        }
        return sicknessCategory;
    }
}
