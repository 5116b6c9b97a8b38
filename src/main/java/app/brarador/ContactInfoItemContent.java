/*
 * Supplies Function3 item content that shows one contact field of a BraraDor: id 0 shows address,
 * id 1 shows tel and any other id shows url. Each branch builds a full-width modifier with b2_2.b
 * and 1.0f and looks up the label through me_2.a. It then passes label, value and onClick to
 * BraraDorScreens.LabeledRow.
 */
package app.brarador;

import app.support.me_2;

import app.health.BraraDor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import y1.b2_2;

/**
 * braraDor may be null. The same onClick goes to the row whatever the id.
 */
public final class ContactInfoItemContent implements Function3 {
    public final int id;
    public final BraraDor braraDor;
    public final Function0 onClick;

    public ContactInfoItemContent(BraraDor braraDor, Function0 onClick, int i) {
        this.id = i;
        this.braraDor = braraDor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                a2.d_2 item = (a2.d_2) obj;
                b3.v_2 composer = (b3.v_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The row is built only when composer.R returns true. Example: changed = 16 gives
                // R(0, false), and changed = 17 gives R(1, true). A false result leads to
                // composer.U and nothing else.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    p3.p_2 modifierFillWidth = b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes = me_2.a(R.string.lb_address, composer);
                    BraraDor braraDor = this.braraDor;
                    // A null braraDor yields null here, which the next line turns into "", so
                    // LabeledRow never gets a null value.
                    String str = braraDor != null ? braraDor.address : null;
                    BraraDorScreens.LabeledRow(modifierFillWidth, stringRes, str == null ? "" : str, this.onClick, composer, 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                a2.d_2 item2 = (a2.d_2) obj;
                b3.v_2 composer2 = (b3.v_2) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.R(changed2 & 1, (changed2 & 17) != 16)) {
                    p3.p_2 modifierFillWidth2 = b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes2 = me_2.a(R.string.lb_tel, composer2);
                    BraraDor braraDor2 = this.braraDor;
                    String str2 = braraDor2 != null ? braraDor2.tel : null;
                    BraraDorScreens.LabeledRow(modifierFillWidth2, stringRes2, str2 == null ? "" : str2, this.onClick, composer2, 6);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            // Covers id 2 and any other id, so an unexpected id shows the url field.
            default:
                a2.d_2 item3 = (a2.d_2) obj;
                b3.v_2 composer3 = (b3.v_2) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (composer3.R(changed3 & 1, (changed3 & 17) != 16)) {
                    p3.p_2 modifierFillWidth3 = b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes3 = me_2.a(R.string.lb_url, composer3);
                    BraraDor braraDor3 = this.braraDor;
                    String str3 = braraDor3 != null ? braraDor3.url : null;
                    BraraDorScreens.LabeledRow(modifierFillWidth3, stringRes3, str3 == null ? "" : str3, this.onClick, composer3, 6);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
        }
    }
}
