/*
 * Holds three helpers: a map from each BloodType to its string resource id, and reduce and filter
 * operations over a d_2 value array. Both of the array operations call a function with the
 * element, its index wrapped as g_2 and the array itself. They visit only indices for which
 * valueArray.y returns true.
 */
package app.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import analytics.AnalyticsTracker;
import app.health.BloodType;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.t_2;
import net.elrivex.mysos.R;

public abstract class ValueUtils {
    public static final int bloodTypeLabel(BloodType $this$label) {
        cn.k.e($this$label, "<this>");
        switch ($this$label) {
            // Unselected maps to the not-set string; every other blood type has its own label.
            case Unselected:
                return R.string.com_sel_notset;
            case A:
                return R.string.lb_type_a;
            case O:
                return R.string.lb_type_o;
            case B:
                return R.string.lb_type_b;
            case AB:
                return R.string.lb_type_ab;
            case A_RH_MINUS:
                return R.string.lb_type_arh;
            case O_RH_MINUS:
                return R.string.lb_type_orh;
            case B_RH_MINUS:
                return R.string.lb_type_brh;
            case AB_RH_MINUS:
                return R.string.lb_type_abrh;
            default:
                throw new androidx.fragment.app.h0_2(0);
        }
    }

    public static n_2 reduceValues(final d_2 valueArray, final AnalyticsTracker analyticsTracker, ArrayList args, boolean ascending) {
        n_2 accumulator;
        // args must hold one or two entries: the callback, and optionally an initial value.
        ArgChecks.atLeast(1, "reduce", args);
        ArgChecks.atMost(2, "reduce", args);
        final n_2 callbackArg = ((n_2) args.get(0));
        n_2 callback = ((t_2) analyticsTracker.evaluator).c(analyticsTracker, callbackArg);
        // The evaluated first argument must be an h_2, or IllegalArgumentException is thrown.
        if (!(callback instanceof h_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        final h_2 callback2 = (h_2) callback;
        if (args.size() == 2) {
            n_2 obj = ((n_2) args.get(1));
            accumulator = ((t_2) analyticsTracker.evaluator).c(analyticsTracker, obj);
            if ((accumulator instanceof f_2)) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            final int size = valueArray.v();
            // Without an initial value, an empty array throws IllegalStateException; otherwise the
            // first visited element seeds the accumulator.
            if (size == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        final int length = valueArray.v();
        // Walks from the first element forward when ascending, otherwise from the last one backward.
        int index = ascending ? 0 : length - 1;
        final int endIndex = ascending ? length - 1 : 0;
        final int step = true == ascending ? 1 : -1;
        if (accumulator == null) {
            // The seed is read with w(index) and the start skipped, without the y check applied in
            // the loop.
            accumulator = valueArray.w(index);
            index += step;
        }
        // (endIndex - index) * step stays non-negative while index is in range in either
        // direction. For ascending length 3, after seeding at 0 the loop visits 1 and 2 and stops
        // at 3, since (2 - 3) * 1 = -1. For descending, it visits 1 and 0 and stops at -1, since
        // (0 - (-1)) * -1 = -1.
        for (; (endIndex - index) * step >= 0; index += step) {
            if (valueArray.y(index)) {
                n_2 currentValue = valueArray.w(index);
                n_2 position = new g_2(Double.valueOf(index));
                accumulator = callback2.a(analyticsTracker, Arrays.asList(new n_2[]{accumulator, currentValue, position, valueArray}));
                // An f_2 result at any step aborts with IllegalStateException instead of carrying
                // on.
                if ((accumulator instanceof f_2)) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    public static d_2 filterValues(final d_2 valueArray, final AnalyticsTracker analyticsTracker, final m_2 valueFunction, Boolean stopOn, Boolean keepOn) {

        // Results go into a new array at the same indices as their source elements, so unmatched
        // positions are left out.
        final d_2 valueArray2 = new d_2();
        Iterator iterator = valueArray.u();
        while (iterator.hasNext()) {
            int i = (Integer) iterator.next();
            if (valueArray.y(i)) {
                n_2 element = valueArray.w(i);
                n_2 index = new g_2(Double.valueOf(i));
                n_2 predicate = valueFunction.a(analyticsTracker, Arrays.asList(new n_2[]{element, index, valueArray}));
                // The stop check comes before the keep check, so a result equal to stopOn ends the
                // scan without being stored, and only results collected so far are returned.
                if ((predicate.b().equals(stopOn))) {
                    return valueArray2;
                }
                if ((keepOn == null || predicate.b().equals(keepOn))) {
                    // The function's result is stored, not the original element. A null keepOn
                    // keeps every result that did not stop the scan.
                    valueArray2.x(i, predicate);
                }
            }
        }
        return valueArray2;
    }
}
