/*
 * Screen state carrying one UiEvent, exposed through getEvent; QrCodeViewModel starts its flow
 * with one holding AppTextStyle.instance. Equality and hashing depend on the event alone.
 */
package app.karte.imageqr;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiEvent;

public final class LoadingState implements ScreenState {
    public final UiEvent errorModalState;

    public LoadingState(UiEvent errorModalState) {
        // Rejecting a null event here keeps hashCode's direct call on the event from failing.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.errorModalState = errorModalState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of this instanceof check, a LoadingState never equals an ErrorState, even when
        // both hold the same event.
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) obj;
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
        return this.errorModalState.hashCode();
    }

    public final String toString() {
        UiEvent errorModalState = this.errorModalState;
        return "Loading(errorModalState=" + errorModalState + ")";
    }
}
