/*
 * Immutable screen state for registering or editing a symptom name. It is replaced as a whole in a
 * state flow, never changed in place. The mask constructor builds the initial state for a screen,
 * copy derives a new state with selected fields replaced, and the full constructor computes
 * isChanged and canSave from the stored fields. equals and hashCode cover the thirteen stored
 * fields but not those two derived flags, which follow from the stored fields anyway. getEvent
 * exposes errorModalState as the UI event.
 */
package app.ralrevel.ui;

import app.callbacks.ArgChecker;

import app.editing.ValidationMessage;

import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import app.lang.Checks;

import app.hash.ErrorFactory;

public final class SymptomRegisterUiState implements EventSource {

    /**
     * Set by the mask constructor to true unless mask bit 1 is set; copy never changes it.
     */
    public final boolean isEdit;

    /**
     * The baseline that symptomName is compared with to decide isChanged.
     */
    public final String currentSymptomName;

    public final Long userId;

    public final String userName;

    public final Long symptomId;

    public final String symptomName;

    public final boolean isSaveFinished;

    public final boolean isLoading;

    public final boolean showDeleteConfirmDialog;

    public final boolean showExitConfirmDialog;

    public final boolean isExitWithoutChanges;

    public final ValidationMessage errorResult;

    /**
     * Must not be null: copy checks it, and hashCode calls its hashCode directly.
     */
    public final UiEvent errorModalState;

    // symptomName differs from currentSymptomName
    public final boolean isChanged;

    /**
     * True only when the name has changed and nothing is loading.
     */
    public final boolean canSave;

    // set bits in mask select the defaults of the optional arguments
    public SymptomRegisterUiState(String currentSymptomName, Long userId, String userName, Long symptomId, String symptomName, int mask) {
        // Bits 4 and 8 are not checked, so userId and userName always pass through. Example: the
        // view model's mask 8179 sets bits 1, 2, 16 and 32. That gives isEdit false and a null
        // currentSymptomName, symptomId and symptomName, with all flags false.
        this((mask & 1) == 0, (mask & 2) != 0 ? null : currentSymptomName, userId, userName, (mask & 16) != 0 ? null : symptomId, (mask & 32) != 0 ? null : symptomName, false, false, false, false, false, null, AppTextStyle.DEFAULT);
    }

    // set bits in mask keep the current value of the matching field
    public static SymptomRegisterUiState copy(SymptomRegisterUiState state, String symptomName, boolean isSaveFinished, boolean isLoading, boolean showDeleteConfirmDialog, boolean showExitConfirmDialog, ValidationMessage errorResult, UiEvent errorModalState, int mask) {
        // The first five fields are always carried over, so copy cannot change identity or the
        // baseline name.
        boolean isEdit = state.isEdit;
        String currentSymptomName = state.currentSymptomName;
        Long userId = state.userId;
        String userName = state.userName;
        Long symptomId = state.symptomId;
        // A clear bit takes the argument; a set bit keeps the old value. The same rule holds for
        // bits 64 to 4096 below.
        String newSymptomName = ((mask & 32) == 0 ? symptomName : state.symptomName);
        boolean newIsSaveFinished = ((mask & 64) == 0 ? isSaveFinished : state.isSaveFinished);
        boolean newIsLoading = ((mask & 128) == 0 ? isLoading : state.isLoading);
        boolean newShowDeleteConfirmDialog = ((mask & 256) == 0 ? showDeleteConfirmDialog : state.showDeleteConfirmDialog);
        boolean newShowExitConfirmDialog = ((mask & 512) == 0 ? showExitConfirmDialog : state.showExitConfirmDialog);
        // There is no argument for this field: a clear bit 1024 forces it to true, and a set bit
        // keeps it.
        boolean newIsExitWithoutChanges = ((mask & 1024) != 0 ? state.isExitWithoutChanges : true);
        ValidationMessage newErrorResult = ((mask & 2048) == 0 ? errorResult : state.errorResult);
        UiEvent newErrorModalState = ((mask & 4096) == 0 ? errorModalState : state.errorModalState);
        // The check runs after the mask has chosen a value, so a null argument is harmless when
        // bit 4096 keeps the old value.
        Checks.checkNotNullParameter(newErrorModalState, "errorModalState");
        // Going through the full constructor recomputes isChanged and canSave for the new values.
        return new SymptomRegisterUiState(isEdit, currentSymptomName, userId, userName, symptomId, newSymptomName, newIsSaveFinished, newIsLoading, newShowDeleteConfirmDialog, newShowExitConfirmDialog, newIsExitWithoutChanges, newErrorResult, newErrorModalState);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SymptomRegisterUiState)) {
            return false;
        }
        SymptomRegisterUiState other = (SymptomRegisterUiState) obj;
        if (this.isEdit != other.isEdit) {
            return false;
        }
        if (!Checks.areEqual(this.currentSymptomName, other.currentSymptomName)) {
            return false;
        }
        if (!Checks.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Checks.areEqual(this.userName, other.userName)) {
            return false;
        }
        if (!Checks.areEqual(this.symptomId, other.symptomId)) {
            return false;
        }
        if (!Checks.areEqual(this.symptomName, other.symptomName)) {
            return false;
        }
        if (this.isSaveFinished != other.isSaveFinished) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.showDeleteConfirmDialog != other.showDeleteConfirmDialog) {
            return false;
        }
        if (this.showExitConfirmDialog != other.showExitConfirmDialog) {
            return false;
        }
        if (this.isExitWithoutChanges != other.isExitWithoutChanges) {
            return false;
        }
        if (!Checks.areEqual(this.errorResult, other.errorResult)) {
            return false;
        }
        return Checks.areEqual(this.errorModalState, other.errorModalState);
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A standard 31-multiplier chain in declaration order; a null reference field adds 0.
        int result = Boolean.hashCode(this.isEdit) * 31;
        String currentSymptomName = this.currentSymptomName;
        result = (result + (currentSymptomName == null ? 0 : currentSymptomName.hashCode())) * 31;
        Long userId = this.userId;
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String userName = this.userName;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        Long symptomId = this.symptomId;
        result = (result + (symptomId == null ? 0 : symptomId.hashCode())) * 31;
        String symptomName = this.symptomName;
        // The five booleans are folded in with mixHash in the same order that equals compares
        // them.
        int mixed = ErrorFactory.mixHash(ErrorFactory.mixHash(ErrorFactory.mixHash(ErrorFactory.mixHash(ErrorFactory.mixHash((result + (symptomName == null ? 0 : symptomName.hashCode())) * 31, this.isSaveFinished, 31), this.isLoading, 31), this.showDeleteConfirmDialog, 31), this.showExitConfirmDialog, 31), this.isExitWithoutChanges, 31);
        ValidationMessage errorResult = this.errorResult;
        // errorModalState is added last, without a null check, which relies on its non-null rule.
        return this.errorModalState.hashCode() + ((mixed + (errorResult != null ? errorResult.hashCode() : 0)) * 31);
    }

    /**
     * Lists the stored fields in declaration order; isChanged and canSave are not shown.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SymptomRegisterUiState(isEdit=");
        sb.append(this.isEdit);
        sb.append(", currentSymptomName=");
        sb.append(this.currentSymptomName);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", symptomId=");
        sb.append(this.symptomId);
        sb.append(", symptomName=");
        sb.append(this.symptomName);
        sb.append(", isSaveFinished=");
        ArgChecker.appendFlags(sb, this.isSaveFinished, ", isLoading=", this.isLoading, ", showDeleteConfirmDialog=");
        ArgChecker.appendFlags(sb, this.showDeleteConfirmDialog, ", showExitConfirmDialog=", this.showExitConfirmDialog, ", isExitWithoutChanges=");
        return ArgChecker.appendEnd(sb.append(this.isExitWithoutChanges).append(", errorResult=").append(this.errorResult).append(", errorModalState="), this.errorModalState, ")");
    }

    public SymptomRegisterUiState(boolean isEdit, String currentSymptomName, Long userId, String userName, Long symptomId, String symptomName, boolean isSaveFinished, boolean isLoading, boolean showDeleteConfirmDialog, boolean showExitConfirmDialog, boolean isExitWithoutChanges, ValidationMessage errorResult, UiEvent errorModalState) {
        this.isEdit = isEdit;
        this.currentSymptomName = currentSymptomName;
        this.userId = userId;
        this.userName = userName;
        this.symptomId = symptomId;
        this.symptomName = symptomName;
        this.isSaveFinished = isSaveFinished;
        this.isLoading = isLoading;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.isExitWithoutChanges = isExitWithoutChanges;
        this.errorResult = errorResult;
        this.errorModalState = errorModalState;
        boolean changed = !Checks.areEqual(symptomName, currentSymptomName);
        this.isChanged = changed;
        // Example: a changed name while isLoading is true gives canSave false; once loading ends,
        // a new state gives true.
        this.canSave = (isLoading || !changed) ? false : true;
    }
}
