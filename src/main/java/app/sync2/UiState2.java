/*
 * Immutable UI state holding an optional app-behaviour event, finish and maintenance flags, a
 * loading flag and a required modal event. It implements EventSource by exposing errorModalState.
 * copy builds a changed instance from a mask, and equals, hashCode and toString all cover the same
 * five fields.
 */
package app.sync2;

import app.callbacks.ArgChecker;
import app.common.ErrorFactory;
import app.health.ErrorCodeHolder;
import app.health.FinishAppError;
import app.intrinsics.Intrinsics;
import app.ui.dialog.EventSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;

public final class UiState2 implements EventSource {
    public final ErrorCodeHolder appBehaviorEvent;
    public final boolean shouldFinishApp;
    public final boolean isMaintenance;
    public final boolean isLoading;
    public final UiEvent errorModalState;

    public UiState2(
            final ErrorCodeHolder appBehaviorEvent,
            final boolean shouldFinishApp,
            final boolean isMaintenance,
            final boolean isLoading,
            final UiEvent errorModalState
    ) {
        // errorModalState must not be null, but appBehaviorEvent may be.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.appBehaviorEvent = appBehaviorEvent;
        this.shouldFinishApp = shouldFinishApp;
        this.isMaintenance = isMaintenance;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;
    }

    /**
     * Bit 1 of mask keeps the old appBehaviorEvent, bit 8 keeps the old isLoading and bit 16 keeps
     * the old errorModalState. A clear bit takes the argument instead, which for isLoading means
     * false. shouldFinishApp and isMaintenance are always copied. For example, mask 17 keeps the
     * event and the modal state and sets isLoading to false.
     */
    public static UiState2 copy(UiState2 state, FinishAppError appBehaviorEvent, ShowError errorModalState, int mask) {
        ErrorCodeHolder newAppBehaviorEvent = (mask & 1) != 0 ? state.appBehaviorEvent : appBehaviorEvent;
        boolean shouldFinishApp = state.shouldFinishApp;
        boolean isMaintenance = state.isMaintenance;
        boolean isLoading = (mask & 8) != 0 ? state.isLoading : false;
        UiEvent newErrorModalState = (mask & 0x10) != 0 ? state.errorModalState : errorModalState;
        state.getClass();
        // If bit 16 is clear and the errorModalState argument is null, this throws before any
        // instance is built.
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new UiState2(newAppBehaviorEvent, shouldFinishApp, isMaintenance, isLoading, newErrorModalState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState2)) {
            return false;
        }
        UiState2 other = (UiState2) o;
        if (!Intrinsics.areEqual(appBehaviorEvent, other.appBehaviorEvent)) {
            return false;
        }
        if (shouldFinishApp != other.shouldFinishApp) {
            return false;
        }
        if (isMaintenance != other.isMaintenance) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(errorModalState, other.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return errorModalState;
    }

    @Override
    public final int hashCode() {
        ErrorCodeHolder appBehaviorEvent = this.appBehaviorEvent;
        // Starts from appBehaviorEvent's hash (0 when null) times 31, then folds in
        // shouldFinishApp, isMaintenance and isLoading through ErrorFactory.hashCombine with 31,
        // and finally adds errorModalState's hash.
        int hash = ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine((appBehaviorEvent == null ? 0 : appBehaviorEvent.hashCode()) * 31, shouldFinishApp, 31), isMaintenance, 31), isLoading, 31);
        return this.errorModalState.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text starts with "UiState(" and lists the fields in declaration order.
        StringBuilder builder = new StringBuilder("UiState(appBehaviorEvent=");
        builder.append(appBehaviorEvent);
        builder.append(", shouldFinishApp=");
        builder.append(shouldFinishApp);
        builder.append(", isMaintenance=");
        ArgChecker.appendBooleans(builder, isMaintenance, ", isLoading=", isLoading, ", errorModalState=");
        return ArgChecker.appendAndBuild(builder, errorModalState, ")");
    }
}
