/*
 * Holds every argument of one VaccineHistoryScreensKt.EditFormSection call and makes that call
 * when invoked with a composer. All fields are final and are passed on unchanged, so repeated
 * invocations repeat the same call.
 */
package app.navigation;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;
import app.functions2.a_2;
import app.functions2.c_2;
import app.functions2.e_2;
import mm.b0_2;
import p3.p_2;

public final class FormItemWrapper implements e_2 {
    public final p_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean required;
    public final VaccineHistoryRegisterUiState state;
    public final a_2 title;
    public final a_2 supportingText;
    public final a_2 trailingIcon;
    public final a_2 leadingIcon;
    public final a_2 errorText;
    public final c_2 keyboardOptions;
    /**
     * Raw mask; k sets bit 0 on it and passes the result through w_2.H before use.
     */
    public final int changedBits;
    public final int defaultBits;

    public FormItemWrapper(p_2 modifier, boolean enabled, boolean readOnly, boolean required, VaccineHistoryRegisterUiState state, a_2 title, a_2 supportingText, a_2 trailingIcon, c_2 keyboardOptions, a_2 leadingIcon, a_2 errorText, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.required = required;
        this.state = state;
        this.title = title;
        this.supportingText = supportingText;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.leadingIcon = leadingIcon;
        this.errorText = errorText;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The second argument is cast to Integer and checked only through getClass, so null throws
     * NullPointerException; its value is otherwise ignored. With changedBits 6, the value handed
     * to w_2.H is 6 | 1 = 7. keyboardOptions is passed before leadingIcon, matching the
     * constructor rather than the field order.
     */
    @Override
    public final Object k(Object p0, Object p1) {
        v_2 composer = (v_2) p0;
        ((Integer) p1).getClass();
        int changed = w_2.H(this.changedBits | 1);
        VaccineHistoryScreensKt.EditFormSection(this.modifier, this.enabled, this.readOnly, this.required, this.state, this.title, this.supportingText, this.trailingIcon, this.keyboardOptions, this.leadingIcon, this.errorText, composer, changed, this.defaultBits);
        return b0_2.a;
    }
}
