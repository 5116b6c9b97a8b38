/*
 * One Function3 type renders four kinds of read-only rows, chosen by caseIndex: visit date, time,
 * hospital name, and, for any other value, medicine name. The first two go through
 * ReservationScreensKt.showActionButton with a string-resource label, the two stored texts and the
 * editor callback. The last two go through ComponentsKt.ReadOnlyTextField, with start and end
 * content taken from ReservationScreensKt or MedicineScreensKt. SyriNorEditContent2 creates only
 * cases 0, 1 and 2.
 */
package app.syrinor;

import app.medicine.MedicineScreensKt;
import app.support.TestUtilsKt;
import app.support.TextInputUtils;
import app.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import net.elrivex.mysos.R;

public final class VisitItemRenderer implements Function3 {
    public final int caseIndex;
    public final String primaryText;
    public final String secondaryText;
    public final Function0 editor;

    /**
     * editor is the second parameter but the last field; every branch passes primaryText before
     * secondaryText to its row function.
     */
    public VisitItemRenderer(int caseIndex, Function0 editor, String primaryText, String secondaryText) {
        this.caseIndex = caseIndex;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                a2.d_2 item = (a2.d_2) p0;
                b3.v_2 composer = (b3.v_2) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Renders only when the composer reports changed inputs; otherwise the group is skipped.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ReservationScreensKt.showActionButton(y1.b2_2.b(TestUtilsKt.withDefault(p3.m_2.b, "hospVisitDate"), 1.0f), TextInputUtils.getStringRes(R.string.lb_hospvisitday, composer), primaryText, secondaryText, editor, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                a2.d_2 item = (a2.d_2) p0;
                b3.v_2 composer = (b3.v_2) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Case 1 applies no tag, unlike cases 0 and 2, and passes 6 rather than 0 as
                    // the final int to showActionButton.
                    ReservationScreensKt.showActionButton(y1.b2_2.b(p3.m_2.b, 1.0f), TextInputUtils.getStringRes(R.string.lb_time, composer), primaryText, secondaryText, editor, composer, 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                a2.d_2 item = (a2.d_2) p0;
                b3.v_2 composer = (b3.v_2) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    p3.p_2 withDefault = y1.b2_2.b(TestUtilsKt.withDefault(p3.m_2.b, "hospVisitHospitalName"), 1.0f);
                    String stringRes = TextInputUtils.getStringRes(R.string.lb_hospname, composer);
                    j3.e_2 composableLambda = ReservationScreensKt.hospitalNameStartContent;
                    j3.e_2 composableLambda2 = ReservationScreensKt.hospitalNameEndContent;
                    Boolean boolValueOf = Boolean.TRUE;
                    // primaryText is the shown value, secondaryText follows the two content
                    // lambdas, and editor is the last callback argument before the composer.
                    ComponentsKt.ReadOnlyTextField(withDefault, stringRes, primaryText, composableLambda, composableLambda2, secondaryText, boolValueOf, false, null, false, editor, composer, 1600512, 0, 896);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // default covers every caseIndex above 2 and any negative one. It renders the medicine
            // name field with the same shape as case 2, but with no tag and 1600518 instead of
            // 1600512 as its first trailing int.
            default: {
                a2.d_2 item = (a2.d_2) p0;
                b3.v_2 composer = (b3.v_2) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    p3.p_2 withDefault2 = y1.b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes2 = TextInputUtils.getStringRes(R.string.lb_medicine_name, composer);
                    j3.e_2 composableLambda3 = MedicineScreensKt.medicineNameStartContent;
                    j3.e_2 composableLambda4 = MedicineScreensKt.medicineNameEndContent;
                    Boolean boolValueOf2 = Boolean.TRUE;
                    ComponentsKt.ReadOnlyTextField(withDefault2, stringRes2, primaryText, composableLambda3, composableLambda4, secondaryText, boolValueOf2, false, null, false, editor, composer, 1600518, 0, 896);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
