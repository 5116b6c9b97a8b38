/*
 * Holds a family list and an error-modal event, and exposes that event through
 * EventSource.getEvent. copy builds a new state, either keeping the current values or replacing
 * them according to the mask bits. equals and hashCode cover both fields, so two states holding
 * equal lists and events compare equal.
 */
package app.fenralia;

import app.ui.dialog.EventSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyUiState implements EventSource {
    public final List familyList;
    public final UiEvent errorModalState;

    public FamilyUiState(List familyList, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(familyList, "familyList");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.familyList = familyList;
        this.errorModalState = errorModalState;
    }

    // Bit 1 of mask keeps the current family list, bit 2 the current error state.
    public static FamilyUiState copy(FamilyUiState instance, ArrayList familyList, ShowError errorModalState, int mask) {
        // The supplied values are the defaults. Each mask bit set below swaps in the instance's
        // current value instead.
        UiEvent errorState = errorModalState;
        List list = familyList;
        if ((mask & 1) != 0) {
            list = instance.familyList;
        }
        if ((mask & 2) != 0) {
            errorState = instance.errorModalState;
        }
        // Dereferences instance, so passing null fails here even when the mask ignores its values.
        instance.getClass();
        // The checks run on the chosen values. An argument whose mask bit is set is ignored and
        // may be null, but a null argument without its bit fails here. For example, with mask 1, a
        // new ShowError and a null list, the current list is kept and the error is replaced.
        Intrinsics.checkNotNullParameter(list, "familyList");
        Intrinsics.checkNotNullParameter(errorState, "errorModalState");
        return new FamilyUiState(list, errorState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FamilyUiState)) {
            return false;
        }
        FamilyUiState other = (FamilyUiState) o;
        if (!Intrinsics.areEqual(familyList, other.familyList)) {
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
        // The result is 31 * hash(familyList) + hash(errorModalState). Neither field can be null,
        // so no null guard is needed.
        int hash = familyList.hashCode() * 31;
        return errorModalState.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "UiState(familyList=" + familyList + ", errorModalState=" + errorModalState + ")";
    }
}
