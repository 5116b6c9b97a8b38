/*
 * Immutable state of the email screen, pairing a nullable email with a loading flag and comparing
 * by value.
 */
package app.account.ui;

import kotlin.jvm.internal.Intrinsics;

public final class EmailUiState2 {
    public final boolean isLoading;
    public final String email;

    /**
     * Parameters come email first, flag second, the reverse of the field order.
     */
    public EmailUiState2(String email, boolean isLoading) {
        this.isLoading = isLoading;
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailUiState2)) {
            return false;
        }
        EmailUiState2 emailUiState2 = (EmailUiState2) other;
        if (this.isLoading != emailUiState2.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, emailUiState2.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times Boolean.hashCode(isLoading) plus the email's hash, or 0 for a null
        // email; for example, false with null email gives 1237 * 31 = 38347.
        int result = Boolean.hashCode(this.isLoading) * 31;
        String email = this.email;
        return result + (email == null ? 0 : email.hashCode());
    }

    @Override
    public final String toString() {
        // The label printed is UiState, not the class name.
        return "UiState(isLoading=" + this.isLoading + ", email=" + this.email + ")";
    }
}
