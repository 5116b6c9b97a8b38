/*
 * Static comparison helpers: one orders nullable Comparables, the other picks the earlier of two
 * values.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;

public abstract class ComparisonUtilsKt {
    public static final int ZERO = 0;

    /**
     * Null sorts first, so (null, x) gives -1 and (x, null) gives 1. The same reference, including
     * two nulls, gives 0 without calling compareTo.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return ZERO;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return ZERO + 1;
        }
        return first.compareTo(second);
    }

    public static Comparable minOf(Instant a, Comparable b) {
        Intrinsics.e(a, "a");
        Intrinsics.e(b, "b");
        // On a tie, a is returned rather than b.
        return ((Comparable) a).compareTo(b) <= 0 ? a : b;
    }
}
