/*
 * The read-only counterpart of the measurement rows. Selectors 0, 1 and 2 show blood pressure,
 * weight and glucose through ComponentsKt.EntryField using the captured MeasurementUiState. Any
 * other selector shows VitalsScreensKt.InfoCard for the whole state. The first three branches cast
 * their first argument to an item scope, but the default branch casts it to n1_2. The selector
 * must therefore match the place where the callback is used, or the cast fails.
 */
package app.goalsetting;

import app.support.ResourceStrings;

import app.ui.ComponentsKt;

import androidx.compose.runtime.v_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import p3.m_2;
import p3.p_2;

import y1.b2_2;
import y1.n1_2;
import y1.o2_2;

public final class MeasurementItemLambda implements Function3 {
    public final int $$default;
    public final MeasurementUiState $uiState;

    public MeasurementItemLambda(MeasurementUiState measurementUiState, int i) {
        this.$$default = i;
        this.$uiState = measurementUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$$default;
        Unit unit = Unit.INSTANCE;
        m_2 modifierCompanion = m_2.b;
        MeasurementUiState measurementUiState = this.$uiState;
        switch (i) {
            case 0: {
                a2.d_2 itemScope = (a2.d_2) obj;
                v_2 composer = (v_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Uses bloodPressureText, which the state computes as non-null at
                    // construction, so this branch needs no null handling.
                    ComponentsKt.EntryField(b2_2.b(modifierCompanion, 1.0f), ResourceStrings.getStringRes(R.string.lb_bp, composer), false, null, measurementUiState.bloodPressureText, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                a2.d_2 itemScope = (a2.d_2) obj;
                v_2 composer = (v_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    p_2 modifier = b2_2.b(modifierCompanion, 1.0f);
                    String stringRes = ResourceStrings.getStringRes(R.string.lb_bw, composer);
                    // A null weight is shown as empty text, while a value such as "72.5" passes
                    // through unchanged.
                    String str = measurementUiState.weight;
                    ComponentsKt.EntryField(modifier, stringRes, false, null, str == null ? "" : str, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                a2.d_2 itemScope = (a2.d_2) obj;
                v_2 composer = (v_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    p_2 modifier = b2_2.b(modifierCompanion, 1.0f);
                    String stringRes = ResourceStrings.getStringRes(R.string.lb_bg, composer);
                    // Handles glucose the same way, replacing null with empty text.
                    String str = measurementUiState.glucose;
                    ComponentsKt.EntryField(modifier, stringRes, false, null, str == null ? "" : str, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                n1_2 layoutItems = (n1_2) obj;
                v_2 composer = (v_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(layoutItems, "it");
                // If neither bit 2 nor bit 4 is set, a flag is added from f(layoutItems): 4 when
                // it returns true, 2 otherwise. For example, flags 0 become 4 or 2, while flags 6
                // are left as they are.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(layoutItems) ? 4 : 2;
                }
                // This branch tests mask 19 against 18 instead of 17 against 16. Flags 2 from the
                // step above give 2 & 19 = 2, so the second argument is true, and only flags whose
                // masked value is exactly 18 pass false.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier starts from m_2.b and layoutItems, then goes through L, using
                    // the e value of y1.d_2.e(composer), and through u before reaching InfoCard.
                    p_2 modifier = y1.e_2.A(modifierCompanion, layoutItems);
                    // Reading the static field makes sure its class is initialised.
                    WeakHashMap weakHashMap = o2_2.w;
                    VitalsScreensKt.InfoCard(y1.e_2.u(y1.e_2.L(modifier, y1.d_2.e(composer).e)), measurementUiState, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
