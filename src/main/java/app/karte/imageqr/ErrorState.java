/*
 * Screen state that carries one UiEvent and returns it from getEvent, so code holding any
 * ScreenState can read its event. Two ErrorState objects are equal exactly when their events are
 * equal under Intrinsics.areEqual.
 */
package app.karte.imageqr;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiEvent;

public final class ErrorState implements ScreenState {
    public final UiEvent errorModalState;

    public ErrorState(UiEvent errorModalState) {
        this.errorModalState = errorModalState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.errorModalState, other.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        // Calls hashCode on the event directly, so this needs a non-null event, unlike equals.
        return this.errorModalState.hashCode();
    }

    public final String toString() {
        UiEvent errorModalState = this.errorModalState;
        return "Error(errorModalState=" + errorModalState + ")";
    }
}
