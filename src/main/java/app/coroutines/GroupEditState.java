/*
 * Immutable snapshot of the group-code edit screen: the stored code, the code being typed,
 * progress and dialog flags, a validation result and an error event. Two flags are derived in the
 * constructor, so they can never disagree with the fields they come from. copy$default builds
 * every updated snapshot from an existing one, and it is the path the view model and
 * GroupEditActionAdapter use to change state. The error event is also what this type reports as
 * its EventSource event.
 */
package app.coroutines;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import hashing.ErrorFactory;

import jvm.Intrinsics;

import app.editing.ValidationMessage;

public final class GroupEditState implements EventSource {
    public final boolean isEdit;
    public final String currentGroupCode;
    public final String editingGroupCode;
    public final boolean isSaveFinished;
    public final boolean isDeleteFinished;
    public final boolean isLoading;
    public final boolean showDeleteConfirmDialog;
    public final boolean showExitConfirmDialog;
    public final boolean isExitWithoutChanges;
    public final ValidationMessage errorResult;
    public final UiEvent errorModalState;
    public final boolean hasChanges;
    public final boolean isSaveEnabled;

    public GroupEditState(boolean z4, String str, String str2, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, ValidationMessage validationMessage, UiEvent uiEvent) {
        this.isEdit = z4;
        this.currentGroupCode = str;
        this.editingGroupCode = str2;
        this.isSaveFinished = z5;
        this.isDeleteFinished = z6;
        this.isLoading = z7;
        this.showDeleteConfirmDialog = z8;
        this.showExitConfirmDialog = z9;
        this.isExitWithoutChanges = z10;
        this.errorResult = validationMessage;
        this.errorModalState = uiEvent;
        // Example: current "AB" and editing "AC" give hasChanges true, and with isLoading false
        // isSaveEnabled is true; setting isLoading makes isSaveEnabled false while hasChanges
        // stays true.
        boolean z11 = !Intrinsics.areEqual(str2, str);
        this.hasChanges = z11;
        this.isSaveEnabled = (z7 || !z11) ? false : true;
    }

    // Bits of i5 that are set keep the current value; isExitWithoutChanges becomes true when bit 0x100 is clear.
    public static GroupEditState copy$default(GroupEditState groupEditState, boolean z4, String str, String str2, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, ValidationMessage validationMessage, UiEvent uiEvent, int i5) {
        // Bit map: 1 isEdit, 2 currentGroupCode, 4 editingGroupCode, 8 isSaveFinished, 16
        // isDeleteFinished, 32 isLoading, 64 showDeleteConfirmDialog, 128 showExitConfirmDialog,
        // 256 isExitWithoutChanges, 512 errorResult, 1024 errorModalState; so 2047 keeps
        // everything and 1535 replaces only errorResult.
        boolean z13 = (i5 & 1) != 0 ? groupEditState.isEdit : z4;
        String str3 = (i5 & 2) != 0 ? groupEditState.currentGroupCode : str;
        String str4 = (i5 & 4) != 0 ? groupEditState.editingGroupCode : str2;
        boolean z14 = (i5 & 8) != 0 ? groupEditState.isSaveFinished : z5;
        boolean z15 = (i5 & 16) != 0 ? groupEditState.isDeleteFinished : z6;
        boolean z16 = (i5 & 32) != 0 ? groupEditState.isLoading : z7;
        boolean z17 = (i5 & 64) != 0 ? groupEditState.showDeleteConfirmDialog : z8;
        boolean z18 = (i5 & 128) != 0 ? groupEditState.showExitConfirmDialog : z9;
        // No argument feeds this field, so a copy can keep it or set it true but never turn it
        // false; mask 1791 (2047 minus 256) is the one that sets it.
        boolean z12 = (i5 & 256) != 0 ? groupEditState.isExitWithoutChanges : true;
        ValidationMessage validationMessage2 = (i5 & 512) != 0 ? groupEditState.errorResult : validationMessage;
        UiEvent uiEvent2;
        if ((i5 & 1024) != 0) {
            uiEvent2 = groupEditState.errorModalState;
        } else {
            uiEvent2 = uiEvent;
        }
        groupEditState.getClass();
        // The chosen errorModalState is checked for null here, after the mask has picked it; the
        // constructor has no such check.
        Intrinsics.checkNotNullParameter(uiEvent2, "errorModalState");
        return new GroupEditState(z13, str3, str4, z14, z15, z16, z17, z18, z12, validationMessage2, uiEvent2);
    }

    /**
     * Compares all eleven constructor inputs in order; hasChanges and isSaveEnabled are derived
     * from them, so equal states also agree on those two.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupEditState)) {
            return false;
        }
        GroupEditState groupEditState = (GroupEditState) obj;
        if (this.isEdit != groupEditState.isEdit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentGroupCode, groupEditState.currentGroupCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editingGroupCode, groupEditState.editingGroupCode)) {
            return false;
        }
        if (this.isSaveFinished != groupEditState.isSaveFinished) {
            return false;
        }
        if (this.isDeleteFinished != groupEditState.isDeleteFinished) {
            return false;
        }
        if (this.isLoading != groupEditState.isLoading) {
            return false;
        }
        if (this.showDeleteConfirmDialog != groupEditState.showDeleteConfirmDialog) {
            return false;
        }
        if (this.showExitConfirmDialog != groupEditState.showExitConfirmDialog) {
            return false;
        }
        if (this.isExitWithoutChanges != groupEditState.isExitWithoutChanges) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorResult, groupEditState.errorResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorModalState, groupEditState.errorModalState)) {
            return false;
        }
        return true;
    }

    /**
     * Hands errorModalState to EventSource consumers as this state's event.
     */
    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        // Folds the same fields as equals, in the same order, into a running hash with multiplier
        // 31; a null string or a null errorResult adds 0.
        int i5 = (Boolean.hashCode(this.isEdit) * 31 + (this.currentGroupCode == null ? 0 : this.currentGroupCode.hashCode())) * 31;
        int e5 = ErrorFactory.combine(ErrorFactory.combine(ErrorFactory.combine(ErrorFactory.combine(ErrorFactory.combine(ErrorFactory.combine((i5 + (this.editingGroupCode == null ? 0 : this.editingGroupCode.hashCode())) * 31, this.isSaveFinished, 31), this.isDeleteFinished, 31), this.isLoading, 31), this.showDeleteConfirmDialog, 31), this.showExitConfirmDialog, 31), this.isExitWithoutChanges, 31);
        ValidationMessage validationMessage = this.errorResult;
        if (validationMessage != null) {
            return this.errorModalState.hashCode() + ((e5 + validationMessage.hashCode()) * 31);
        }
        return this.errorModalState.hashCode() + (e5 * 31);
    }

    /**
     * The text form is labelled UiState and leaves out the two derived flags.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isEdit=");
        sb.append(this.isEdit);
        sb.append(", currentGroupCode=");
        sb.append(this.currentGroupCode);
        sb.append(", editingGroupCode=");
        sb.append(this.editingGroupCode);
        sb.append(", isSaveFinished=");
        sb.append(this.isSaveFinished);
        sb.append(", isDeleteFinished=");
        sb.append(this.isDeleteFinished);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", showDeleteConfirmDialog=");
        sb.append(this.showDeleteConfirmDialog);
        sb.append(", showExitConfirmDialog=");
        sb.append(this.showExitConfirmDialog);
        sb.append(", isExitWithoutChanges=");
        sb.append(this.isExitWithoutChanges);
        sb.append(", errorResult=");
        sb.append(this.errorResult);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
