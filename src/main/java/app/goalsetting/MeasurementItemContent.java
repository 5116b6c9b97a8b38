/*
 * Supplies one of four measurement input rows to a list, chosen by type. Type 0 is the lower blood
 * pressure value, 1 is weight, 2 is glucose, and any other value is the upper blood pressure
 * value. Each branch reads the matching InputValue from the shared UiState, takes its text and
 * error, and picks that measurement's manual flag. It then hands these, with the instance's
 * onValueChange and onAction, to ComponentsKt.InputField. Each instance forwards edits only to its
 * own onValueChange, whichever row it draws.
 */
package app.goalsetting;

import app.common.ErrorFactory;

import app.input.ErrorText;
import app.input.InputValue;

import app.support.ResourceStrings;

import app.ui.ComponentsKt;

import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import p3.m_2;
import p3.p_2;

import y1.b2_2;

public final class MeasurementItemContent implements Function3 {

    /**
     * Only 0, 1 and 2 are matched, so 3 or any other value draws the upper blood pressure row.
     */
    public final int type;

    /**
     * Read afresh on each invoke, but the reference is fixed at construction. Showing a different
     * state object needs a new instance.
     */
    public final UiState uiState;

    public final Function1 onValueChange;

    public final Function0 onAction;

    public MeasurementItemContent(UiState uiState, Function1 onValueChange, Function0 onAction, int type) {
        this.type = type;
        this.uiState = uiState;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                a2.d_2 itemScope = (a2.d_2) obj;
                v_2 composer = (v_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The row is emitted only when R returns true. R gets the lowest flag bit and
                // whether the bits 1 and 16 together differ from 16, so flags 16 pass false while
                // 0 or 17 pass true. Otherwise only U is called.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // The modifier is built from m_2.b and 1.0f, identically in all four branches.
                    p_2 modifier = b2_2.b(m_2.b, 1.0f);
                    String label = ResourceStrings.getStringRes(R.string.lb_bp_low, composer);
                    UiState state = this.uiState;
                    InputValue bpLow = state.bpLow;
                    String text = bpLow.text;
                    boolean manualFlg = state.bpManualFlg;
                    ErrorText error = bpLow.error;
                    String errorMessage;
                    // With no error, the message is null, after an a0 call with a branch-specific
                    // key and q(false). With an error, ErrorFactory.errorText builds the text
                    // using a second, different key.
                    if (error == null) {
                        composer.a0(-1607917682);
                        composer.q(false);
                        errorMessage = null;
                    } else {
                        errorMessage = ErrorFactory.errorText(composer, -744604973, error, composer, false);
                    }
                    // The text, error message and manual flag come from the state, and the two
                    // callbacks come from this instance. The remaining arguments are the same
                    // literals in every row except the glucose row.
                    ComponentsKt.InputField(modifier, label, null, text, this.onValueChange, errorMessage, manualFlg, this.onAction, null, 3, null, 6, false, 0, null, null, null, null, null, composer, 805306374, 48, 521476);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                a2.d_2 itemScope = (a2.d_2) obj;
                v_2 composer = (v_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    p_2 modifier = b2_2.b(m_2.b, 1.0f);
                    // The weight row is labelled from R.string.lb_bw and enabled by its own
                    // wtManualFlg, not the blood pressure flag.
                    String label = ResourceStrings.getStringRes(R.string.lb_bw, composer);
                    UiState state = this.uiState;
                    InputValue weight = state.weight;
                    String text = weight.text;
                    boolean manualFlg = state.wtManualFlg;
                    ErrorText error = weight.error;
                    String errorMessage;
                    if (error == null) {
                        composer.a0(-225776496);
                        composer.q(false);
                        errorMessage = null;
                    } else {
                        errorMessage = ErrorFactory.errorText(composer, 1932379537, error, composer, false);
                    }
                    ComponentsKt.InputField(modifier, label, null, text, this.onValueChange, errorMessage, manualFlg, this.onAction, null, 3, null, 6, false, 0, null, null, null, null, null, composer, 805306374, 48, 521476);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                a2.d_2 itemScope = (a2.d_2) obj;
                v_2 composer = (v_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    p_2 modifier = b2_2.b(m_2.b, 1.0f);
                    String label = ResourceStrings.getStringRes(R.string.lb_bg, composer);
                    UiState state = this.uiState;
                    InputValue glucose = state.glucose;
                    String text = glucose.text;
                    // The glucose row uses gluManualFlg, its own flag.
                    boolean manualFlg = state.gluManualFlg;
                    ErrorText error = glucose.error;
                    String errorMessage;
                    if (error == null) {
                        composer.a0(1156369650);
                        composer.q(false);
                        errorMessage = null;
                    } else {
                        errorMessage = ErrorFactory.errorText(composer, 314396911, error, composer, false);
                    }
                    // Differs from the other three rows only in the twelfth argument, which is 7
                    // instead of 6.
                    ComponentsKt.InputField(modifier, label, null, text, this.onValueChange, errorMessage, manualFlg, this.onAction, null, 3, null, 7, false, 0, null, null, null, null, null, composer, 805306374, 48, 521476);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                a2.d_2 itemScope = (a2.d_2) obj;
                v_2 composer = (v_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    p_2 modifier = b2_2.b(m_2.b, 1.0f);
                    String label = ResourceStrings.getStringRes(R.string.lb_bp_high, composer);
                    UiState state = this.uiState;
                    InputValue bpHigh = state.bpHigh;
                    String text = bpHigh.text;
                    // Reuses bpManualFlg, as the lower value row does, so both blood pressure
                    // inputs share one flag.
                    boolean manualFlg = state.bpManualFlg;
                    ErrorText error = bpHigh.error;
                    String errorMessage;
                    if (error == null) {
                        composer.a0(-1253659722);
                        composer.q(false);
                        errorMessage = null;
                    } else {
                        errorMessage = ErrorFactory.errorText(composer, -871724629, error, composer, false);
                    }
                    ComponentsKt.InputField(modifier, label, null, text, this.onValueChange, errorMessage, manualFlg, this.onAction, null, 3, null, 6, false, 0, null, null, null, null, null, composer, 805306374, 48, 521476);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
