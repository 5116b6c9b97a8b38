/*
 * Immutable snapshot of the password-change screen: the three password fields, plus flags for
 * loading, completion, leaving and the exit prompt, and an error event. The constructor derives
 * hasAnyInput from the fields. copy builds a new state by taking each field either from an
 * argument or from the old state, under a bit mask. getEvent exposes the error event through
 * EventSource. Equality and hashing cover the eight stored values.
 */
package account;

import app.health.PasswordItem;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AccountUiState implements EventSource {
    public final boolean isLoading;
    public final PasswordItem currentPassword;
    public final PasswordItem newPassword;
    public final PasswordItem confirmNewPassword;
    public final boolean completeEdit;
    public final boolean navigationBack;
    public final boolean showExitConfirm;
    /**
     * Also returned by getEvent; hashCode dereferences it, so it must not be null.
     */
    public final UiEvent errorModalState;
    /**
     * Derived in the constructor, never passed in, and not carried through copy as an argument.
     */
    public final boolean hasAnyInput;

    public AccountUiState(boolean isLoading, PasswordItem currentPassword, PasswordItem newPassword, PasswordItem confirmNewPassword, boolean completeEdit, boolean navigationBack, boolean showExitConfirm, UiEvent errorModalState) {
        this.isLoading = isLoading;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
        this.completeEdit = completeEdit;
        this.navigationBack = navigationBack;
        this.showExitConfirm = showExitConfirm;
        this.errorModalState = errorModalState;
        // Only length is checked, so a field holding just spaces still counts as input here.
        // Example: current "", new null, confirm "a" falls to the else-if, then the inner test
        // finds confirm non-empty and sets true.
        boolean anyInput = false;
        // Reads .password on each item, so all three PasswordItem arguments must be non-null.
        if (currentPassword.password != null && currentPassword.password.length() != 0) {
            anyInput = true;
        } else if (newPassword.password == null || newPassword.password.length() == 0) {
            if (confirmNewPassword.password != null && confirmNewPassword.password.length() != 0) {
                anyInput = true;
            }
        } else {
            anyInput = true;
        }
        this.hasAnyInput = anyInput;
    }

    /**
     * A set mask bit keeps the old value and ignores the argument: 0x1 isLoading, 0x2
     * currentPassword, 0x4 newPassword, 0x8 confirmNewPassword, 0x10 completeEdit, 0x20
     * navigationBack, 0x40 showExitConfirm, 0x80 errorModalState. Example: mask 223 (0xDF) clears
     * only 0x20, so only navigationBack comes from its argument.
     */
    public static AccountUiState copy(final AccountUiState accountUiState, boolean isLoading, PasswordItem currentPassword, final PasswordItem newPassword, final PasswordItem confirmNewPassword, boolean navigationBack, final boolean showExitConfirm, UiEvent errorModalState, int mask) {
        if ((mask & 0x1) != 0x0) {
            isLoading = accountUiState.isLoading;
        }
        if ((mask & 0x2) != 0x0) {
            currentPassword = accountUiState.currentPassword;
        }
        // Callers pass null for password items whose bits are set; a null with a clear bit reaches
        // the constructor and fails there.
        final PasswordItem currentPasswordValue = currentPassword;
        final PasswordItem newPasswordValue = (mask & 0x4) != 0x0 ? accountUiState.newPassword : newPassword;
        final PasswordItem confirmNewPasswordValue = (mask & 0x8) != 0x0 ? accountUiState.confirmNewPassword : confirmNewPassword;
        // completeEdit has no argument: it is set unless the mask keeps the old value
        boolean completeEditValue = true;
        if ((mask & 0x10) != 0x0) {
            completeEditValue = accountUiState.completeEdit;
        }
        if ((mask & 0x20) != 0x0) {
            navigationBack = accountUiState.navigationBack;
        }
        final boolean navigationBackValue = navigationBack;
        final boolean showExitConfirmValue = (mask & 0x40) != 0x0 ? accountUiState.showExitConfirm : showExitConfirm;
        UiEvent errorModalStateValue;
        if ((mask & 0x80) != 0x0) {
            errorModalStateValue = accountUiState.errorModalState;
        }
        else {
            errorModalStateValue = errorModalState;
        }
        return new AccountUiState(isLoading, currentPasswordValue, newPasswordValue, confirmNewPasswordValue, completeEditValue, navigationBackValue, showExitConfirmValue, errorModalStateValue);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountUiState)) {
            return false;
        }
        final AccountUiState accountUiState = (AccountUiState)o;
        // Compares the eight stored values in declaration order; hasAnyInput is skipped because it
        // follows from the three items.
        return this.isLoading == accountUiState.isLoading && Intrinsics.areEqual(this.currentPassword, accountUiState.currentPassword) && Intrinsics.areEqual(this.newPassword, accountUiState.newPassword) && Intrinsics.areEqual(this.confirmNewPassword, accountUiState.confirmNewPassword) && this.completeEdit == accountUiState.completeEdit && this.navigationBack == accountUiState.navigationBack && this.showExitConfirm == accountUiState.showExitConfirm && Intrinsics.areEqual(this.errorModalState, accountUiState.errorModalState);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the same eight values that equals compares, so equal states
        // hash alike.
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = (this.currentPassword.hashCode() + result) * 31;
        result = (this.newPassword.hashCode() + result) * 31;
        result = (this.confirmNewPassword.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(this.completeEdit)) * 31;
        result = (result + Boolean.hashCode(this.navigationBack)) * 31;
        result = (result + Boolean.hashCode(this.showExitConfirm)) * 31;
        return this.errorModalState.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", currentPassword=");
        sb.append(this.currentPassword);
        sb.append(", newPassword=");
        sb.append(this.newPassword);
        sb.append(", confirmNewPassword=");
        sb.append(this.confirmNewPassword);
        sb.append(", completeEdit=");
        sb.append(this.completeEdit);
        sb.append(", navigationBack=");
        sb.append(this.navigationBack);
        sb.append(", showExitConfirm=");
        sb.append(this.showExitConfirm);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
