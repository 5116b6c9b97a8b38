/*
 * Holds an immutable snapshot of the login screen: loading and completion flags, the e-mail and
 * password items, an error-code event, a finish flag and the error modal that getEvent exposes
 * through EventSource. isSubmittable is derived once in the constructor, and copy$default builds a
 * changed copy through a bit mask. equals and hashCode cover the seven constructor values but not
 * the derived flag, which follows from them.
 */
package app.account.ui;

import app.editing.TextItem;
import app.health.ErrorCodeHolder;
import app.health.PasswordItem;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

public final class LoginUiState implements EventSource {
    public final ErrorCodeHolder appBehaviorEvent;
    public final UiEvent errorModalState;
    public final TextItem email;
    public final boolean isCompleteLogin;
    public final boolean isLoading;
    public final boolean isSubmittable;
    public final PasswordItem passwordItem;
    public final boolean shouldFinishApp;

    /**
     * uiEvent must not be null, since hashCode calls its hashCode without a check; email, password
     * and the error holder may be null.
     */
    public LoginUiState(boolean z, TextItem textItem, PasswordItem passwordItem2, boolean z2, ErrorCodeHolder errorCodeHolder, boolean z3, UiEvent uiEvent) {
        boolean z4;
        cn.k.e(uiEvent, "errorModalState");
        this.isLoading = z;
        this.email = textItem;
        this.passwordItem = passwordItem2;
        this.isCompleteLogin = z2;
        this.appBehaviorEvent = errorCodeHolder;
        this.shouldFinishApp = z3;
        this.errorModalState = uiEvent;
        // Submittable only when both e-mail and password are present and not blank.
        z4 = false;
        if (textItem != null) {
            String str = textItem.text;
            if (str != null && !kn.h_2.y(str) && passwordItem2 != null) {
                String str2 = passwordItem2.password;
                if (str2 != null && !kn.h_2.y(str2)) {
                    z4 = true;
                }
            }
        }
        this.isSubmittable = z4;
    }

    /**
     * Each set bit in i keeps the matching field of loginUiState and each clear bit takes the
     * argument: 1 isLoading, 2 email, 4 passwordItem, 8 isCompleteLogin, 16 appBehaviorEvent, 32
     * shouldFinishApp, 64 errorModalState. Example: 121 clears only 2 and 4, so only email and
     * password change. The copy goes through the constructor, so isSubmittable is recomputed.
     */
    public static LoginUiState copy$default(LoginUiState loginUiState, boolean z, TextItem textItem, PasswordItem passwordItem2, boolean z2, ErrorCodeHolder errorCodeHolder, boolean z3, UiEvent uiEvent, int i) {
        if ((i & 1) != 0) {
            z = loginUiState.isLoading;
        }
        if ((i & 2) != 0) {
            textItem = loginUiState.email;
        }
        TextItem textItem2 = textItem;
        if ((i & 4) != 0) {
            passwordItem2 = loginUiState.passwordItem;
        }
        PasswordItem passwordItem3 = passwordItem2;
        if ((i & 8) != 0) {
            z2 = loginUiState.isCompleteLogin;
        }
        boolean z4 = z2;
        if ((i & 16) != 0) {
            errorCodeHolder = loginUiState.appBehaviorEvent;
        }
        ErrorCodeHolder errorCodeHolder2 = errorCodeHolder;
        if ((i & 32) != 0) {
            z3 = loginUiState.shouldFinishApp;
        }
        boolean z5 = z3;
        if ((i & 64) != 0) {
            uiEvent = loginUiState.errorModalState;
        }
        loginUiState.getClass();
        cn.k.e(uiEvent, "errorModalState");
        return new LoginUiState(z, textItem2, passwordItem3, z4, errorCodeHolder2, z5, uiEvent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        // Fields are compared in constructor order; isSubmittable is skipped because equal inputs
        // give an equal value.
        if (this.isLoading != loginUiState.isLoading) {
            return false;
        }
        if (!cn.k.a(this.email, loginUiState.email)) {
            return false;
        }
        if (!cn.k.a(this.passwordItem, loginUiState.passwordItem)) {
            return false;
        }
        if (this.isCompleteLogin != loginUiState.isCompleteLogin) {
            return false;
        }
        if (!cn.k.a(this.appBehaviorEvent, loginUiState.appBehaviorEvent)) {
            return false;
        }
        if (this.shouldFinishApp != loginUiState.shouldFinishApp) {
            return false;
        }
        return cn.k.a(this.errorModalState, loginUiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 chain over the same seven fields, with n.e0_2.e folding in the booleans; a
        // null email, password or error holder adds 0, and errorModalState is added last without a
        // multiplier.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        TextItem textItem = this.email;
        int hashCode2 = (hashCode + (textItem == null ? 0 : textItem.hashCode())) * 31;
        PasswordItem passwordItem2 = this.passwordItem;
        ErrorCodeHolder errorCodeHolder = this.appBehaviorEvent;
        return this.errorModalState.hashCode() + n.e0_2.e((n.e0_2.e((hashCode2 + (passwordItem2 == null ? 0 : passwordItem2.hashCode())) * 31, this.isCompleteLogin, 31) + (errorCodeHolder != null ? errorCodeHolder.hashCode() : 0)) * 31, this.shouldFinishApp, 31);
    }

    @Override
    public final String toString() {
        // Lists the seven constructor fields in order, ending with errorModalState; isSubmittable
        // is not printed.
        return a1.q_2.n(new StringBuilder("LoginUiState(isLoading=").append(this.isLoading).append(", email=").append(this.email).append(", passwordItem=").append(this.passwordItem).append(", isCompleteLogin=").append(this.isCompleteLogin).append(", appBehaviorEvent=").append(this.appBehaviorEvent).append(", shouldFinishApp=").append(this.shouldFinishApp).append(", errorModalState="), this.errorModalState, ")");
    }
}
