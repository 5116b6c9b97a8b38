/*
 * Many small two-argument callbacks share one bn.e_2, and k picks one by kind. Kinds 0, 5, 20 and
 * 28 turn a state object into savable values, and kind 4 returns a fresh b2.b_2(1). The other
 * kinds emit UI through the b3.v_2 passed first, with an Integer of flags passed second. Most UI
 * kinds test the flags with R, emit content when R returns true, and otherwise call U. Every kind
 * that does not produce a value returns b0_2.a.
 */
package app.lazy;

import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.elvotra.WebPageScreens;

import app.ui.ComponentsKt;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.v1_2;

import app.support.c1_2;
import app.support.le_2;
import app.support.me_2;

import c2.a1_2;

import java.util.Map;

import net.elrivex.mysos.R;

import app.sync4.e3_2;
import app.sync4.j7_2;

import y1.b2_2;

// Holds several small composable lambdas and saver functions; kind selects which one runs.
public final class MapContentLambda implements bn.e_2 {
    /**
     * Fixed at construction. Values 0 to 28 each have their own case; any other value falls to the
     * withdraw section.
     */
    public final int kind;

    /**
     * Always sets kind 2, whatever i is.
     */
    public MapContentLambda(int i) {
        this.kind = 2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                m3.k LazyListState = (m3.k) obj;
                // Saves two Integers in order, position index then offset: index 4 with offset 120
                // gives 4 followed by 120.
                Integer[] numArr = new Integer[2];
                ConfigStore cards = (ConfigStore) obj2;
                numArr[0] = cards.position.index.g();
                numArr[1] = cards.position.offset.g();
                return c1_2.h(numArr);
            }
            case 1: {
                b3.v_2 Icon = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                // R gets bit 0 of the flags and whether the low two bits differ from 2, so flags 2
                // give R(0, false) and flags 3 give R(1, true). When R returns false, U() runs and
                // nothing is emitted. The same check guards every UI kind below except kind 2.
                if (Icon.R(intValue & 1, (intValue & 3) != 2)) {
                    // Emits the ic_help drawable through e3_2.a. The icon cases below repeat this
                    // call with other drawables and the same fixed arguments.
                    e3_2.a(le_2.a(R.drawable.ic_help, 0, Icon), null, null, w3.o_2.g, Icon, 3128, 4);
                } else {
                    Icon.U();
                }
                return mm.b0_2.a;
            }
            case 2: {
                b3.v_2 HelpGuidePreview = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                // Calls the guide screen with H(1) and runs no flag check, so this kind never
                // reaches U().
                WebPageScreens.SmartFormSubmitGuide(b3.w_2.H(1), HelpGuidePreview);
                return mm.b0_2.a;
            }
            case 3: {
                b3.v_2 HealthSyncScreenPreview = (b3.v_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Emits nothing when R returns true; only the U() branch does anything.
                if (!HealthSyncScreenPreview.R(intValue & 1, (intValue & 3) != 2)) {
                    HealthSyncScreenPreview.U();
                }
                return mm.b0_2.a;
            }
            case 4: {
                b2.t_2 innerPadding = (b2.t_2) obj;
                ((Integer) obj2).intValue();
                // Returns a new b2.b_2(1) on every call instead of b0_2.a.
                return new b2.b_2(1);
            }
            case 5: {
                m3.k LazyListState2 = (m3.k) obj;
                Integer[] numArr2 = new Integer[2];
                b2.y_2 cards2 = (b2.y_2) obj2;
                // Same two-Integer layout as kind 0, read from the b2.y_2's d.b and d.c.
                numArr2[0] = cards2.d.b.g();
                numArr2[1] = cards2.d.c.g();
                return c1_2.h(numArr2);
            }
            case 6: {
                b3.v_2 Icon2 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                // Shelter icon; kind 11 emits the same drawable.
                if (Icon2.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_shelter, 0, Icon2), null, null, w3.o_2.g, Icon2, 3128, 4);
                } else {
                    Icon2.U();
                }
                return mm.b0_2.a;
            }
            case 7: {
                b3.v_2 Icon3 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                // Shelter-off icon, also emitted by kinds 9, 14 and 15. Editing one of these cases
                // leaves the others unchanged.
                if (Icon3.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_shelter_off, 0, Icon3), null, null, w3.o_2.g, Icon3, 3128, 4);
                } else {
                    Icon3.U();
                }
                return mm.b0_2.a;
            }
            case 8: {
                b3.v_2 Icon4 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                // Power icon; kind 10 shows its off variant.
                if (Icon4.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_power, 0, Icon4), null, null, w3.o_2.g, Icon4, 3128, 4);
                } else {
                    Icon4.U();
                }
                return mm.b0_2.a;
            }
            case 9: {
                b3.v_2 Icon5 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon5.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_shelter_off, 0, Icon5), null, null, w3.o_2.g, Icon5, 3128, 4);
                } else {
                    Icon5.U();
                }
                return mm.b0_2.a;
            }
            case 10: {
                b3.v_2 Icon6 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon6.R(intValue & 1, (intValue & 3) != 2)) {
                    // Power-off icon, the counterpart of kind 8.
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_power_off, 0, Icon6), null, null, w3.o_2.g, Icon6, 3128, 4);
                } else {
                    Icon6.U();
                }
                return mm.b0_2.a;
            }
            case 11: {
                b3.v_2 Icon7 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon7.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_shelter, 0, Icon7), null, null, w3.o_2.g, Icon7, 3128, 4);
                } else {
                    Icon7.U();
                }
                return mm.b0_2.a;
            }
            case 12: {
                b3.v_2 Icon8 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon8.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_salon, 0, Icon8), null, null, w3.o_2.g, Icon8, 3128, 4);
                } else {
                    Icon8.U();
                }
                return mm.b0_2.a;
            }
            case 13: {
                b3.v_2 Icon9 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon9.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_cafe, 0, Icon9), null, null, w3.o_2.g, Icon9, 3128, 4);
                } else {
                    Icon9.U();
                }
                return mm.b0_2.a;
            }
            case 14: {
                b3.v_2 Icon10 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon10.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_shelter_off, 0, Icon10), null, null, w3.o_2.g, Icon10, 3128, 4);
                } else {
                    Icon10.U();
                }
                return mm.b0_2.a;
            }
            case 15: {
                b3.v_2 Icon11 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon11.R(intValue & 1, (intValue & 3) != 2)) {
                    e3_2.a(le_2.a(R.drawable.ic_btn_map_shelter_off, 0, Icon11), null, null, w3.o_2.g, Icon11, 3128, 4);
                } else {
                    Icon11.U();
                }
                return mm.b0_2.a;
            }
            case 16: {
                b3.v_2 ItemSearchScreen = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (ItemSearchScreen.R(intValue & 1, (intValue & 3) != 2)) {
                    // Text from lb_covid via j7_2.b. Kinds 17, 18, 22 and 24 make the same call
                    // with com_sel_notset.
                    j7_2.b(me_2.a(R.string.lb_covid, ItemSearchScreen), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ItemSearchScreen, 0, 0, 262142);
                } else {
                    ItemSearchScreen.U();
                }
                return mm.b0_2.a;
            }
            case 17: {
                b3.v_2 Icon12 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon12.R(intValue & 1, (intValue & 3) != 2)) {
                    j7_2.b(me_2.a(R.string.com_sel_notset, Icon12), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, Icon12, 0, 0, 262142);
                } else {
                    Icon12.U();
                }
                return mm.b0_2.a;
            }
            case 18: {
                b3.v_2 Icon13 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon13.R(intValue & 1, (intValue & 3) != 2)) {
                    j7_2.b(me_2.a(R.string.com_sel_notset, Icon13), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, Icon13, 0, 0, 262142);
                } else {
                    Icon13.U();
                }
                return mm.b0_2.a;
            }
            case 19: {
                b3.v_2 Button = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Button.R(intValue & 1, (intValue & 3) != 2)) {
                    // Lays out a row that holds an add icon and the com_btn_add label.
                    p3.f_2 alignment = p3.c_2.y0;
                    y1.x_2 rowPolicy = y1.w_2.a(y1.j_2.c, alignment, Button, 48);
                    // hashCode, localMap and modifier are computed before d0(). Together with the
                    // row policy, they are handed to the D, u and z calls that follow the
                    // create-or-reuse step.
                    int hashCode = Long.hashCode(Button.T);
                    v1_2 localMap = Button.l();
                    p3.m_2 modifierCompanion = p3.m_2.b;
                    p3.p_2 modifier = p3.a_2.c(Button, modifierCompanion);
                    o4.h_2.h0.getClass();
                    o4.f_2 nodeFactory = o4.g_2.b;
                    // Emits the row node: create it when inserting, otherwise reuse it.
                    Button.d0();
                    if (Button.S) {
                        Button.k(nodeFactory);
                    } else {
                        Button.n0();
                    }
                    b3.w_2.D(Button, o4.g_2.f, rowPolicy);
                    b3.w_2.D(Button, o4.g_2.e, localMap);
                    b3.w_2.u(Button, hashCode, o4.g_2.g);
                    b3.w_2.z(Button, o4.g_2.h);
                    b3.w_2.D(Button, o4.g_2.d, modifier);
                    // Passes 24 to b2_2.k to build the icon's modifier.
                    p3.p_2 k = b2_2.k(modifierCompanion, 24);
                    e3_2.a(le_2.a(R.drawable.ic_add, 0, Button), null, k, 0L, Button, 440, 8);
                    // The label text comes from n.e0_2.q with the com_btn_add string. The style is
                    // read from Typography.local and cast to SosTypography, so any other provided
                    // type throws ClassCastException.
                    j7_2.b(n.e0_2.q(modifierCompanion, 2, Button, R.string.com_btn_add, Button), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) Button.j(Typography.local)).buttonLabel, Button, 0, 0, 131070);
                    // Ends the row started at d0(); the icon and label calls must stay between the
                    // two.
                    Button.q(true);
                } else {
                    Button.U();
                }
                return mm.b0_2.a;
            }
            case 20: {
                m3.k LazyListState3 = (m3.k) obj;
                Map map = ((a1_2) obj2).b();
                // An empty map is returned as null, so nothing is saved when the a1_2 has no
                // entries.
                return map.isEmpty() ? null : map;
            }
            case 21: {
                b3.v_2 ExpandableSection = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (ExpandableSection.R(intValue & 1, (intValue & 3) != 2)) {
                    // Section titled with menu_mypage and styled with sectionTitle. The default
                    // case builds a similar section for menu_withdraw with no style.
                    String title = me_2.a(R.string.menu_mypage, ExpandableSection);
                    ComponentsKt.ExpandableSection(null, title, ((SosTypography) ExpandableSection.j(Typography.local)).sectionTitle, null, null, null, null, ExpandableSection, 0, 249);
                } else {
                    ExpandableSection.U();
                }
                return mm.b0_2.a;
            }
            case 22: {
                b3.v_2 Icon14 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Icon14.R(intValue & 1, (intValue & 3) != 2)) {
                    j7_2.b(me_2.a(R.string.com_sel_notset, Icon14), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, Icon14, 0, 0, 262142);
                } else {
                    Icon14.U();
                }
                return mm.b0_2.a;
            }
            case 23: {
                b3.v_2 Button2 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Button2.R(intValue & 1, (intValue & 3) != 2)) {
                    // Arrow-down icon drawn through s1.l.c; kind 25 is identical.
                    s1.l.c(le_2.a(R.drawable.ic_arrow_down, 0, Button2), null, null, null, null, 0.0f, Button2, 56, 124);
                } else {
                    Button2.U();
                }
                return mm.b0_2.a;
            }
            case 24: {
                b3.v_2 BadRequest = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (BadRequest.R(intValue & 1, (intValue & 3) != 2)) {
                    j7_2.b(me_2.a(R.string.com_sel_notset, BadRequest), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, BadRequest, 0, 0, 262142);
                } else {
                    BadRequest.U();
                }
                return mm.b0_2.a;
            }
            case 25: {
                b3.v_2 Button3 = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (Button3.R(intValue & 1, (intValue & 3) != 2)) {
                    s1.l.c(le_2.a(R.drawable.ic_arrow_down, 0, Button3), null, null, null, null, 0.0f, Button3, 56, 124);
                } else {
                    Button3.U();
                }
                return mm.b0_2.a;
            }
            case 26: {
                int intValue2 = ((Integer) obj2).intValue();
                b3.v_2 Spacer = (b3.v_2) obj;
                if (Spacer.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Spacer whose modifier comes from b2_2.o with 4; kind 27 is identical.
                    y1.e_2.h(Spacer, b2_2.o(p3.m_2.b, 4));
                } else {
                    Spacer.U();
                }
                return mm.b0_2.a;
            }
            case 27: {
                int intValue3 = ((Integer) obj2).intValue();
                b3.v_2 Spacer2 = (b3.v_2) obj;
                if (Spacer2.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    y1.e_2.h(Spacer2, b2_2.o(p3.m_2.b, 4));
                } else {
                    Spacer2.U();
                }
                return mm.b0_2.a;
            }
            case 28: {
                m3.k LazyListState4 = (m3.k) obj;
                // Saves three values in order: B's value, then O's value passed with bounds -0.5
                // and 0.5 to cg.u_2.c, then the d2.c_2's m().
                Object[] objArr = new Object[3];
                d2.c_2 densityScope = (d2.c_2) obj2;
                objArr[0] = ((m1_2) densityScope.d.B).g();
                objArr[1] = cg.u_2.c(((l1_2) densityScope.d.O).g(), -0.5f, 0.5f);
                objArr[2] = densityScope.m();
                return c1_2.h(objArr);
            }
            default: {
                b3.v_2 DefaultErrorContent = (b3.v_2) obj;
                int intValue = (Integer) obj2;
                if (DefaultErrorContent.R(intValue & 1, (intValue & 3) != 2)) {
                    // Reached by kind 29 and by every value not listed above, including negatives.
                    String withdrawTitle = me_2.a(R.string.menu_withdraw, DefaultErrorContent);
                    ComponentsKt.ExpandableSection(null, withdrawTitle, null, null, null, null, null, DefaultErrorContent, 0, 253);
                } else {
                    DefaultErrorContent.U();
                }
                return mm.b0_2.a;
            }
        }
    }

    /**
     * Stores i as kind; the byte argument is not stored.
     */
    public MapContentLambda(int i, byte b) {
        kind = i;
    }
}
