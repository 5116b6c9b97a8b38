/*
 * Supplies Function3 item content that shows a stored BraraDor field through
 * ComponentsKt.EntryField. Id 0 shows institute, 1 dept, 2 docName and any other id docMsg. Each
 * branch builds a full-width modifier, resolves the label with me_2.a, and passes the value as
 * EntryField's fifth argument, with false, nulls and fixed constants in the other slots.
 * ContactInfoItemContent shows address, tel and url, so together the two cover the seven fields
 * that DoctorDetailItemContent edits.
 */
package app.brarador;

import app.support.me_2;

import app.health.BraraDor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import app.ui.ComponentsKt;

import y1.b2_2;

/**
 * braraDor may be null. Every branch then shows an empty value.
 */
public final class HospitalInfoItemContent implements Function3 {
    public final int id;
    public final BraraDor braraDor;

    public HospitalInfoItemContent(BraraDor braraDor, int i) {
        this.id = i;
        this.braraDor = braraDor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // str is shared by all branches, but each branch sets it on both sides of its null check
        // before reading it.
        String str;
        switch (this.id) {
            case 0:
                a2.d_2 item = (a2.d_2) obj;
                b3.v_2 composer = (b3.v_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The field is built only when composer.R returns true. With changed = 16 it gets
                // (0, false), and a false result calls U.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    p3.p_2 modifierFillWidth = b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes = me_2.a(R.string.lb_hospname, composer);
                    BraraDor braraDor = this.braraDor;
                    if (braraDor != null) {
                        str = braraDor.institute;
                    } else {
                        str = null;
                    }
                    // A null field becomes "", so EntryField always gets a String. The trailing 6,
                    // 0 and 2028 are the same in all four branches.
                    ComponentsKt.EntryField(modifierFillWidth, stringRes, false, null, str == null ? "" : str, null, null, null, null, false, composer, 6, 0, 2028);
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
                    String stringRes2 = me_2.a(R.string.lb_hospdep, composer2);
                    BraraDor braraDor2 = this.braraDor;
                    if (braraDor2 != null) {
                        str = braraDor2.dept;
                    } else {
                        str = null;
                    }
                    ComponentsKt.EntryField(modifierFillWidth2, stringRes2, false, null, str == null ? "" : str, null, null, null, null, false, composer2, 6, 0, 2028);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                a2.d_2 item3 = (a2.d_2) obj;
                b3.v_2 composer3 = (b3.v_2) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (composer3.R(changed3 & 1, (changed3 & 17) != 16)) {
                    p3.p_2 modifierFillWidth3 = b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes3 = me_2.a(R.string.lb_doctorname, composer3);
                    BraraDor braraDor3 = this.braraDor;
                    if (braraDor3 != null) {
                        str = braraDor3.docName;
                    } else {
                        str = null;
                    }
                    ComponentsKt.EntryField(modifierFillWidth3, stringRes3, false, null, str == null ? "" : str, null, null, null, null, false, composer3, 6, 0, 2028);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            // Serves id 3 and any other id, so an unexpected id shows docMsg.
            default:
                a2.d_2 item4 = (a2.d_2) obj;
                b3.v_2 composer4 = (b3.v_2) obj2;
                int changed4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if (composer4.R(changed4 & 1, (changed4 & 17) != 16)) {
                    p3.p_2 modifierFillWidth4 = b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes4 = me_2.a(R.string.lb_leavemessage, composer4);
                    BraraDor braraDor4 = this.braraDor;
                    if (braraDor4 != null) {
                        str = braraDor4.docMsg;
                    } else {
                        str = null;
                    }
                    ComponentsKt.EntryField(modifierFillWidth4, stringRes4, false, null, str == null ? "" : str, null, null, null, null, false, composer4, 6, 0, 2028);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
        }
    }
}
