/*
 * Holds the state of the connect screen: the user's id and name, a history list and the current
 * error event, which EventSource.getEvent returns. The ViewModel seeds it with an empty list.
 * Later states come from the masked copy, which always keeps userId and userName and can keep the
 * list and the error event.
 */
package app.fenralia;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;
import app.ui.dialog.EventSource;
import kotlin.jvm.internal.Intrinsics;
import ge.MessageFormatter;
import app.callbacks.ArgChecker;

public final class UiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final List historyList;
    public final UiEvent errorModalState;

    public UiState(Long userId, String userName, List historyList, UiEvent errorModalState) {
        Intrinsics.e(historyList, "historyList");
        this.userId = userId;
        this.userName = userName;
        this.historyList = historyList;
        this.errorModalState = errorModalState;
    }

    /**
     * Mask bit 4 keeps the old historyList and bit 8 keeps the old errorModalState; a clear bit
     * takes the argument instead. For example, mask 4 with a ShowError replaces only the error
     * event, mask 8 replaces only the list, and mask 12 returns an equal copy.
     */
    public static UiState copy(UiState uiState, ArrayList newHistoryList, ShowError showError, int mask) {
        Long userId = uiState.userId;
        String userName = uiState.userName;
        List list = newHistoryList;
        if ((mask & 4) != 0) {
            list = uiState.historyList;
        }
        UiEvent errorModalState = showError;
        if ((mask & 8) != 0) {
            errorModalState = uiState.errorModalState;
        }
        uiState.getClass();
        Intrinsics.e(list, "historyList");
        Intrinsics.e(errorModalState, "errorModalState");
        return new UiState(userId, userName, list, errorModalState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (!Intrinsics.areEqual(this.userId, uiState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, uiState.userName)) {
            return false;
        }
        // Lists are compared with their own equals, so two states holding equal lists in separate
        // instances still compare equal.
        if (!Intrinsics.areEqual(this.historyList, uiState.historyList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorModalState, uiState.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        // userId and userName are folded with 31, with null counting as 0, and the list is mixed
        // in through ArgChecker.mixListHash. errorModalState's hash is added last, so that field
        // must be non-null when this runs.
        return this.errorModalState.hashCode() + ArgChecker.mixListHash((hash + (userName != null ? userName.hashCode() : 0)) * 31, 31, this.historyList);
    }

    @Override
    public final String toString() {
        Long userId = this.userId;
        String userName = this.userName;
        List list = this.historyList;
        StringBuilder builder = MessageFormatter.startBuilder("UiState(userId=", userId, ", userName=", userName, ", historyList=");
        builder.append(list);
        builder.append(", errorModalState=");
        builder.append(this.errorModalState);
        builder.append(")");
        return builder.toString();
    }
}
