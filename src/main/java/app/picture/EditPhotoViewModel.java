/*
 * Holds the photo-registration screen state as one ImageRegisterUiState inside a MutableStateFlow.
 * The flow is seeded from the navigation arguments in SavedStateHandle. Observers read state, a
 * read-only wrapper over that same flow. Each action method replaces the whole value through a
 * getValue/compareAndSet retry loop, so an update written between the read and the write is
 * retried rather than overwritten. updateSaveState reads hasChanges and completeRegister to choose
 * which copy to write; the dialog and menu methods each write one fixed copy.
 */
package app.picture;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;

import app.healthsync.HealthSyncTask;

import app.flow.MutableStateFlow;

import app.flow.ReadOnlyStateFlow;

import app.flow.FlowUtils;

import app.doctor.DoctorRepository;

import app.support.CollectionUtils;

import app.editing.RequiredValueRule;

public final class EditPhotoViewModel extends ViewModel {
    public final PictureRepository repository;
    public final HealthSyncTask preferences;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;
    public final Long userId;
    public final DoctorRepository scope;

    public EditPhotoViewModel(SavedStateHandle savedStateHandle, PictureRepository repository, HealthSyncTask healthSyncTask) {
        this.repository = repository;
        this.preferences = healthSyncTask;
        // Absent userId or userName arguments come back as null from SavedStateHandle, so the
        // initial state starts with null in those slots.
        MutableStateFlow c = FlowUtils.mutableStateFlow(new ImageRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), null, null, null, null, null, null, 16777212));
        this.mutableState = c;
        // state wraps the same flow object as mutableState, so every write made below reaches
        // state's collectors. updateSaveState reads the value back through state.source.
        this.state = new ReadOnlyStateFlow(c);
        // userId is read from the handle a second time, so it always equals the userId placed in
        // the initial state.
        this.userId = (Long) savedStateHandle.get("userId");
        this.scope = new DoctorRepository(CollectionUtils.listOf(RequiredValueRule.INSTANCE));
    }

    public final void updateSaveState() {
        ReadOnlyStateFlow mutableStateFlow = this.state;
        // state.source is this same mutableState, which is why the cast back to MutableStateFlow
        // works.
        boolean z = ((ImageRegisterUiState) ((MutableStateFlow) mutableStateFlow.source).getValue()).hasChanges;
        MutableStateFlow mutableStateFlow2 = this.mutableState;
        // If there are no changes, or registration is already complete, the first copy is written.
        // Only unsaved changes on an incomplete registration reach the else branch, whose copy
        // differs by passing true in one flag slot and using a different mask.
        if (!z || ((ImageRegisterUiState) ((MutableStateFlow) mutableStateFlow.source).getValue()).completeRegister) {
            Object value;
            // Re-reads the current value on each pass; if compareAndSet fails because another
            // write landed first, the copy is rebuilt from the newer value.
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 14680063)));
        } else {
            Object value2;
            do {
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, ImageRegisterUiState.copy((ImageRegisterUiState) value2, null, null, null, null, null, false, false, true, false, null, false, false, false, false, null, false, null, 16769023)));
        }
    }

    /**
     * Writes HideEvent.instance into the state through the same retry loop; dismissDialog and
     * hideMenu write copies with null in that slot and their own masks.
     */
    public final void showDeleteDialog() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, HideEvent.instance, false, false, false, false, null, false, null, 16744447)));
    }

    public final void dismissDialog() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 16646143)));
    }

    public final void hideMenu() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ImageRegisterUiState.copy((ImageRegisterUiState) value, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 16711679)));
    }
}
