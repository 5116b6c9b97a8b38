/*
 * Holds the state of a user screen: an optional user id and name plus an error-modal event, which
 * getEvent returns for EventSource. equals and hashCode cover all three fields. toString assembles
 * its text through MessageFormatter.formatState and ArgChecker.concat.
 */
package app.fenralia;

import app.callbacks.ArgChecker;
import app.text.MessageFormatter;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;

public final class UserUiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final UiEvent errorModalState;

    /**
     * Only errorModalState is required. userId and userName may be null.
     */
    public UserUiState(Long userId, String userName, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.userId = userId;
        this.userName = userName;
        this.errorModalState = errorModalState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserUiState)) {
            return false;
        }
        UserUiState other = (UserUiState) o;
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, other.userName)) {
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
        Long id = this.userId;
        // Null id and name count as 0. The result is (31 * hash(userId) + hash(userName)) * 31 +
        // hash(errorModalState); with both values null, it reduces to hash(errorModalState).
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.userName;
        int hash2 = (hash + (name != null ? name.hashCode() : 0)) * 31;
        return errorModalState.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // formatState builds the part up to the error label from the id and name, and concat
        // appends the event and the closing parenthesis.
        return ArgChecker.concat(MessageFormatter.formatState("UiState(userId=", userId, ", userName=", userName, ", errorModalState="), errorModalState, ")");
    }
}
