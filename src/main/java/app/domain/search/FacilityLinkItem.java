/*
 * Draws one facility detail row chosen by id: 0 is the address, 1 the phone, and any other id the
 * URL. Each branch returns early after U() when the composer's R says to skip. Otherwise it takes
 * the cached object from M(), or builds and stores a FacilityLinkAction with k0. The action and a
 * non-empty flag go into s1.l.k to build the modifier, and ComponentsKt.EntryField draws the row
 * with a label from string resources. Only a non-empty value also gets the button text color from
 * SosTheme.LocalSosColors.
 */
package app.domain.search;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.ui.ComponentsKt;
import app.support.me_2;
import net.elrivex.mysos.R;
import y1.b2_2;

public final class FacilityLinkItem implements bn.f_2 {
    public final int id;
    public final String value;
    public final bn.c_2 onOpenLink;

    public FacilityLinkItem(int id, bn.c_2 onOpenLink, String value) {
        this.id = id;
        this.value = value;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                final a2.d_2 item = (a2.d_2) p0;
                final b3.v_2 composer2 = (b3.v_2) p1;
                final int n2 = (Integer) p2;
                cn.k.e(item, "$this$item");
                // R gets bit 0 of n2 and whether bits 0 and 4 together are anything other than
                // exactly 0x10. For example, n2 of 0x10 passes (0, false), and n2 of 0x11 passes
                // (1, true).
                if (!composer2.R((n2 & 0x1), (n2 & 0x11) != 0x10)) {
                    composer2.U();
                    return mm.b0_2.a;
                }
                final String value = this.value;
                // value must be non-null because length() is called on it. An empty string keeps
                // the action but sets b to false for s1.l.k.
                final boolean b = value.length() != 0;
                final bn.c_2 onOpenLink = this.onOpenLink;
                // Both f calls run before the test, so || cannot skip either one. The stored
                // object is replaced when either result is true or when M() returns b3.p_2.a.
                final boolean changed = composer2.f(onOpenLink);
                final boolean changed2 = composer2.f(value);
                Object key = composer2.M();
                if (changed || changed2 || key == b3.p_2.a) {
                    // address opens a map search
                    final Object o = new FacilityLinkAction(1, onOpenLink, value);
                    composer2.k0(o);
                    key = o;
                }
                final bn.a_2 action = (bn.a_2) key;
                final p3.m_2 instance3 = p3.m_2.b;
                w3.o_2 box3 = null;
                final p3.p_2 modifier = b2_2.b(s1.l.k(instance3, b, null, action, 14), 1.0F);
                final String stringRes = me_2.a(R.string.lb_faci_address, composer2);
                // Each path calls a0 with its own constant before q(false). Only the non-empty
                // path reads the color, so box3 stays null for "".
                if (value.length() == 0) {
                    composer2.a0(1409816321);
                    composer2.q(false);
                }
                else {
                    composer2.a0(-1894183802);
                    final long buttonText = ((SosColors) composer2.j(SosTheme.LocalSosColors)).buttonText;
                    composer2.q(false);
                    box3 = new w3.o_2(buttonText);
                }
                // The value is passed even when empty, together with the lb_faci_address label and
                // the optional color; the trailing 0, 0 and 1996 are fixed.
                ComponentsKt.EntryField(modifier, stringRes, false, null, value, box3, null, null, null, false, composer2, 0, 0, 1996);
                return mm.b0_2.a;
            }
            // Phone row: same steps as id 0, but it builds action id 2 and uses the lb_faci_tel
            // label.
            case 1: {
                final a2.d_2 item = (a2.d_2) p0;
                final b3.v_2 composer2 = (b3.v_2) p1;
                final int n2 = (Integer) p2;
                cn.k.e(item, "$this$item");
                if (!composer2.R((n2 & 0x1), (n2 & 0x11) != 0x10)) {
                    composer2.U();
                    return mm.b0_2.a;
                }
                final String value = this.value;
                final boolean b = value.length() != 0;
                final bn.c_2 onOpenLink = this.onOpenLink;
                final boolean changed = composer2.f(onOpenLink);
                final boolean changed2 = composer2.f(value);
                Object key = composer2.M();
                if (changed || changed2 || key == b3.p_2.a) {
                    // phone number opens the dialer
                    final Object o = new FacilityLinkAction(2, onOpenLink, value);
                    composer2.k0(o);
                    key = o;
                }
                final bn.a_2 action = (bn.a_2) key;
                final p3.m_2 instance = p3.m_2.b;
                w3.o_2 box = null;
                final p3.p_2 modifier = b2_2.b(s1.l.k(instance, b, null, action, 14), 1.0F);
                final String stringRes = me_2.a(R.string.lb_faci_tel, composer2);
                if (value.length() == 0) {
                    composer2.a0(-1421530814);
                    composer2.q(false);
                }
                else {
                    composer2.a0(-322949595);
                    final long buttonText2 = ((SosColors) composer2.j(SosTheme.LocalSosColors)).buttonText;
                    composer2.q(false);
                    box = new w3.o_2(buttonText2);
                }
                ComponentsKt.EntryField(modifier, stringRes, false, null, value, box, null, null, null, false, composer2, 0, 0, 1996);
                return mm.b0_2.a;
            }
            // Every id other than 0 and 1 lands here as the URL row. It builds action id 0, which
            // passes value through unchanged.
            default: {
                final a2.d_2 item = (a2.d_2) p0;
                final b3.v_2 composer2 = (b3.v_2) p1;
                final int n2 = (Integer) p2;
                cn.k.e(item, "$this$item");
                if (!composer2.R((n2 & 0x1), (n2 & 0x11) != 0x10)) {
                    composer2.U();
                    return mm.b0_2.a;
                }
                final String value = this.value;
                final boolean b = value.length() != 0;
                final bn.c_2 onOpenLink = this.onOpenLink;
                final boolean changed = composer2.f(onOpenLink);
                final boolean changed2 = composer2.f(value);
                Object o2 = composer2.M();
                if (changed || changed2 || o2 == b3.p_2.a) {
                    // URL is opened as is
                    final Object o = new FacilityLinkAction(0, onOpenLink, value);
                    composer2.k0(o);
                    o2 = o;
                }
                final bn.a_2 action = (bn.a_2) o2;
                final p3.m_2 instance2 = p3.m_2.b;
                w3.o_2 box2 = null;
                final p3.p_2 modifier = b2_2.b(s1.l.k(instance2, b, null, action, 14), 1.0F);
                final String stringRes = me_2.a(R.string.lb_faci_url, composer2);
                if (value.length() == 0) {
                    composer2.a0(-1873105957);
                    composer2.q(false);
                }
                else {
                    composer2.a0(-1307347860);
                    final long buttonText3 = ((SosColors) composer2.j(SosTheme.LocalSosColors)).buttonText;
                    composer2.q(false);
                    box2 = new w3.o_2(buttonText3);
                }
                ComponentsKt.EntryField(modifier, stringRes, false, null, value, box2, null, null, null, false, composer2, 0, 0, 1996);
                return mm.b0_2.a;
            }
        }
    }
}
