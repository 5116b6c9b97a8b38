/*
 * Error form of FamilyContentState: an immutable pair of an optional user name and the UI event to
 * show, with equality and hashing over both fields.
 */
package family;

import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements FamilyContentState {
    public final String userName;
    public final UiEvent errorModalState;

    @Override
    public final UiEvent getEvent() {
        // Exposes the error modal state through the shared getEvent accessor, so callers can
        // handle this like other content states.
        return this.errorModalState;
    }

    @Override
    public final String getUserName() {
        return this.userName;
    }

    public ErrorState(String userName, UiEvent errorModalState) {
        this.userName = userName;
        this.errorModalState = errorModalState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return Intrinsics.areEqual(this.userName, errorState.userName) && Intrinsics.areEqual(this.errorModalState, errorState.errorModalState);
    }

    @Override
    public final int hashCode() {
        String userName = this.userName;
        // userName may be null and then adds 0, but errorModalState is hashed directly, so it must
        // be non-null for hashCode to work.
        return this.errorModalState.hashCode() + ((userName == null ? 0 : userName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label Error rather than the class name.
        return "Error(userName=" + this.userName + ", errorModalState=" + this.errorModalState + ")";
    }
}
