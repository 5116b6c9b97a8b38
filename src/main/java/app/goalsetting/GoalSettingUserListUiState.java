/*
 * Holds the family list and the error modal event for the goal-setting list screen as an immutable
 * value. EventSource consumers read the event through getEvent. copy derives a new instance by
 * taking either the passed value or the existing one for each field. equals and hashCode cover
 * both fields.
 */
package app.goalsetting;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.EventSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;

public final class GoalSettingUserListUiState implements EventSource {
    public final List familyList;
    public final UiEvent errorModalState;

    public GoalSettingUserListUiState(List familyList, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(familyList, "familyList");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.familyList = familyList;
        this.errorModalState = errorModalState;
    }

    /**
     * Bit 1 of i keeps state.familyList and bit 2 keeps state.errorModalState, otherwise the
     * passed argument is used. For example, i = 2 with a new list replaces only the list, and i =
     * 3 returns a copy equal to state. Whichever values are chosen must be non-null, or the checks
     * throw.
     */
    public static GoalSettingUserListUiState copy(GoalSettingUserListUiState state, ArrayList arrayList, ShowError showError, int i) {
        UiEvent errorModalState = showError;
        List familyList = arrayList;
        if ((i & 1) != 0) {
            familyList = state.familyList;
        }
        if ((i & 2) != 0) {
            errorModalState = state.errorModalState;
        }
        // Dereferences state so that a null state throws NullPointerException even when neither
        // field is taken from it.
        state.getClass();
        Intrinsics.checkNotNullParameter(familyList, "familyList");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new GoalSettingUserListUiState(familyList, errorModalState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalSettingUserListUiState)) {
            return false;
        }
        GoalSettingUserListUiState listState = (GoalSettingUserListUiState) other;
        if (!Intrinsics.areEqual(this.familyList, listState.familyList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorModalState, listState.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        // The error modal state is the event this state reports through the EventSource interface.
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // Computes the family list hash times 31 plus the event hash. It uses the same two fields
        // that equals compares, so equal states hash alike.
        return this.errorModalState.hashCode() + (this.familyList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GoalSettingUserListUiState(familyList=" + this.familyList + ", errorModalState=" + this.errorModalState + ")";
    }
}
