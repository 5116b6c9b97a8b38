/*
 * Derives new constraints from a float and given constraints, and wraps a name in a new c7.e_2.
 */
package app.support;

import app.chat.ConstraintsFactory;
import app.chat.ListingRoute;
import app.tasks2.MathUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class UnitUtilsKt {
    public static final long resolveUnit(float value, int mode, long constraints, boolean force) {
        int limit;
        // Forcing, or mode 2, 4 or 5, uses l5.a_2.h as the limit only when l5.a_2.d holds. In
        // every other case the limit is Integer.MAX_VALUE.
        if ((force || mode == 2 || mode == 4 || mode == 5) && l5.a_2.d(constraints)) {
            limit = l5.a_2.h(constraints);
        } else {
            limit = Integer.MAX_VALUE;
        }
        // When l5.a_2.j equals the limit, the limit is used directly; otherwise the rounded value
        // is clamped between j's result and the limit.
        return ConstraintsFactory.create(0, l5.a_2.j(constraints) != limit ? ListingRoute.clamp(MathUtils.roundToInt(value), l5.a_2.j(constraints), limit) : limit, 0, l5.a_2.g(constraints));
    }

    public static final c7.e_2 newLabel(String name) {
        Intrinsics.e(name, "name");
        return new c7.e_2(name);
    }
}
