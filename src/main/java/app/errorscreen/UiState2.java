/*
 * Immutable screen state made of two flags, an optional navigate event and a required error-modal
 * event, which is exposed as the EventSource event. copy derives new states field by field from a
 * bit mask. equals, hashCode and toString all use the same four fields.
 */
package app.errorscreen;

import app.checks.Intrinsics;
import app.hashing.ErrorFactory;
import app.text.MessageFormatter;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

public final class UiState2 implements EventSource {
    public final boolean shouldShowNetworkErrorModal;
    public final boolean shouldFinishApp;
    public final NavigateEvent navigateEvent;
    public final UiEvent errorModalState;

    public UiState2(boolean shouldShowNetworkErrorModal, boolean shouldFinishApp, NavigateEvent navigateEvent, UiEvent errorModalState) {
        // errorModalState is checked for null, while navigateEvent may be null. Both equals and
        // hashCode handle a null navigateEvent.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.shouldFinishApp = shouldFinishApp;
        this.navigateEvent = navigateEvent;
        this.errorModalState = errorModalState;
    }

    // A set bit in mask keeps that field from state; a clear bit takes the argument, or true for the flags.
    public static UiState2 copy(UiState2 state, NavigateEvent navigateEvent, UiEvent errorModalState, int mask) {
        // Worked case with mask 5: bits 1 and 4 are set, so the network flag and navigateEvent
        // come from state. Bits 2 and 8 are clear, so shouldFinishApp becomes true and
        // errorModalState comes from the argument.
        boolean shouldShowNetworkErrorModal = (mask & 1) != 0 ? state.shouldShowNetworkErrorModal : true;
        boolean shouldFinishApp = (mask & 2) != 0 ? state.shouldFinishApp : true;
        NavigateEvent navigate = (mask & 4) != 0 ? state.navigateEvent : navigateEvent;
        UiEvent modal = (mask & 8) != 0 ? state.errorModalState : errorModalState;
        // Dereferences state even when the mask keeps none of its fields.
        state.getClass();
        Intrinsics.checkNotNullParameter(modal, "errorModalState");
        return new UiState2(shouldShowNetworkErrorModal, shouldFinishApp, navigate, modal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiState2)) return false;
        UiState2 that = (UiState2) other;
        if (shouldShowNetworkErrorModal != that.shouldShowNetworkErrorModal) return false;
        if (shouldFinishApp != that.shouldFinishApp) return false;
        if (!Intrinsics.areEqual(navigateEvent, that.navigateEvent)) return false;
        if (!Intrinsics.areEqual(errorModalState, that.errorModalState)) return false;
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return errorModalState;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null navigateEvent
        // as 0.
        int hash = ErrorFactory.combineHash(Boolean.hashCode(shouldShowNetworkErrorModal) * 31, shouldFinishApp, 31);
        NavigateEvent navigate = this.navigateEvent;
        int result = (hash + (navigate == null ? 0 : navigate.hashCode())) * 31;
        return errorModalState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return MessageFormatter.startBuilder("UiState(shouldShowNetworkErrorModal=", ", shouldFinishApp=", ", navigateEvent=", shouldShowNetworkErrorModal, shouldFinishApp)
                 .append(navigateEvent).append(", errorModalState=").append(errorModalState).append(")").toString();
    }
}
