/*
 * Supplies row content from a single stored text, with index selecting one of 17 branches in
 * invoke. Most branches show the text in ComponentsKt.EntryField under a label resource such as
 * medicine name, daily dose, usage, dispense, caution, memo, date, time or feel. Indexes 0 and 8
 * pass the text to td.j_2.a instead. Indexes 9 and 10 put it inside a ButtonLabelComposable drawn
 * by o8.a in a q8_2 scope. The item-scope branches null-check their receiver, and every branch
 * draws only when composer.R allows it, otherwise calling U().
 */
package app.medicine;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.ui.ButtonLabelComposable;
import app.ui.ComponentsKt;
import app.support.me_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.sync4.o8;
import app.sync4.q8_2;

import net.elrivex.mysos.R;

public final class MedicineItemContent implements Function3 {
    public final int index;
    public final String text;

    public MedicineItemContent(String str, int i) {
        this.index = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (index) {
            // Cases 0 and 8 are identical. The text goes to td.j_2.a with a modifier chain that
            // starts at p3.m_2.b, then goes through y1.b2_2.n with two 500f values, y1.b2_2.b with
            // 1.0f, y1.e_2.k, and t3.g_2.b with g2.e_2.a(16).
            case 0:
                a2.d_2 providerholder = (a2.d_2) obj;
                b3.v_2 composer = (b3.v_2) obj1;
                // obj2 is the flags int that composer.R reads below. Unboxing it throws
                // NullPointerException if it is null, as in every branch.
                int intRef = (Integer) obj2;
                Intrinsics.checkNotNullParameter(providerholder, "$this$item");
                // composer.R receives bit 0 and a test of whether bits 0 and 4 differ from exactly
                // 16. Flags 16 give false as the second value, and when R returns false the row is
                // skipped through U().
                if (composer.R(intRef & 1, (intRef & 17) != 16)) {
                    td.j_2.a(text, t3.g_2.b(y1.e_2.k(y1.b2_2.b(y1.b2_2.n(p3.m_2.b, 0.0f, 0.0f, 500.0f, 500.0f, 3), 1.0f)), g2.e_2.a(16)), m4.h_2.a, composer, 1572912, 1976);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            // Cases 1 to 5, 7, and 11 onward share one EntryField call shape. Only the label
            // resource differs; the text is the fifth argument, the color slot is null, and the
            // trailing int is 2029.
            case 1:
                a2.d_2 providerholder1 = (a2.d_2) obj;
                b3.v_2 composer1 = (b3.v_2) obj1;
                int intRef1 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder1, "$this$item");
                if (composer1.R(intRef1 & 1, (intRef1 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_medicine_name, composer1), false, null, text, null, null, null, null, false, composer1, 0, 0, 2029);
                } else {
                    composer1.U();
                }
                return Unit.INSTANCE;
            case 2:
                a2.d_2 providerholder2 = (a2.d_2) obj;
                b3.v_2 composer2 = (b3.v_2) obj1;
                int intRef2 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder2, "$this$item");
                if (composer2.R(intRef2 & 1, (intRef2 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_dailydose, composer2), false, null, text, null, null, null, null, false, composer2, 0, 0, 2029);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 3:
                a2.d_2 providerholder3 = (a2.d_2) obj;
                b3.v_2 composer3 = (b3.v_2) obj1;
                int intRef3 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder3, "$this$item");
                if (composer3.R(intRef3 & 1, (intRef3 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_usage2, composer3), false, null, text, null, null, null, null, false, composer3, 0, 0, 2029);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 4:
                a2.d_2 providerholder4 = (a2.d_2) obj;
                b3.v_2 composer4 = (b3.v_2) obj1;
                int intRef4 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder4, "$this$item");
                if (composer4.R(intRef4 & 1, (intRef4 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_dispense, composer4), false, null, text, null, null, null, null, false, composer4, 0, 0, 2029);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 5:
                a2.d_2 providerholder5 = (a2.d_2) obj;
                b3.v_2 composer5 = (b3.v_2) obj1;
                int intRef5 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder5, "$this$item");
                if (composer5.R(intRef5 & 1, (intRef5 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_usage2memo, composer5), false, null, text, null, null, null, null, false, composer5, 0, 0, 2029);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            // Case 6 is the only EntryField row that can pass a color. Every other row passes null
            // in the sixth argument.
            case 6:
                a2.d_2 providerholder6 = (a2.d_2) obj;
                b3.v_2 composer6 = (b3.v_2) obj1;
                int intRef6 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder6, "$this$item");
                if (composer6.R(intRef6 & 1, (intRef6 & 17) != 16)) {
                    String label = me_2.a(R.string.lb_caution, composer6);
                    String currentText = text;
                    w3.o_2 v;
                    // Only a non-empty caution is drawn in the highlight color.
                    if (currentText.length() == 0) {
                        // The empty and non-empty paths each open with a0 under a different fixed
                        // key and close with q(false).
                        composer6.a0(-2070855368);
                        composer6.q(false);
                        v = null;
                    } else {
                        composer6.a0(-1036631727);
                        // The color is read from the SosColors that SosTheme.localColors provides
                        // at this point in composition. The raw long is then wrapped in w3.o_2
                        // before it is passed on.
                        long argb = ((SosColors) composer6.j(SosTheme.localColors)).semanticsColor.cautionColor;
                        composer6.q(false);
                        v = new w3.o_2(argb);
                    }
                    // The last int here is 1997 rather than the 2029 that the other EntryField
                    // rows pass.
                    ComponentsKt.EntryField(null, label, false, null, currentText, v, null, null, null, false, composer6, 0, 0, 1997);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 7:
                a2.d_2 providerholder7 = (a2.d_2) obj;
                b3.v_2 composer7 = (b3.v_2) obj1;
                int intRef7 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder7, "$this$item");
                if (composer7.R(intRef7 & 1, (intRef7 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_medimemo, composer7), false, null, text, null, null, null, null, false, composer7, 0, 0, 2029);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            // This case renders the same way as case 0 but is kept under its own index.
            case 8:
                a2.d_2 providerholder8 = (a2.d_2) obj;
                b3.v_2 composer8 = (b3.v_2) obj1;
                int intRef8 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder8, "$this$item");
                if (composer8.R(intRef8 & 1, (intRef8 & 17) != 16)) {
                    td.j_2.a(text, t3.g_2.b(y1.e_2.k(y1.b2_2.b(y1.b2_2.n(p3.m_2.b, 0.0f, 0.0f, 500.0f, 500.0f, 3), 1.0f)), g2.e_2.a(16)), m4.h_2.a, composer8, 1572912, 1976);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 9:
                q8_2 scope = (q8_2) obj;
                b3.v_2 composer9 = (b3.v_2) obj1;
                int intRef9 = ((Integer) obj2).intValue();
                // When bits 1 and 2 of the flags are both clear, the scope's state is computed
                // here. Bit 3 chooses between composer.f and composer.h, and a true result ORs in
                // 4 while a false result ORs in 2. For example, flags 0 with f returning true
                // become 4.
                if ((intRef9 & 6) == 0) {
                    intRef9 |= ((intRef9 & 8) == 0 ? composer9.f(scope) : composer9.h(scope)) ? 4 : 2;
                }
                // The skip test here uses mask 19 against 18. Flags 4 give 4 & 19 = 4, which is
                // not 18, so the second value is true. Flags 18 bypass the computation above
                // because 18 & 6 = 2, and they give 18 & 19 = 18, so the second value is false.
                if (composer9.R(intRef9 & 1, (intRef9 & 19) != 18)) {
                    // Only the scope bits (flags & 14) are forwarded, combined with the constant
                    // 805306368. For example, flags 4 yield 805306372. The content is
                    // ButtonLabelComposable(text, 2), wrapped by j3.k.d under a fixed key.
                    o8.a(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, j3.k.d(1905952188, new ButtonLabelComposable(text, 2), composer9), composer9, (intRef9 & 14) | 805306368);
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
            // This case matches case 9, except that it uses ButtonLabelComposable index 3 and its
            // own j3.k.d key.
            case 10:
                q8_2 scope1 = (q8_2) obj;
                b3.v_2 composer10 = (b3.v_2) obj1;
                int intRef10 = ((Integer) obj2).intValue();
                if ((intRef10 & 6) == 0) {
                    intRef10 |= ((intRef10 & 8) == 0 ? composer10.f(scope1) : composer10.h(scope1)) ? 4 : 2;
                }
                if (composer10.R(intRef10 & 1, (intRef10 & 19) != 18)) {
                    o8.a(scope1, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, j3.k.d(435848468, new ButtonLabelComposable(text, 3), composer10), composer10, (intRef10 & 14) | 805306368);
                } else {
                    composer10.U();
                }
                return Unit.INSTANCE;
            case 11:
                a2.d_2 providerholder9 = (a2.d_2) obj;
                b3.v_2 composer11 = (b3.v_2) obj1;
                int intRef11 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(providerholder9, "$this$item");
                if (composer11.R(intRef11 & 1, (intRef11 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_date, composer11), false, null, text, null, null, null, null, false, composer11, 0, 0, 2029);
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            case 12:
                a2.d_2 lazyholder = (a2.d_2) obj;
                b3.v_2 composer12 = (b3.v_2) obj1;
                int i = (Integer) obj2;
                Intrinsics.checkNotNullParameter(lazyholder, "$this$item");
                if (composer12.R(i & 1, (i & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_time, composer12), false, null, text, null, null, null, null, false, composer12, 0, 0, 2029);
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
            case 13:
                a2.d_2 lazyholder1 = (a2.d_2) obj;
                b3.v_2 composer13 = (b3.v_2) obj1;
                int i1 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyholder1, "$this$item");
                if (composer13.R(i1 & 1, (i1 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_feel, composer13), false, null, text, null, null, null, null, false, composer13, 0, 0, 2029);
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            case 14:
                a2.d_2 lazyholder2 = (a2.d_2) obj;
                b3.v_2 composer14 = (b3.v_2) obj1;
                int i2 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyholder2, "$this$item");
                if (composer14.R(i2 & 1, (i2 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_memo, composer14), false, null, text, null, null, null, null, false, composer14, 0, 0, 2029);
                } else {
                    composer14.U();
                }
                return Unit.INSTANCE;
            // Case 15 repeats case 11: both show the text under lb_date.
            case 15:
                a2.d_2 lazyholder3 = (a2.d_2) obj;
                b3.v_2 composer15 = (b3.v_2) obj1;
                int i3 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyholder3, "$this$item");
                if (composer15.R(i3 & 1, (i3 & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_date, composer15), false, null, text, null, null, null, null, false, composer15, 0, 0, 2029);
                } else {
                    composer15.U();
                }
                return Unit.INSTANCE;
            // The default branch handles index 16 and any other unlisted value, including
            // negatives, and shows the text under lb_medname.
            default:
                a2.d_2 lazyholder4 = (a2.d_2) obj;
                b3.v_2 composer16 = (b3.v_2) obj1;
                int flag = (Integer) obj2;
                Intrinsics.checkNotNullParameter(lazyholder4, "$this$item");
                if (composer16.R(flag & 1, (flag & 17) != 16)) {
                    ComponentsKt.EntryField(null, me_2.a(R.string.lb_medname, composer16), false, null, text, null, null, null, null, false, composer16, 0, 0, 2029);
                } else {
                    composer16.U();
                }
                return Unit.INSTANCE;
        }
    }
}
