/*
 * Immutable snapshot of the consent screen: the user name, the agreement text, five flags and the
 * error event. Each change goes through copy, which builds a new instance from chosen fields.
 * getEvent exposes errorModalState through EventSource. equals and hashCode cover all eight
 * fields, so two snapshots holding the same values compare equal.
 */
package app.actions;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import u.w_2;

public final class ConsentUiState implements EventSource {
    public final String userName;
    public final String agreeText;
    public final boolean consentCancelable;
    public final boolean completeWithdraw;
    public final boolean isLoading;
    public final boolean isButtonEnable;
    public final boolean showWithdrawConfirmDialog;
    /**
     * Returned by getEvent. hashCode uses it without a null guard, unlike userName and agreeText.
     */
    public final UiEvent errorModalState;

    public ConsentUiState(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, UiEvent uiEvent) {
        cn.k.e(uiEvent, "errorModalState");
        this.userName = str;
        this.agreeText = str2;
        this.consentCancelable = z;
        this.completeWithdraw = z2;
        this.isLoading = z3;
        this.isButtonEnable = z4;
        this.showWithdrawConfirmDialog = z5;
        this.errorModalState = uiEvent;
    }

    // Bits of i select which values are taken from state; when bit 0x20 is clear the button is enabled.
    public static ConsentUiState copy(ConsentUiState state, String str, boolean z, boolean z1, boolean z2, boolean z3, UiEvent uiEvent, int i) {
        // copy never replaces userName, and it never reads bit 0x1 of i. Example: i = 0xEE sets
        // every selector bit except 0x10, so only isLoading comes from z2 and every other field
        // comes from state.
        String userName = state.userName;
        String agreeText = (i & 2) != 0 ? state.agreeText : str;
        boolean consentCancelable = (i & 4) != 0 ? state.consentCancelable : z;
        boolean completeWithdraw = (i & 8) != 0 ? state.completeWithdraw : z1;
        boolean isLoading = (i & 0x10) != 0 ? state.isLoading : z2;
        boolean isButtonEnable = (i & 0x20) != 0 ? state.isButtonEnable : true;
        boolean showWithdrawConfirmDialog = (i & 0x40) != 0 ? state.showWithdrawConfirmDialog : z3;
        UiEvent errorModalState;
        if ((i & 0x80) != 0) {
            errorModalState = state.errorModalState;
        } else {
            errorModalState = uiEvent;
        }
        // cn.k.e runs on whichever event was chosen, whether it came from state or from uiEvent.
        cn.k.e(errorModalState, "errorModalState");
        return new ConsentUiState(userName, agreeText, consentCancelable, completeWithdraw, isLoading, isButtonEnable, showWithdrawConfirmDialog, errorModalState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentUiState)) {
            return false;
        }
        ConsentUiState consentUiState = (ConsentUiState) obj;
        // The two strings and the event are compared with cn.k.a, and the five flags with ==.
        return cn.k.a(this.userName, consentUiState.userName) && cn.k.a(this.agreeText, consentUiState.agreeText) && this.consentCancelable == consentUiState.consentCancelable && this.completeWithdraw == consentUiState.completeWithdraw && this.isLoading == consentUiState.isLoading && this.isButtonEnable == consentUiState.isButtonEnable && this.showWithdrawConfirmDialog == consentUiState.showWithdrawConfirmDialog && cn.k.a(this.errorModalState, consentUiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        String str = this.userName;
        // A null userName or agreeText hashes as 0. The five flags are folded in with multiplier
        // 31 through n.e0_2.e, and the event hash is added last.
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.agreeText;
        return this.errorModalState.hashCode() + n.e0_2.e(n.e0_2.e(n.e0_2.e(n.e0_2.e(n.e0_2.e(((hashCode * 31) + (str2 != null ? str2.hashCode() : 0)) * 31, this.consentCancelable, 31), this.completeWithdraw, 31), this.isLoading, 31), this.isButtonEnable, 31), this.showWithdrawConfirmDialog, 31);
    }

    public final String toString() {
        // The printed label is MedicalServiceConsentUiState rather than the class name, so log
        // searches must use that text.
        StringBuilder j = w_2.j("MedicalServiceConsentUiState(userName=", this.userName, ", agreeText=", this.agreeText, ", consentCancelable=");
        a1.q_2.v(j, this.consentCancelable, ", completeWithdraw=", this.completeWithdraw, ", isLoading=");
        a1.q_2.v(j, this.isLoading, ", isButtonEnable=", this.isButtonEnable, ", showWithdrawConfirmDialog=");
        j.append(this.showWithdrawConfirmDialog);
        j.append(", errorModalState=");
        j.append(this.errorModalState);
        j.append(")");
        return j.toString();
    }
}
