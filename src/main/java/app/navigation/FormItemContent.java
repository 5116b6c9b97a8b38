/*
 * Renders one labelled row of a form as a composable lambda. The invoked method picks a branch by
 * variant, resolves a string resource for the label and passes the stored text to a shared field
 * component. Most branches call ComponentsKt.EntryField. Variant 11 instead draws plain text with
 * a label typography style, and variants 17 and 18 call ComponentsKt.ValueField with a trailing
 * lambda and a remembered RouteFactory. Both fields are final, so one instance can be invoked
 * repeatedly with a fresh composer and change mask each time.
 */
package app.navigation;

import app.lazy.d_2;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.syrinor.ReservationScreensKt;
import app.navigation.graph.RouteFactory;
import app.ui.ComponentsKt;
import androidx.compose.runtime.v_2;
import app.support.me_2;
import app.functions2.a_2;
import app.functions2.f_2;
import cn.k;
import app.runtime.e_2;
import mm.b0_2;
import net.elrivex.mysos.R;
import p3.m_2;
import app.sync4.j7_2;
import w3.o_2;
import y1.b2_2;
import y1.y1_2;
import z4.n0_2;

/**
 * Implements f_2's three-argument e, which receives the item receiver, the composer and an int
 * change mask in that order.
 */
public final class FormItemContent implements f_2 {
    /**
     * Selects the branch in e. Values 0 through 28 each have their own case, and any other value,
     * negative ones included, falls to the default medical-memo field.
     */
    public final int variant;
    /**
     * The value shown in the field. Variants 0, 2, 3, 4, 6 and 10 turn null into an empty string,
     * variant 7 requires it to be non-null, and the rest pass it through unchanged.
     */
    public final String text;

    /**
     * Takes text before variant, the reverse of the field order, so callers must keep the argument
     * positions straight.
     */
    public FormItemContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    // Each variant renders one labelled field showing the stored text.
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {

        // Every branch has the same shape: cast the three arguments, check the receiver, then
        // either emit its field or call U when the composer's R check fails. Every branch returns
        // b0_2.a.
        switch (variant) {
            case 0: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                // Unboxing the third argument means a null mask throws NullPointerException before
                // anything is drawn, and a non-Integer throws ClassCastException.
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                // The second R argument is true unless bit 0x10 is set and bit 0x01 is clear. A
                // mask of 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives 0, both
                // true.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Variants 0, 2, 3 and 4 differ only in the label resource, and each falls
                    // back to an empty string for null text. All other arguments, including the
                    // trailing 0, 0, 2029, are identical across them.
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_inoculationdate, composer), false, null, text == null ? "" : text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    // Taken when R returns false; no field is emitted on this pass.
                    composer.U();
                }
                return b0_2.a;
            }
            case 1: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Passes text unchanged, so a null value reaches EntryField as null rather
                    // than as an empty string.
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_type, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 2: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_count, composer), false, null, text == null ? "" : text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 3: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_vaccinename, composer), false, null, text == null ? "" : text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 4: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_serialnum, composer), false, null, text == null ? "" : text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 5: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Variants 5, 6, 8, 9 and 10 add a modifier from b2_2.b(m_2.b, 1.0f) and
                    // change the trailing ints to 6, 0, 2028. Among them only the label and the
                    // null handling of text vary.
                    ComponentsKt.EntryField(b2_2.b(m_2.b, 1.0f), me_2.a(R.string.lb_faci_name, composer), false, null, text, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 6: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(b2_2.b(m_2.b, 1.0f), me_2.a(R.string.lb_faci_update, composer), false, null, text == null ? "" : text, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 7: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    p3.p_2 modifier = b2_2.b(m_2.b, 1.0f);
                    String NOTE = me_2.a(R.string.lb_faci_note, composer);
                    // NOTE2 is dereferenced just below, so variant 7 needs non-null text; a null
                    // value throws NullPointerException.
                    String NOTE2 = text;
                    // A non-empty note is shown in the alert color
                    o_2 noteColor;
                    if (NOTE2.length() == 0) {
                        // Each branch calls a0 with its own key and closes with q(false), so the
                        // calls stay paired whichever branch runs.
                        composer.a0(41915747);
                        composer.q(false);
                        noteColor = null;
                    } else {
                        composer.a0(1248279011);
                        // Reads alertText from the SosColors value the composer returns for
                        // SosTheme.shapeCache. The value is then wrapped in o_2 for EntryField.
                        long alertText = ((SosColors) composer.j(SosTheme.shapeCache)).alertText;
                        composer.q(false);
                        noteColor = new o_2(alertText);
                    }
                    // noteColor goes in the sixth position, which every other EntryField branch
                    // leaves null. The last int here is 1996 instead of 2028.
                    ComponentsKt.EntryField(modifier, NOTE, false, null, NOTE2, noteColor, null, null, null, false, composer, 6, 0, 1996);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 8: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(b2_2.b(m_2.b, 1.0f), me_2.a(R.string.lb_faci_area, composer), false, null, text, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 9: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(b2_2.b(m_2.b, 1.0f), me_2.a(R.string.lb_faci_available, composer), false, null, text, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 10: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(b2_2.b(m_2.b, 1.0f), me_2.a(R.string.lb_faci_source, composer), false, null, text == null ? "" : text, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 11: {
                // Variant 11 expects a y1_2 receiver instead of d_2, so passing a d_2 here throws
                // ClassCastException.
                y1_2 scope = (y1_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(scope, "$this$TextButton");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The labelR16 style comes from the SosTypography value read for
                    // Typography.fontFamily. j7_2.b gets text and this style, with most other
                    // arguments left at zero, null or false.
                    n0_2 labelStyle = ((SosTypography) composer.j(Typography.fontFamily)).labelR16;
                    j7_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 12: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the same label as variant 20 but passes true as the tenth argument,
                    // with trailing ints 0, 6, 1005 instead of 0, 0, 2029.
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_medname, composer), false, null, text, null, null, null, null, true, composer, 0, 6, 1005);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 13: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_hospvisitday, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 14: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_time, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 15: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_hospname, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 16: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the same lb_hospdep label as variant 17, which shows it through
                    // ValueField instead of EntryField.
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_hospdep, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 17: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    p3.p_2 modifier = b2_2.b(m_2.b, 1.0f);
                    String DEPAR = me_2.a(R.string.lb_hospdep, composer);
                    e_2 composableLambda = ReservationScreensKt.SaveButtonLambda;
                    Boolean block = true;
                    // A RouteFactory(19) is built and handed to k0 only when M yields the b3.p_2.a
                    // sentinel. Otherwise the object M returned is used as the a_2 producer.
                    Object objRememberedValue = composer.M();
                    if (objRememberedValue == b3.p_2.a) {
                        objRememberedValue = new RouteFactory(19);
                        composer.k0(objRememberedValue);
                    }
                    a_2 producer0 = (a_2) objRememberedValue;
                    // Passes Boolean true as block together with SaveButtonLambda. Variant 18
                    // makes the same call with a different label and the keyL lambda.
                    ComponentsKt.ValueField(modifier, DEPAR, text, composableLambda, null, null, null, false, block, false, producer0, composer, 113249286, 6, 624);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 18: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    p3.p_2 modifier = b2_2.b(m_2.b, 1.0f);
                    String USERNAME = me_2.a(R.string.lb_doctorname, composer);
                    e_2 composableLambda = ReservationScreensKt.keyL;
                    Boolean block = true;
                    // Same remembered-producer step as variant 17: a new RouteFactory(19) is built
                    // only on the sentinel.
                    Object objRememberedValue = composer.M();
                    if (objRememberedValue == b3.p_2.a) {
                        objRememberedValue = new RouteFactory(19);
                        composer.k0(objRememberedValue);
                    }
                    a_2 producer0 = (a_2) objRememberedValue;
                    ComponentsKt.ValueField(modifier, USERNAME, text, composableLambda, null, null, null, false, block, false, producer0, composer, 113249286, 6, 624);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 19: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_date, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 20: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_medname, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 21: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Variants 21 to 27 add a second resource string as the fourth argument and
                    // end with 2021. That string is com_sel_notset, or com_not_entered for the
                    // detail label.
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_ill_type, composer), false, me_2.a(R.string.com_sel_notset, composer), text, null, null, null, null, false, composer, 0, 0, 2021);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 22: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_ill_name, composer), false, me_2.a(R.string.com_sel_notset, composer), text, null, null, null, null, false, composer, 0, 0, 2021);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 23: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_ill_detail, composer), false, me_2.a(R.string.com_not_entered, composer), text, null, null, null, null, false, composer, 0, 0, 2021);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 24: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_ill_start, composer), false, me_2.a(R.string.com_sel_notset, composer), text, null, null, null, null, false, composer, 0, 0, 2021);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 25: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_ill_comp, composer), false, me_2.a(R.string.com_sel_notset, composer), text, null, null, null, null, false, composer, 0, 0, 2021);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 26: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Identical to variant 21 in label, placeholder string and every other
                    // argument.
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_ill_type, composer), false, me_2.a(R.string.com_sel_notset, composer), text, null, null, null, null, false, composer, 0, 0, 2021);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 27: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Identical to variant 23, with the same label and com_not_entered string.
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_ill_detail, composer), false, me_2.a(R.string.com_not_entered, composer), text, null, null, null, null, false, composer, 0, 0, 2021);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            case 28: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_medicine_name, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
            // Catches every variant not listed above, negative or above 28, and shows the
            // lb_medimemo label.
            default: {
                d_2 item = (d_2) obj;
                v_2 composer = (v_2) obj2;
                int changed = (Integer) obj3;
                k.e(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_medimemo, composer), false, null, text, null, null, null, null, false, composer, 0, 0, 2029);
                } else {
                    composer.U();
                }
                return b0_2.a;
            }
        }
    }
}
