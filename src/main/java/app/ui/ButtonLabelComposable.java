/*
 * Renders the stored text through app.sync4.j7_2.b and picks the call shape by kind. Kind 0
 * applies the labelR16 style read from Typography.LocalTypography. Kind 1 passes a modifier built
 * around a MultiCaseFunction1. Kind 2, or any other value, passes neither. Each branch first calls
 * composer.R with bit 0 of the int flags and with whether the low two bits differ from 2. When R
 * returns false, the branch calls U and emits no text.
 */
package app.ui;

import app.feature.pref.AppTypography;
import app.feature.pref.Typography;
import app.syrinor.MultiCaseFunction1;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.sync4.j7_2;

/**
 * kind に応じたスタイルでラベルテキストを表示する Function2。
 */
public final class ButtonLabelComposable implements Function2 {
    /**
     * Any value other than 0 or 1 takes the same plain path as 2.
     */
    public final int kind;
    public final String text;

    public ButtonLabelComposable(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b3.v_2 composer = (b3.v_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Flags 2 make (2 & 3) != 2 false, while flags 3 or 1 make it true. So only a
                // low-bit pattern of exactly 2 passes false as R's second argument.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    z4.n0_2 labelR16 = ((AppTypography) composer.j(Typography.LocalTypography)).labelR16;
                    j7_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelR16, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                b3.v_2 composer2 = (b3.v_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // A new MultiCaseFunction1(27) is built only when M returns b3.p_2.a, and that
                    // new object is then passed to k0. Otherwise the object returned by M is used
                    // as it is.
                    Object objNextSlot = composer2.M();
                    if (objNextSlot == b3.p_2.a) {
                        objNextSlot = new MultiCaseFunction1(27);
                        composer2.k0(objNextSlot);
                    }
                    Function1 function1 = (Function1) objNextSlot;
                    // The modifier comes from w4.p_2.a applied to p3.m_2.b and that function, so
                    // in this branch the text receives a modifier instead of null.
                    p3.p_2 modifierBuild = w4.p_2.a(p3.m_2.b, function1);
                    j7_2.b(this.text, modifierBuild, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262140);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                b3.v_2 composer3 = (b3.v_2) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.R(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    j7_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            default:
                b3.v_2 composer4 = (b3.v_2) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer4.R(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    j7_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
        }
    }
}
