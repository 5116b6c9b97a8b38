/*
 * Immutable snapshot of the password-reset screen. The constructor stores seven fields and derives
 * hasPassword and canSubmit from them, so copy, which rebuilds through the constructor, always
 * recomputes both. equals, hashCode and toString cover only the seven stored fields, which is
 * enough because the two derived fields follow from them. getEvent exposes errorModalState as the
 * screen's pending event.
 */
package app.passwordreset;

import cn.k;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import app.editing.TextItem;

import app.parse.h_2;

public final class PasswordResetUiState implements EventSource {
    public final boolean hasPassword;
    public final boolean canSubmit;
    public final boolean isLoading;
    public final String email;
    public final TextItem password;
    public final boolean showExitConfirmDialog;
    public final boolean navBack;
    public final boolean showSuccess;
    public final UiEvent errorModalState;

    public PasswordResetUiState(boolean z, String str, TextItem textItem, boolean z2, boolean z3, boolean z4, UiEvent uiEvent) {
        k.e(uiEvent, "errorModalState");
        this.isLoading = z;
        this.email = str;
        this.password = textItem;
        this.showExitConfirmDialog = z2;
        this.navBack = z3;
        this.showSuccess = z4;
        this.errorModalState = uiEvent;
        boolean z5 = false;
        String text;
        // Example: password text "abc" makes hasPassword true when h_2.y("abc") is false. A null
        // password or null text leaves it false.
        if (textItem != null && (text = textItem.text) != null && !h_2.y(text)) {
            z5 = true;
        }
        this.hasPassword = z5;
        boolean z6 = true;
        // Submission is allowed only when not loading, h_2.y(email) is false, and the password
        // text exists and passes the same h_2.y check. isLoading = true alone forces false.
        if (z || h_2.y(str) || textItem == null || (text = textItem.text) == null || h_2.y(text)) {
            z6 = false;
        }
        this.canSubmit = z6;
    }

    /**
     * A set bit in i keeps the current field and a clear bit takes the argument: 1 isLoading, 2
     * email, 4 password, 8 showExitConfirmDialog, 16 navBack, 32 showSuccess, 64 errorModalState.
     * Example: 119 is 127 minus 8, so only showExitConfirmDialog takes the passed value.
     */
    public static PasswordResetUiState copy(PasswordResetUiState copy, boolean isLoading, String email, TextItem password, boolean z2, boolean navBack, boolean showSuccess, UiEvent errorModalState, int i) {
        if ((i & 1) != 0) isLoading = copy.isLoading;
        if ((i & 2) != 0) email = copy.email;
        if ((i & 4) != 0) password = copy.password;
        if ((i & 8) != 0) z2 = copy.showExitConfirmDialog;
        if ((i & 16) != 0) navBack = copy.navBack;
        if ((i & 32) != 0) showSuccess = copy.showSuccess;
        if ((i & 64) != 0) errorModalState = copy.errorModalState;

        copy.getClass();
        k.e(email, "email");
        k.e(errorModalState, "errorModalState");
        return new PasswordResetUiState(isLoading, email, password, z2, navBack, showSuccess, errorModalState);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordResetUiState)) return false;

        PasswordResetUiState other = (PasswordResetUiState)o;
        if (this.isLoading != other.isLoading) return false;
        if (!k.a(this.email, other.email)) return false;
        if (!k.a(this.password, other.password)) return false;
        if (this.showExitConfirmDialog != other.showExitConfirmDialog) return false;
        if (this.navBack != other.navBack) return false;
        if (this.showSuccess != other.showSuccess) return false;
        if (!k.a(this.errorModalState, other.errorModalState)) return false;

        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * n.e0_2.d and n.e0_2.e fold the email and the booleans into the running hash with multiplier
     * 31, in the same field order that equals compares.
     */
    public final int hashCode() {
        int hash = n.e0_2.d(Boolean.hashCode(this.isLoading) * 31, this.email, 31);
        TextItem textItem = this.password;
        return this.errorModalState.hashCode() + n.e0_2.e(n.e0_2.e(n.e0_2.e((hash + (textItem == null ? 0 : textItem.hashCode())) * 31, this.showExitConfirmDialog, 31), this.navBack, 31), this.showSuccess, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", showExitConfirmDialog=");
        sb.append(this.showExitConfirmDialog);
        sb.append(", navBack=");
        a1.q_2.v(sb, this.navBack, ", showSuccess=", this.showSuccess, ", errorModalState=");
        return a1.q_2.n(sb, this.errorModalState, ")");
    }
}
