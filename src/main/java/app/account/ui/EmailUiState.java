/*
 * Immutable value holding an email and a loading flag, with equality, hashing and text form built
 * from both fields.
 */
package app.account.ui;

import app.lang.ContextDef;

public final class EmailUiState {
    public final boolean isLoading;
    public final String email;

    public EmailUiState(String email, boolean isLoading) {
        this.isLoading = isLoading;
        this.email = email;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailUiState)) {
            return false;
        }
        EmailUiState other = (EmailUiState) obj;
        return this.isLoading == other.isLoading && ContextDef.isEqual(this.email, other.email);
    }

    public final int hashCode() {
        // Example: isLoading false and email null give Boolean.hashCode(false) * 31 + 0, that is
        // 1237 * 31 = 38347.
        int hash = Boolean.hashCode(this.isLoading) * 31;
        String email = this.email;
        return hash + (email == null ? 0 : email.hashCode());
    }

    public final String toString() {
        boolean loading = this.isLoading;
        String email = this.email;
        // The text form is labelled UiState, not EmailUiState.
        return "UiState(isLoading=" + loading + ", email=" + email + ")";
    }
}
