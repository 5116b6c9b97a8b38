/*
 * Immutable state of the mail address screen, always replaced as a whole. copy derives a new
 * instance from an old one and a bit mask. equals and hashCode both cover all eight fields, and
 * getEvent exposes errorModalState to EventSource users.
 */
package account;

import app.callbacks.q_2;

import app.editing.ValidationMessage;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

import ge.p_2;

import n.e0_2;

public final class UiState implements EventSource {
    public final String mailAddress;
    public final boolean isLoading;
    public final boolean navigationBack;
    public final UiEvent errorModalState;
    public final String previousMailAddress;
    public final ValidationMessage errorResult;
    public final boolean showExitConfirm;
    public final boolean showConfirmSendEmailBottomSheet;

    /**
     * Parameter order differs from the field order above. copy's mask bits follow this constructor
     * order, from 1 for isLoading up to 128 for errorModalState.
     */
    public UiState(boolean isLoading, String previousMailAddress, String mailAddress, boolean showConfirmSendEmailBottomSheet, boolean navigationBack, boolean showExitConfirm, ValidationMessage errorResult, UiEvent errorModalState) {
        this.isLoading = isLoading;
        this.previousMailAddress = previousMailAddress;
        this.mailAddress = mailAddress;
        this.showConfirmSendEmailBottomSheet = showConfirmSendEmailBottomSheet;
        this.navigationBack = navigationBack;
        this.showExitConfirm = showExitConfirm;
        this.errorResult = errorResult;
        this.errorModalState = errorModalState;
    }

    /**
     * A set bit in i keeps the old field, and a cleared bit takes the argument for that slot, even
     * null. Example: 251 clears only 4, so mailAddress becomes str2; 223 clears only 32, so
     * showExitConfirm becomes z2.
     */
    public static UiState copy(UiState uiState, String str, String str2, boolean z, boolean navigationBack, boolean z2, ValidationMessage validationMessage, UiEvent uiEvent, int i) {
        // isLoading has no argument: a cleared bit 1 always yields true, so copy can turn loading
        // on but never off.
        boolean isLoading = (i & 1) != 0 ? uiState.isLoading : true;
        String previousMailAddress = (i & 2) != 0 ? uiState.previousMailAddress : str;
        String mailAddress = (i & 4) != 0 ? uiState.mailAddress : str2;
        boolean showConfirmSendEmailBottomSheet = (i & 8) != 0 ? uiState.showConfirmSendEmailBottomSheet : z;
        boolean z3 = (i & 16) != 0 ? uiState.navigationBack : navigationBack;
        boolean exitConfirm = (i & 32) != 0 ? uiState.showExitConfirm : z2;
        ValidationMessage validationMessage2 = (i & 64) != 0 ? uiState.errorResult : validationMessage;
        UiEvent errorModalState = (i & 128) != 0 ? uiState.errorModalState : uiEvent;
        uiState.getClass();
        // The check runs after selection, so a null uiEvent is only examined when bit 128 is
        // cleared.
        Intrinsics.e(errorModalState, "errorModalState");
        return new UiState(isLoading, previousMailAddress, mailAddress, showConfirmSendEmailBottomSheet, z3, exitConfirm, validationMessage2, errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, counting null strings and a null
        // errorResult as 0, so equal states get equal hashes.
        int c = e0_2.e(e0_2.e(e0_2.e((((Boolean.hashCode(this.isLoading) * 31) + (this.previousMailAddress == null ? 0 : this.previousMailAddress.hashCode())) * 31 + (this.mailAddress == null ? 0 : this.mailAddress.hashCode())) * 31, this.showConfirmSendEmailBottomSheet, 31), this.navigationBack, 31), this.showExitConfirm, 31);
        ValidationMessage validationMessage = this.errorResult;
        return this.errorModalState.hashCode() + ((c + (validationMessage == null ? 0 : validationMessage.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", previousMailAddress=");
        sb.append(this.previousMailAddress);
        sb.append(", mailAddress=");
        p_2.w(this.mailAddress, ", showConfirmSendEmailBottomSheet=", ", navigationBack=", sb, this.showConfirmSendEmailBottomSheet);
        q_2.v(sb, this.navigationBack, ", showExitConfirm=", this.showExitConfirm, ", errorResult=");
        sb.append(this.errorResult);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise fields are compared in constructor
        // order, and the first difference returns false.
        if (this != obj) {
            if (!(obj instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) obj;
            if (this.isLoading != uiState.isLoading) {
                return false;
            }
            if (!Intrinsics.a(this.previousMailAddress, uiState.previousMailAddress)) {
                return false;
            }
            if (!Intrinsics.a(this.mailAddress, uiState.mailAddress)) {
                return false;
            }
            if (this.showConfirmSendEmailBottomSheet != uiState.showConfirmSendEmailBottomSheet) {
                return false;
            }
            if (this.navigationBack != uiState.navigationBack) {
                return false;
            }
            if (this.showExitConfirm != uiState.showExitConfirm) {
                return false;
            }
            if (!Intrinsics.a(this.errorResult, uiState.errorResult)) {
                return false;
            }
            if (!Intrinsics.a(this.errorModalState, uiState.errorModalState)) {
                return false;
            }
        }
        return true;
    }
}
