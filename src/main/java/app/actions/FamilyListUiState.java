/*
 * Screen state for the family list: the list of members and the current error event, which is
 * exposed through EventSource. New states come from copy, where one bit of i decides whether each
 * of the two fields is kept or replaced.
 */
package app.actions;

import app.ui.dialog.EventSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;
import java.util.ArrayList;
import java.util.List;

public final class FamilyListUiState implements EventSource {
    public final List familyList;
    public final UiEvent errorModalState;

    public FamilyListUiState(List list, UiEvent uiEvent) {
        cn.k.e(list, "familyList");
        cn.k.e(uiEvent, "errorModalState");
        this.familyList = list;
        this.errorModalState = uiEvent;
    }

    public static FamilyListUiState copy(FamilyListUiState familyListUiState, ArrayList arrayList, ShowError showError, int i) {
        UiEvent uiEvent = showError;
        List list = arrayList;
        // Bit 0x1 keeps the current list and bit 0x2 keeps the current event. Example: copy(s,
        // items, err, 2) takes items as the list and keeps s.errorModalState. With i = 3, both
        // arguments are ignored.
        if ((i & 1) != 0) {
            list = familyListUiState.familyList;
        }
        if ((i & 2) != 0) {
            uiEvent = familyListUiState.errorModalState;
        }
        familyListUiState.getClass();
        cn.k.e(list, "familyList");
        cn.k.e(uiEvent, "errorModalState");
        return new FamilyListUiState(list, uiEvent);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyListUiState)) {
            return false;
        }
        FamilyListUiState familyListUiState = (FamilyListUiState) obj;
        return cn.k.a(this.familyList, familyListUiState.familyList) && cn.k.a(this.errorModalState, familyListUiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        // The list hash is multiplied by 31, and then the event hash is added.
        return this.errorModalState.hashCode() + (this.familyList.hashCode() * 31);
    }

    public final String toString() {
        return "UiState(familyList=" + this.familyList + ", errorModalState=" + this.errorModalState + ")";
    }
}
