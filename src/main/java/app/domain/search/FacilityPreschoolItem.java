/*
 * Draws one row labelled with R.string.lb_faci_preschool and showing the yes or no string for the
 * stored flag, with no action and no color passed.
 */
package app.domain.search;

import app.ui.ComponentsKt;
import app.support.me_2;
import net.elrivex.mysos.R;
import y1.b2_2;

public final class FacilityPreschoolItem implements bn.f_2 {
    public final boolean preschool;

    public FacilityPreschoolItem(final boolean preschool) {
        this.preschool = preschool;
    }

    @Override
    public final Object e(Object o, final Object o2, final Object o3) {
        final a2.d_2 item = (a2.d_2) o;
        final b3.v_2 composer2 = (b3.v_2) o2;
        final int n = (Integer) o3;
        cn.k.e(item, "$this$item");
        // Same skip test as FacilityLinkItem: when R returns false, U() runs and nothing is drawn.
        if (!composer2.R((n & 0x1), (n & 0x11) != 0x10)) {
            composer2.U();
            return mm.b0_2.a;
        }
        final p3.p_2 modifier = b2_2.b(p3.m_2.b, 1.0F);
        final String stringRes = me_2.a(R.string.lb_faci_preschool, composer2);
        int n2;
        // true shows R.string.lb_yes; false shows R.string.lb_no.
        if (this.preschool) {
            n2 = R.string.lb_yes;
        }
        else {
            n2 = R.string.lb_no;
        }
        final String stringRes2 = me_2.a(n2, composer2);
        // Passes 6 and 2028 where the link rows pass 0 and 1996, and gives null where they give
        // the color.
        ComponentsKt.EntryField(modifier, stringRes, false, null, stringRes2, null, null, null, null, false, composer2, 6, 0, 2028);
        return mm.b0_2.a;
    }
}
