/*
 * Immutable settings-screen state made of four sheet and loading flags plus an error event, which
 * it exposes as its EventSource event. copy$default rebuilds a state from an existing one under a
 * bit mask, and equals, hashCode and toString cover all five fields.
 */
package account;

import app.callbacks.ArgChecker;
import checks.Intrinsics;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import error.ErrorFactory;
import format.MessageFormatter;

public final class SettingsUiState implements EventSource {

    public final boolean isLoading;

    public final boolean showConfirmLogoutBottomSheet;

    public final boolean showConfirmWithdrawBottomSheet;

    public final boolean showWithdrawCompleteBottomSheet;

    public final UiEvent errorModalState;



    /**
     * Rejects a null errorModalState. The flags take any combination, and nothing here stops
     * several sheets from being flagged at once.
     */
    public SettingsUiState(boolean isLoading, boolean showConfirmLogoutBottomSheet, boolean showConfirmWithdrawBottomSheet, boolean showWithdrawCompleteBottomSheet, UiEvent errorModalState) {

        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");

        this.isLoading = isLoading;

        this.showConfirmLogoutBottomSheet = showConfirmLogoutBottomSheet;

        this.showConfirmWithdrawBottomSheet = showConfirmWithdrawBottomSheet;

        this.showWithdrawCompleteBottomSheet = showWithdrawCompleteBottomSheet;

        this.errorModalState = errorModalState;

    }



    /**
     * Each set mask bit keeps the source's value instead of the argument: 1 isLoading, 2 logout
     * sheet, 4 withdraw sheet, 16 error event. For example, mask 30 keeps everything except
     * isLoading, so copy$default(s, true, false, false, null, 30) only turns loading on, and the
     * null event is replaced by s's event.
     */
    public static SettingsUiState copy$default(SettingsUiState settingsUiState, boolean isLoading, boolean showConfirmLogoutBottomSheet, boolean showConfirmWithdrawBottomSheet, UiEvent errorModalState, int i) {

        if ((i & 1) != 0) {

            isLoading = settingsUiState.isLoading;

        }

        if ((i & 2) != 0) {

            showConfirmLogoutBottomSheet = settingsUiState.showConfirmLogoutBottomSheet;

        }

        if ((i & 4) != 0) {

            showConfirmWithdrawBottomSheet = settingsUiState.showConfirmWithdrawBottomSheet;

        }

        // Without bit 8 the withdraw-complete sheet is always shown

        boolean showWithdrawCompleteBottomSheet = (i & 8) != 0 ? settingsUiState.showWithdrawCompleteBottomSheet : true;

        if ((i & 16) != 0) {

            errorModalState = settingsUiState.errorModalState;

        }

        // Throws NullPointerException for a null source state, even when the mask would read none
        // of its fields.
        settingsUiState.getClass();

        // Runs after the mask step, so a null argument only fails when bit 16 is clear.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");

        return new SettingsUiState(isLoading, showConfirmLogoutBottomSheet, showConfirmWithdrawBottomSheet, showWithdrawCompleteBottomSheet, errorModalState);

    }



    @Override

    public final boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (!(other instanceof SettingsUiState)) {

            return false;

        }

        SettingsUiState settingsUiState = (SettingsUiState) other;

        // Compares all five fields, with the event compared by value through areEqual, so equal
        // states have matching hashCode inputs.
        return this.isLoading == settingsUiState.isLoading && this.showConfirmLogoutBottomSheet == settingsUiState.showConfirmLogoutBottomSheet && this.showConfirmWithdrawBottomSheet == settingsUiState.showConfirmWithdrawBottomSheet && this.showWithdrawCompleteBottomSheet == settingsUiState.showWithdrawCompleteBottomSheet && Intrinsics.areEqual(this.errorModalState, settingsUiState.errorModalState);

    }



    /**
     * Makes the error event the EventSource event, so whatever consumes events sees the error
     * modal state.
     */
    @Override

    public final UiEvent getEvent() {

        return this.errorModalState;

    }



    @Override

    public final int hashCode() {

        // The event's hash is added last to the four flags folded together in field order, the
        // same fields equals compares.
        return this.errorModalState.hashCode() + ErrorFactory.combine(ErrorFactory.combine(ErrorFactory.combine(Boolean.hashCode(this.isLoading) * 31, this.showConfirmLogoutBottomSheet, 31), this.showConfirmWithdrawBottomSheet, 31), this.showWithdrawCompleteBottomSheet, 31);

    }



    public final String toString() {

        // Builds a text of the form "UiState(isLoading=..., ..., errorModalState=...)" listing the
        // fields in declaration order.
        StringBuilder start = MessageFormatter.start("UiState(isLoading=", ", showConfirmLogoutBottomSheet=", ", showConfirmWithdrawBottomSheet=", this.isLoading, this.showConfirmLogoutBottomSheet);

        ArgChecker.appendFields(start, this.showConfirmWithdrawBottomSheet, ", showWithdrawCompleteBottomSheet=", this.showWithdrawCompleteBottomSheet, ", errorModalState=");

        return ArgChecker.appendValue(start, this.errorModalState, ")");

    }

}
