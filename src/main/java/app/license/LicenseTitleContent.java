/*
 * Renders one of three small layouts, chosen by kind. Kind 0 treats value as a u1_2 and shows its
 * name s or an empty string. Kind 1 treats value as a title String and falls back to the
 * oss_license_title resource when it is null. Every other kind treats value as a ConsentNavigation
 * and places its first and second parts in two weighted columns inside a full-size row. value must
 * match the type its kind casts to, or the cast throws.
 */
package app.license;

import androidx.compose.runtime.v1_2;

import app.collect.u1_2;

import n.e0_2;

import net.elrivex.mysos.R;

import app.sync4.j7_2;

import y1.b2_2;
import y1.f0_2;
import y1.g1_2;
import y1.w1_2;
import y1.x1_2;

public final class LicenseTitleContent implements bn.e_2 {
    /**
     * Only 0 and 1 have their own branch; any other number, including negative ones, selects the
     * two-column layout.
     */
    public final int kind;
    public final Object value;

    public LicenseTitleContent(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    int i = (Integer) changedArg;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    // Drawing is skipped only when the low two bits equal 2, so values 0, 1 and 3
                    // all draw.
                    if (composer.R(i & 1, (i & 3) != 2)) {
                        u1_2 license = (u1_2) this.value;
                        String str;
                        // A null license and a license with a null name both display as an empty
                        // string.
                        if (license == null || (str = license.s) == null) {
                            str = "";
                        }
                        j7_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return mm.b0_2.a;
                }
            case 1:
                {
                    int i3 = (Integer) changedArg;
                    b3.v_2 composer2 = (b3.v_2) composerArg;
                    if (composer2.R(i3 & 1, (i3 & 3) != 2)) {
                        String title = (String) this.value;

                        // The resource lookup goes through e0_2.l with key -1410886352. The
                        // non-null path still runs a0 and q(false) with a different key, so both
                        // paths make a matching pair.
                        if (title == null) {
                            title = e0_2.l(composer2, -1410886352, R.string.oss_license_title, composer2, false);
                        } else {
                            composer2.a0(-1410886631);
                            composer2.q(false);
                        }
                        j7_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.U();
                    }
                    return mm.b0_2.a;
                }
            default:
                {
                    int intValue = (Integer) changedArg;
                    // value is cast before the skip check, so a wrong type fails even on a skipped
                    // pass.
                    ConsentNavigation consentNavigation = (ConsentNavigation) this.value;
                    b3.v_2 composer3 = (b3.v_2) composerArg;

                    if (composer3.R(intValue & 1, (intValue & 3) != 2)) {
                        f0_2 fillMaxSize = b2_2.c;
                        // The outer row uses y1.j_2.a and p3.c_2.u0, while both inner columns
                        // share y1.j_2.c and p3.c_2.x0.
                        x1_2 params = w1_2.a(y1.j_2.a, p3.c_2.u0, composer3, 0);
                        int param = Long.hashCode(composer3.T);
                        v1_2 localMap = composer3.l();
                        p3.p_2 modifier = p3.a_2.c(composer3, fillMaxSize);
                        o4.h_2.h0.getClass();
                        o4.f_2 constructor = o4.g_2.b;
                        composer3.d0();
                        if (composer3.S) {
                            composer3.k(constructor);
                        } else {
                            composer3.n0();
                        }
                        o4.e_2 setMeasurePolicy = o4.g_2.f;
                        b3.w_2.D(composer3, setMeasurePolicy, params);
                        o4.e_2 setLocalMap = o4.g_2.e;
                        b3.w_2.D(composer3, setLocalMap, localMap);
                        Integer compositeKey = param;
                        o4.e_2 setCompositeKey = o4.g_2.g;
                        b3.w_2.u(composer3, compositeKey, setCompositeKey);
                        o4.d_2 applyViewConfig = o4.g_2.h;
                        b3.w_2.z(composer3, applyViewConfig);
                        o4.e_2 setModifier = o4.g_2.d;
                        b3.w_2.D(composer3, setModifier, modifier);

                        // First column takes 40% of the row width
                        float weight = 0.4f;
                        // The negated comparison also rejects NaN, since NaN > 0 is false. A value
                        // of 0.4 passes, and any weight above Float.MAX_VALUE is capped to it.
                        if (!(weight > 0.0)) {
                            z1.a_2.a("invalid weight; must be greater than zero");
                        }
                        g1_2 modifierComb = new g1_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        y1.f_2 columnConfig = y1.j_2.c;
                        p3.f_2 measurement = p3.c_2.x0;
                        // Built once for the first column, and built again with the same config
                        // and measurement for the second.
                        y1.x_2 layoutResult = y1.w_2.a(columnConfig, measurement, composer3, 0);

                        int centerHorizontal = Long.hashCode(composer3.T);
                        v1_2 firstLocalMap = composer3.l();
                        p3.p_2 layoutOps = p3.a_2.c(composer3, modifierComb);
                        composer3.d0();

                        if (composer3.S) {
                            composer3.k(constructor);
                        } else {
                            composer3.n0();
                        }

                        b3.w_2.D(composer3, setMeasurePolicy, layoutResult);
                        b3.w_2.D(composer3, setLocalMap, firstLocalMap);
                        // Here a single t1.g_2.i call stands in for the separate b3.w_2.u and
                        // b3.w_2.z calls used for the outer row.
                        t1.g_2.i(centerHorizontal, composer3, setCompositeKey, composer3, applyViewConfig);
                        b3.w_2.D(composer3, setModifier, layoutOps);

                        // The first part is called with flags 0 while the first column is open, so
                        // whatever it draws lands inside that 40% column.
                        consentNavigation.first.a(0, composer3);

                        // Closing the first column before the second opens keeps the two columns
                        // as siblings in the row rather than nested.
                        composer3.q(true);

                        // Second column takes the remaining 60%
                        float secondWeight = 0.6f;
                        if (!(secondWeight > 0.0)) {
                            z1.a_2.a("invalid weight; must be greater than zero");
                        }
                        g1_2 modifier2 = new g1_2(secondWeight > Float.MAX_VALUE ? Float.MAX_VALUE : secondWeight, true);

                        y1.x_2 measurePolicy2 = y1.w_2.a(columnConfig, measurement, composer3, 0);
                        int hashCode3 = Long.hashCode(composer3.T);
                        v1_2 secondLocalMap = composer3.l();
                        p3.p_2 modifier3 = p3.a_2.c(composer3, modifier2);

                        composer3.d0();
                        if (composer3.S) {
                            composer3.k(constructor);
                        } else {
                            composer3.n0();
                        }
                        b3.w_2.D(composer3, setMeasurePolicy, measurePolicy2);
                        b3.w_2.D(composer3, setLocalMap, secondLocalMap);
                        t1.g_2.i(hashCode3, composer3, setCompositeKey, composer3, applyViewConfig);
                        b3.w_2.D(composer3, setModifier, modifier3);

                        consentNavigation.second.a(0, composer3);
                        composer3.q(true);
                        // The first q(true) closes the second column, and the next closes the
                        // outer row opened with d0 at the top.
                        composer3.q(true);
                    } else {
                        composer3.U();
                    }
                    return mm.b0_2.a;
                }
        }
    }
}
