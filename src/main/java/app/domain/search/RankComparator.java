/*
 * Orders Facility objects by their distance field, using a comparison that accepts null distances.
 */
package app.domain.search;

import app.health.Facility;
import app.support.ComparisonUtilsKt;
import java.util.Comparator;

public final class RankComparator implements Comparator {
    public final int kind;

    public RankComparator(int testTypeId) {
        this.kind = testTypeId;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both branches run the same distance comparison, so the order does not depend on the
        // selector.
        switch (this.kind) {
            case 0:
                return ComparisonUtilsKt.compareNullable(((Facility) a).distance, ((Facility) b).distance);
            default:
                return ComparisonUtilsKt.compareNullable(((Facility) a).distance, ((Facility) b).distance);
        }
    }
}
