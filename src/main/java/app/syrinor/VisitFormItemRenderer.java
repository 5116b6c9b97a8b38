/*
 * One Function3 type renders three text input rows, chosen by caseIndex: 0 for visit purpose, 1
 * for question, and any other value for memo, each with its own tag string passed through
 * TestUtilsKt.withDefault. Each branch null-checks the receiver. It then either draws a
 * ComponentsKt.TextInputField with string-resource labels, the stored text, the field callback and
 * description, or calls composer.U when composer.R returns false. The Function0 passed to the
 * field is a ValueReporter(field, n) kept through composer.M and composer.k0, so a new one is
 * built only when field changes or nothing is held yet.
 */
package app.syrinor;

import app.elvotra.ValueReporter;
import app.support.TestUtilsKt;
import app.support.TextInputUtils;
import app.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import net.elrivex.mysos.R;

public final class VisitFormItemRenderer implements Function3 {
    public final int caseIndex;
    public final String text;
    public final Function1 field;
    public final String description;

    /**
     * The parameter order differs from the field order, with field before text and description;
     * SyriNorEditContent2 passes the callback, current value and hint in that order.
     */
    public VisitFormItemRenderer(int caseIndex, Function1 field, String text, String description) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.field = field;
        this.description = description;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                // p0 is the item receiver, p1 the composer and p2 the changed flags; the receiver
                // is null-checked but not otherwise used.
                a2.d_2 item = (a2.d_2) p0;
                b3.v_2 composer = (b3.v_2) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    p3.p_2 modifierB = y1.b2_2.b(TestUtilsKt.withDefault(p3.m_2.b, "hospVisitPurpose"), 1.0f);
                    String stringRes = TextInputUtils.getStringRes(R.string.lb_purpose_visit, composer);
                    String stringRes2 = TextInputUtils.getStringRes(R.string.lb_purpose_visit2, composer);
                    Boolean boolValueOf = Boolean.FALSE;
                    Function1 transform1 = field;
                    boolean zF = composer.f(transform1);
                    Object objCachedValue = composer.M();
                    // Reuses the remembered callback unless the field callback changed.
                    if (zF || objCachedValue == b3.p_2.a) {
                        objCachedValue = new ValueReporter(transform1, 13);
                        composer.k0(objCachedValue);
                    }
                    // field reaches TextInputField twice, once directly and once inside the
                    // ValueReporter; stringRes2 is a second string resource passed further along.
                    ComponentsKt.TextInputField(modifierB, stringRes, boolValueOf, text, transform1, description, false, (Function0) objCachedValue, stringRes2, 1, null, 1, false, 8, null, null, null, null, null, composer, 805306752, 3504, 508992);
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
                    p3.p_2 modifierB2 = y1.b2_2.b(TestUtilsKt.withDefault(p3.m_2.b, "hospVisitQuestion"), 1.0f);
                    String stringRes3 = TextInputUtils.getStringRes(R.string.lb_message_todoctor, composer);
                    Boolean boolValueOf2 = Boolean.FALSE;
                    Function1 transform12 = field;
                    boolean zF2 = composer.f(transform12);
                    Object objCachedValue2 = composer.M();
                    // Besides a changed field, the sentinel b3.p_2.a from composer.M means nothing
                    // is held yet, so the first pass always builds the ValueReporter. Here it uses
                    // code 14, distinct from 13 and 15 in the other branches.
                    if (zF2 || objCachedValue2 == b3.p_2.a) {
                        objCachedValue2 = new ValueReporter(transform12, 14);
                        composer.k0(objCachedValue2);
                    }
                    // The question row passes null where the other two branches pass a second
                    // string resource, and its final int is 509248 instead of 508992.
                    ComponentsKt.TextInputField(modifierB2, stringRes3, boolValueOf2, text, transform12, description, false, (Function0) objCachedValue2, null, 1, null, 1, false, 8, null, null, null, null, null, composer, 805306752, 3504, 509248);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // default catches every caseIndex other than 0 and 1, so an unexpected index renders
            // the memo row rather than failing.
            default: {
                a2.d_2 item = (a2.d_2) p0;
                b3.v_2 composer = (b3.v_2) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    p3.p_2 modifierB3 = y1.b2_2.b(TestUtilsKt.withDefault(p3.m_2.b, "hospVisitMemo"), 1.0f);
                    String stringRes4 = TextInputUtils.getStringRes(R.string.lb_memo, composer);
                    String stringRes5 = TextInputUtils.getStringRes(R.string.lb_memo_2, composer);
                    Boolean boolValueOf3 = Boolean.FALSE;
                    Function1 transform13 = field;
                    boolean zF3 = composer.f(transform13);
                    Object objCachedValue3 = composer.M();
                    if (zF3 || objCachedValue3 == b3.p_2.a) {
                        objCachedValue3 = new ValueReporter(transform13, 15);
                        composer.k0(objCachedValue3);
                    }
                    ComponentsKt.TextInputField(modifierB3, stringRes4, boolValueOf3, text, transform13, description, false, (Function0) objCachedValue3, stringRes5, 1, null, 1, false, 8, null, null, null, null, null, composer, 805306752, 3504, 508992);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
