/*
 * Immutable screen state for editing an order of entries. It holds the saved order, the edited
 * order, loading and exit flags, and an error event, and derives whether saving is allowed and
 * whether the order changed. copy$default builds the next state from an old one using a bit mask.
 * getEvent exposes the error event through EventSource.
 */
package app.ellenix;

import java.util.List;

import app.format.MessageFormatter;

import app.text.StringBuilders;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import app.common.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class UiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final boolean isLoading;
    public final List currentOrder;
    public final List editingOrder;
    public final boolean isFinishSavingDisplayOrder;
    public final boolean isExitWithoutChanges;
    public final boolean showExitConfirmDialog;
    public final UiEvent errorModalState;
    public final boolean isSaveEnabled;
    public final boolean isOrderChanged;

    public UiState(Long userId, String userName, boolean isLoading, List currentOrder, List editingOrder, boolean isFinishSavingDisplayOrder, boolean isExitWithoutChanges, boolean showExitConfirmDialog, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.userId = userId;
        this.userName = userName;
        this.isLoading = isLoading;
        this.currentOrder = currentOrder;
        this.editingOrder = editingOrder;
        this.isFinishSavingDisplayOrder = isFinishSavingDisplayOrder;
        this.isExitWithoutChanges = isExitWithoutChanges;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.errorModalState = errorModalState;
        // Saving is allowed only while not loading, with an edited order present that differs from
        // the saved one. For example, current [A, B] and editing [B, A] while not loading gives
        // true, and editing null gives false.
        this.isSaveEnabled = !isLoading && editingOrder != null && !Intrinsics.areEqual(editingOrder, currentOrder);
        // Unlike isSaveEnabled, this ignores loading and null: editing null with current [A]
        // counts as changed, while both null counts as unchanged. Neither derived field is in
        // equals, hashCode or toString, but both follow from fields that are.
        this.isOrderChanged = Intrinsics.areEqual(editingOrder, currentOrder) ^ true;
    }

    /**
     * userId and userName always come from the old state. For bits 4, 8, 16, 128 and 256, a set
     * bit keeps the old field and a clear bit takes the argument. Bits 32 and 64 keep the old
     * value when set and otherwise set the flag to true. For example, i = 364 (4+8+32+64+256)
     * keeps those fields and takes list2 and z1 as editingOrder and showExitConfirmDialog. The
     * constructor recomputes the derived fields.
     */
    public static UiState copy$default(UiState uiState, boolean z, List list, List list2, boolean z1, UiEvent uiEvent, int i) {
        Long l = uiState.userId;
        String str = uiState.userName;
        boolean z2 = (i & 4) != 0 ? uiState.isLoading : z;
        List list3 = (i & 8) != 0 ? uiState.currentOrder : list;
        List list4 = (i & 16) != 0 ? uiState.editingOrder : list2;
        boolean z3 = (i & 32) != 0 ? uiState.isFinishSavingDisplayOrder : true;
        boolean z4 = (i & 64) != 0 ? uiState.isExitWithoutChanges : true;
        boolean z5 = (i & 128) != 0 ? uiState.showExitConfirmDialog : z1;
        UiEvent uiEvent2 = (i & 256) != 0 ? uiState.errorModalState : uiEvent;
        uiState.getClass();
        Intrinsics.checkNotNullParameter(uiEvent2, "errorModalState");
        return new UiState(l, str, z2, list3, list4, z3, z4, z5, uiEvent2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState it = (UiState) other;
        // Compares the nine stored fields in declaration order. Nullable fields compare equal when
        // both are null.
        if (!Intrinsics.areEqual(this.userId, it.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, it.userName)) {
            return false;
        }
        if (this.isLoading != it.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentOrder, it.currentOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editingOrder, it.editingOrder)) {
            return false;
        }
        if (this.isFinishSavingDisplayOrder != it.isFinishSavingDisplayOrder) {
            return false;
        }
        if (this.isExitWithoutChanges != it.isExitWithoutChanges) {
            return false;
        }
        if (this.showExitConfirmDialog != it.showExitConfirmDialog) {
            return false;
        }
        if (Intrinsics.areEqual(this.errorModalState, it.errorModalState)) {
            return true;
        }
        return false;
    }

    @Override
    public UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public int hashCode() {
        // Hashes the stored fields in declaration order, multiplying by 31 between steps, with a
        // null field counting as 0 and each boolean folded in through ErrorFactory.combineHash.
        // errorModalState is added last with no further multiply.
        Long userId = this.userId;
        int iHashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String str = this.userName;
        int iCombineHash = ErrorFactory.combineHash((iHashCode + (str == null ? 0 : str.hashCode())) * 31, this.isLoading, 31);
        List currentOrder = this.currentOrder;
        int i3 = (iCombineHash + (currentOrder == null ? 0 : currentOrder.hashCode())) * 31;
        List editingOrder = this.editingOrder;
        int iCombineHash2 = ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash((i3 + (editingOrder != null ? editingOrder.hashCode() : 0)) * 31, this.isFinishSavingDisplayOrder, 31), this.isExitWithoutChanges, 31), this.showExitConfirmDialog, 31);
        return this.errorModalState.hashCode() + iCombineHash2;
    }

    @Override
    public String toString() {
        // Prints the nine stored fields in declaration order. The derived flags are not printed.
        StringBuilder builder = MessageFormatter.buildStringBuilder("UiState(userId=", this.userId, ", userName=", this.userName, ", isLoading=");
        builder.append(this.isLoading);
        builder.append(", currentOrder=");
        builder.append(this.currentOrder);
        builder.append(", editingOrder=");
        builder.append(this.editingOrder);
        builder.append(", isFinishSavingDisplayOrder=");
        builder.append(this.isFinishSavingDisplayOrder);
        builder.append(", isExitWithoutChanges=");
        StringBuilders.appendBooleans(builder, this.isExitWithoutChanges, ", showExitConfirmDialog=", this.showExitConfirmDialog, ", errorModalState=");
        return StringBuilders.appendAndBuild(builder, this.errorModalState, ")");
    }
}
