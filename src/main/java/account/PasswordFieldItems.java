/*
 * Draws one password field of the account screen inside a lazy list item. share7 chooses current
 * (0), new (1) or confirmation (any other value). invoke reads that field's text and status from
 * the AccountUiState captured at construction and passes them, with the stored onValueChange, to
 * ComponentsKt.LabeledTextField. A non-null ValidationStatus becomes the error text through
 * toMessage, and the confirmation field adds a hint line below the input. State is fixed per
 * instance, so showing newer values needs a new instance.
 */
package account;

import app.lazy.d_2;

import androidx.compose.runtime.v_2;

import app.support.me_2;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.editing.ValidationStatus;

import app.ui.ComponentsKt;

import app.functions2.Function3;
import app.functions2.c_2;

import kotlin.jvm.internal.Intrinsics;

import ge.p_2;

import mm.Unit;

import n.e0_2;

import net.elrivex.mysos.R;

import p3.m_2;

import app.sync4.j7_2;

import y1.b2_2;

import z4.n0_2;

/**
 * Lazy list item content for the password fields; share7 selects the field.
 */
public final class PasswordFieldItems implements Function3 {
    public final int share7;
    /**
     * A snapshot taken at construction; the field shows these values, not any later state.
     */
    public final AccountUiState state;
    public final c_2 onValueChange;

    public PasswordFieldItems(AccountUiState accountUiState, c_2 function1, int i) {
        this.share7 = i;
        this.state = accountUiState;
        this.onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object item, Object composer) {
        // The three Function3 arguments are, in order, the item scope, the composer and an int
        // flag word, whatever their parameter names say.
        d_2 providerHolder = (d_2) obj;
        v_2 composer2 = (v_2) item;
        int intValue = ((Integer) composer).intValue();
        switch (this.share7) {
            case 0:
                Intrinsics.e(providerHolder, "$this$item");
                // When R returns false the arm calls U and draws nothing. Its second argument is
                // true unless the flag bits 1 and 16 are exactly 16: 16 gives false, while 17 or 0
                // give true.
                if (!composer2.R(intValue & 1, (intValue & 17) != 16)) {
                    composer2.U();
                } else {
                    String stringRes = me_2.a(R.string.lb_pass_current, composer2);
                    String str = this.state.currentPassword.password;
                    ValidationStatus validationStatus = this.state.currentPassword.errorText;
                    String errorText;
                    // Both arms call a0 with their own constant and then q(false), so the pair
                    // stays matched whichever arm runs; keep them paired when editing either arm.
                    // A null status passes no error text.
                    if (validationStatus == null) {
                        composer2.a0(-1203709104);
                        composer2.q(false);
                        errorText = null;
                    } else {
                        composer2.a0(-1147207983);
                        errorText = validationStatus.toMessage(composer2);
                        composer2.q(false);
                    }
                    ComponentsKt.LabeledTextField(b2_2.b(m_2.b, 1.0f), stringRes, null, str, this.onValueChange, errorText, null, 7, 6, false, composer2, 113246214, 580);
                }
                return Unit.a;
            case 1:
                Intrinsics.e(providerHolder, "$this$item");
                if (!composer2.R(intValue & 1, (intValue & 17) != 16)) {
                    composer2.U();
                } else {
                    String stringRes2 = me_2.a(R.string.lb_pass_new, composer2);
                    String str2 = this.state.newPassword.password;
                    ValidationStatus validationStatus2 = this.state.newPassword.errorText;
                    String errorText2;
                    if (validationStatus2 == null) {
                        composer2.a0(1190716552);
                        composer2.q(false);
                        errorText2 = null;
                    } else {
                        composer2.a0(1839525529);
                        errorText2 = validationStatus2.toMessage(composer2);
                        composer2.q(false);
                    }
                    ComponentsKt.LabeledTextField(b2_2.b(m_2.b, 1.0f), stringRes2, null, str2, this.onValueChange, errorText2, null, 7, 6, false, composer2, 113246214, 580);
                }
                return Unit.a;
            default:
                Intrinsics.e(providerHolder, "$this$item");
                if (!composer2.R(intValue & 1, (intValue & 17) != 16)) {
                    composer2.U();
                } else {
                    // The label joins the new-password and confirmation strings through p_2.l
                    // rather than using a single resource.
                    String l = p_2.l(me_2.a(R.string.lb_pass_new, composer2), me_2.a(R.string.lb_pass_conf, composer2));
                    String str3 = this.state.confirmNewPassword.password;
                    ValidationStatus validationStatus3 = this.state.confirmNewPassword.errorText;
                    String errorText3;
                    if (validationStatus3 == null) {
                        composer2.a0(54839562);
                        composer2.q(false);
                        errorText3 = null;
                    } else {
                        composer2.a0(971600343);
                        errorText3 = validationStatus3.toMessage(composer2);
                        composer2.q(false);
                    }
                    m_2 modifier = m_2.b;
                    ComponentsKt.LabeledTextField(b2_2.b(modifier, 1.0f), l, null, str3, this.onValueChange, errorText3, null, 7, 7, false, composer2, 113246214, 580);
                    // A hint (msg_pass_1) is drawn below the confirmation field only, styled with
                    // labelR11 in the theme's subText colour.
                    String hint = e0_2.q(modifier, 4, composer2, R.string.msg_pass_1, composer2);
                    n0_2 labelStyle = ((SosTypography) composer2.j(Typography.fontFamily)).labelR11;
                    j7_2.b(hint, null, ((SosColors) composer2.j(SosTheme.shapeCache)).subText, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 131066);
                }
                return Unit.a;
        }
    }
}
