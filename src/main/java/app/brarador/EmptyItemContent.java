/*
 * Supplies Function3 item content whose only output is a call to y1.e_2.h with a modifier from
 * b2_2.c. Case 4 passes 24 as the size argument, and every other id passes 8, including ids above
 * 10 or below 0. Apart from that number, all branches run the same steps: cast the three
 * arguments, null-check the receiver, then either draw or call composer.U.
 */
package app.brarador;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import y1.b2_2;

public final class EmptyItemContent implements Function3 {
    /**
     * The only state. Ids 0 to 3 and 5 upward give identical output, so only 4 differs.
     */
    public final int id;

    public EmptyItemContent(int i) {
        this.id = i;
    }

    // Lazy list item that only draws a vertical spacer
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // To change a single gap, edit only the matching case. The default branch also serves
        // every id not listed.
        switch (this.id) {
            case 0:
                // A receiver of another type throws ClassCastException before the null check below
                // runs.
                a2.d_2 lazy = (a2.d_2) obj;
                b3.v_2 composer = (b3.v_2) obj2;
                // A null third argument throws NullPointerException on unboxing, and a non-Integer
                // throws ClassCastException.
                int changed = (Integer) obj3;
                // Throws if the receiver is null, naming "$this$item" in the message.
                Intrinsics.checkNotNullParameter(lazy, "$this$item");
                // Example: changed = 16 gives R(0, false) and leads to U, while changed = 17 gives
                // R(1, true) and draws the item.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // 8 is passed to b2_2.c together with p3.m_2.b, and the result goes to
                    // y1.e_2.h along with the composer.
                    y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                a2.d_2 lazy2 = (a2.d_2) obj;
                b3.v_2 composer2 = (b3.v_2) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy2, "$this$item");
                if (composer2.R(changed2 & 1, (changed2 & 17) != 16)) {
                    y1.e_2.h(composer2, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                a2.d_2 lazy3 = (a2.d_2) obj;
                b3.v_2 composer3 = (b3.v_2) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy3, "$this$item");
                if (composer3.R(changed3 & 1, (changed3 & 17) != 16)) {
                    y1.e_2.h(composer3, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                a2.d_2 lazy4 = (a2.d_2) obj;
                b3.v_2 composer4 = (b3.v_2) obj2;
                int changed4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy4, "$this$item");
                if (composer4.R(changed4 & 1, (changed4 & 17) != 16)) {
                    y1.e_2.h(composer4, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 4:
                a2.d_2 lazy5 = (a2.d_2) obj;
                b3.v_2 composer5 = (b3.v_2) obj2;
                int changed5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy5, "$this$item");
                if (composer5.R(changed5 & 1, (changed5 & 17) != 16)) {
                    // The one branch using 24 instead of 8.
                    y1.e_2.h(composer5, b2_2.c(p3.m_2.b, 24));
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 5:
                a2.d_2 lazy6 = (a2.d_2) obj;
                b3.v_2 composer6 = (b3.v_2) obj2;
                int changed6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy6, "$this$item");
                if (composer6.R(changed6 & 1, (changed6 & 17) != 16)) {
                    y1.e_2.h(composer6, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 6:
                a2.d_2 lazy7 = (a2.d_2) obj;
                b3.v_2 composer7 = (b3.v_2) obj2;
                int changed7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy7, "$this$item");
                if (composer7.R(changed7 & 1, (changed7 & 17) != 16)) {
                    y1.e_2.h(composer7, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 7:
                a2.d_2 lazy8 = (a2.d_2) obj;
                b3.v_2 composer8 = (b3.v_2) obj2;
                int changed8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy8, "$this$item");
                if (composer8.R(changed8 & 1, (changed8 & 17) != 16)) {
                    y1.e_2.h(composer8, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 8:
                a2.d_2 lazy9 = (a2.d_2) obj;
                b3.v_2 composer9 = (b3.v_2) obj2;
                int changed9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy9, "$this$item");
                if (composer9.R(changed9 & 1, (changed9 & 17) != 16)) {
                    y1.e_2.h(composer9, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
            case 9:
                a2.d_2 lazy10 = (a2.d_2) obj;
                b3.v_2 composer10 = (b3.v_2) obj2;
                int changed10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy10, "$this$item");
                if (composer10.R(changed10 & 1, (changed10 & 17) != 16)) {
                    y1.e_2.h(composer10, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer10.U();
                }
                return Unit.INSTANCE;
            case 10:
                a2.d_2 lazy11 = (a2.d_2) obj;
                b3.v_2 composer11 = (b3.v_2) obj2;
                int changed11 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy11, "$this$item");
                if (composer11.R(changed11 & 1, (changed11 & 17) != 16)) {
                    y1.e_2.h(composer11, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            // Covers id 11 and any id not matched above, with the same 8 as most cases.
            default:
                a2.d_2 lazy12 = (a2.d_2) obj;
                b3.v_2 composer12 = (b3.v_2) obj2;
                int changed12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazy12, "$this$item");
                if (composer12.R(changed12 & 1, (changed12 & 17) != 16)) {
                    y1.e_2.h(composer12, b2_2.c(p3.m_2.b, 8));
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
        }
    }
}
