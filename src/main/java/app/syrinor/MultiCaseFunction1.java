/*
 * Packs many unrelated one-argument functions into one class: the id given to the constructor is
 * kept in classId and picks the case invoke runs. Cases cover navigation option setup,
 * pass-through of values, lookups from a composition scope, packing and unpacking of float pairs,
 * semantics updates and drawing, and several just return Unit. Any id without a case, negatives
 * included, falls to default, which returns the argument cast to Integer just as case 1 does.
 */
package app.syrinor;

import android.content.Context;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import app.flow2.FlowValue;
import app.health.Medicine;
import app.scroll.density.DensityInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MultiCaseFunction1 implements Function1 {
    public final int classId;

    public MultiCaseFunction1(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                // Pops up to SearchFacilitySyriNor. The builder's inclusive value replaces
                // the false set above, so the pop is inclusive and saveState keeps its default.
                navigate.popUpToRouteClass = Reflection.getOrCreateKotlinClass(SearchFacilitySyriNor.class);
                navigate.popUpToId = -1;
                navigate.inclusive = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.inclusive = true;
                navigate.inclusive = popUpToBuilder.inclusive;
                navigate.saveState = popUpToBuilder.saveState;
                return unit;
            }
            case 1:
                // Returns the argument unchanged; a non-Integer argument throws
                // ClassCastException.
                return (Integer) obj;
            case 2:
                return unit;
            case 3:
                ((o4.h0_2) obj).b();
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6: {
                b3.v1_2 scope = (b3.v1_2) obj;
                int constant = s1.i_2.a;
                b3.i3_2 contextKey = p4.m0_2.b;
                Context context = (Context) b3.w_2.y(scope, contextKey);
                l5.c_2 density = (l5.c_2) b3.w_2.y(scope, p4.g1_2.h);
                s1.i1_2 config = (s1.i1_2) b3.w_2.y(scope, s1.j1_2.a);
                // A missing config yields null instead of an s1.h_2, so callers of this case must
                // accept null.
                if (config == null) {
                    return null;
                }
                return new s1.h_2(context, density, config.a, config.b);
            }
            case 7: {
                w4.a0_2 semantics = (w4.a0_2) obj;
                w4.i_2 propertyValue = w4.i_2.b;
                KProperty[] properties = w4.x_2.a;
                w4.z_2 key = w4.v_2.c;
                KProperty property = w4.x_2.a[1];
                semantics.b(key, propertyValue);
                return unit;
            }
            case 8: {
                int intValue = (Integer) obj;
                return new s1.p1_2(intValue);
            }
            case 9: {
                v3.b_2 packedValue = (v3.b_2) obj;
                long packed = packedValue.a;
                // Masking with 0x7fffffff7fffffffL clears the sign bit of each 32-bit half, so the
                // check against the constant ignores the sign of both floats; otherwise the high
                // half becomes the first float and the low half the second, the reverse of case
                // 10.
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new q1.m_2(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & packedValue.a))) : s2.b0_2.a;
            }
            case 10: {
                q1.m_2 vector = (q1.m_2) obj;
                float first = vector.a;
                float second = vector.b;
                long high = Float.floatToRawIntBits(first);
                // The second float's bits are masked to 32 bits before the OR: first 1.0f
                // (0x3F800000) and second -0.0f (0x80000000) give 0x3F80000080000000, whereas
                // without the mask the sign-extended low half would set every high bit.
                long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
                return new v3.b_2(packed);
            }
            case 11:
                return unit;
            case 12:
                return (FlowValue) obj;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                // Halves the float, so 3.0 becomes 1.5; NaN stays NaN.
                return Float.valueOf(((Float) obj).floatValue() / 2.0F);
            case 16:
                return Boolean.TRUE;
            case 17:
                return Float.valueOf(Float.NaN);
            case 18:
                return Boolean.TRUE;
            case 19: {
                b3.v1_2 scope = (b3.v1_2) obj;
                b3.i3_2 contextKey = p4.m0_2.b;
                Object spec;
                // Picks u1.t_2.b when the context's package manager reports the leanback feature,
                // and u1.q_2.c otherwise.
                if (!((Context) b3.w_2.y(scope, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    spec = u1.q_2.c;
                } else {
                    spec = u1.t_2.b;
                }
                return spec;
            }
            case 20: {
                float constant = u1.s0_2.a;
                return unit;
            }
            case 21: {
                DensityInfo densityInfo = (DensityInfo) obj;
                // True unless densityInfo is non-null with mode 2; a null argument gives true.
                return Boolean.valueOf(!(densityInfo != null && densityInfo.mode == 2));
            }
            case 22:
                return unit;
            case 23:
                // Cases 23 and 24 map a Medicine to its rp and its id field.
                return ((Medicine) obj).rp;
            case 24:
                return ((Medicine) obj).id;
            case 25: {
                o4.k0_2 drawScope = (o4.k0_2) obj;
                // The >> 32 keeps the high 32 bits of the packed value, which are read back as the
                // width float and passed as the first value.
                drawScope.c(w2.m_2.e, Float.intBitsToFloat((int) (drawScope.b().u() >> 32)));
                // Runs after the width-based call above, passing 0.0F for w2.m_2.d.
                drawScope.c(w2.m_2.d, 0.0F);
                return unit;
            }
            case 26:
                w4.x_2.e((w4.a0_2) obj, 0);
                return unit;
            case 27: {
                y1.r1_2 constant = w2.k0_2.a;
                return unit;
            }
            case 28: {
                w4.a0_2 semantics = (w4.a0_2) obj;
                KProperty[] properties = w4.x_2.a;
                w4.z_2 key = w4.v_2.l_2;
                KProperty property = w4.x_2.a[5];
                semantics.b(key, Boolean.TRUE);
                return unit;
            }
            default:
                // Ids with no case of their own behave like case 1.
                return (Integer) obj;
        }
    }
}
