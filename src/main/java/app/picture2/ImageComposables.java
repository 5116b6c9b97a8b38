/*
 * Holds four composable bodies, chosen by variant and called with a composer and an Integer flag
 * set. Variant 0 shows the lb_img_regi string, 1 draws the ic_plus drawable, and 2 shows
 * pse_memo50 in labelR16. Any other value builds a node that holds an ic_add icon followed by the
 * com_btn_add text in labelB12. Every branch first passes bit 1 of the flags and a check on the
 * low two bits to composer.R. When R returns false, only U runs and nothing else is emitted.
 */
package app.picture2;

import androidx.compose.runtime.v1_2;

import app.support.le_2;
import app.support.me_2;

import common.ErrorFactory;

import net.elrivex.mysos.R;

import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.sync4.e3_2;
import app.sync4.j7_2;

import y1.b2_2;

public final class ImageComposables implements bn.e_2 {
    public final int variant;

    public ImageComposables(int i) {
        this.variant = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                b3.v_2 composer = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                // With flags 2, (2 & 3) == 2, so the second argument is false; with flags 0 or 3
                // it is true.
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                } else {
                    j7_2.b(me_2.a(R.string.lb_img_regi, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return mm.b0_2.a;
            case 1:
                b3.v_2 composer2 = (b3.v_2) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.U();
                } else {
                    s1.l.c(le_2.a(R.drawable.ic_plus, 0, composer2), null, t3.g_2.a(p3.m_2.b, 1.0f), null, null, 0.0f, composer2, 440, 120);
                }
                return mm.b0_2.a;
            case 2:
                b3.v_2 composer3 = (b3.v_2) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.U();
                } else {
                    j7_2.b(me_2.a(R.string.pse_memo50, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer3.j(Typography.fontFamily)).labelR16, composer3, 0, 0, 131070);
                }
                return mm.b0_2.a;
            default:
                b3.v_2 composer4 = (b3.v_2) obj;
                int intValue4 = (Integer) obj2;
                if (!composer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.U();
                } else {
                    // The icon and text calls below must stay between d0 and q(true). The values
                    // set through b3.w_2 are the rowPolicy, locals, hash and modifier computed
                    // here, each paired with a key from o4.g_2.
                    y1.x_2 rowPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.y0, composer4, 48);
                    int hashCode = Long.hashCode(composer4.T);
                    v1_2 locals = composer4.l();
                    p3.m_2 companion = p3.m_2.b;
                    p3.p_2 modifier = p3.a_2.c(composer4, companion);
                    o4.h_2.h0.getClass();
                    o4.f_2 nodeFactory = o4.g_2.b;
                    composer4.d0();
                    // composer4.S chooses between k with nodeFactory and a call to n0.
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.n0();
                    }
                    b3.w_2.D(composer4, o4.g_2.f, rowPolicy);
                    b3.w_2.D(composer4, o4.g_2.e, locals);
                    b3.w_2.u(composer4, hashCode, o4.g_2.g);
                    b3.w_2.z(composer4, o4.g_2.h);
                    b3.w_2.D(composer4, o4.g_2.d, modifier);
                    // The icon's size comes from b2_2.k with 24.
                    p3.p_2 iconModifier = b2_2.k(companion, 24);
                    e3_2.a(le_2.a(R.drawable.ic_add, 0, composer4), null, iconModifier, 0L, composer4, 440, 8);
                    // The label text is built by ErrorFactory.spacedText from 2 and com_btn_add.
                    j7_2.b(ErrorFactory.spacedText(companion, 2, composer4, R.string.com_btn_add, composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer4.j(Typography.fontFamily)).labelB12, composer4, 0, 0, 131070);
                    composer4.q(true);
                }
                return mm.b0_2.a;
        }
    }
}
