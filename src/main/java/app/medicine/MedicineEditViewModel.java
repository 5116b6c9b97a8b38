/*
 * Keeps the prescription medicine edit UI state in a mutable flow, seeded from the saved-state
 * keys "userName" and "userId", and exposes it through the read-only wrapper uiStateFlow.
 * refreshSaveState reads two flags through the wrapper's underlying flow, then rewrites the state
 * through uiState. resetState rewrites it on every call. Each rewrite loops: it reads the current
 * value and builds a copy from it, repeating until the call on the flow returns true. Each pass
 * therefore copies from the value just read.
 */
package app.medicine;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MedicineRepository;
import app.editing.FormValidators;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineEditViewModel extends ViewModel {
    public final qn.m0_2 uiStateFlow;
    public final qn.c1_2 uiState;
    public final MedicineRepository repository;
    public final Long userId;
    public final FormValidators events;

    public MedicineEditViewModel(SavedStateHandle savedStateHandle, MedicineRepository medicineRepository) {
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.repository = medicineRepository;
        // The state is built once per view model; all later changes go through copy on uiState.
        PrescriptionMedicineEditUiState uiState = new PrescriptionMedicineEditUiState((String) savedStateHandle.b("userName"), 1073741819);
        this.uiState = qn.r0_2.c(uiState);
        this.userId = (Long) savedStateHandle.b("userId");
        this.uiStateFlow = new qn.m0_2(this.uiState);
        this.events = new FormValidators();
    }

    public final void refreshSaveState() {
        // hasChanges and completeEdit are read in two separate getValue calls, not from one
        // snapshot.
        boolean hasChanges = ((PrescriptionMedicineEditUiState) ((qn.c1_2) this.uiStateFlow.s).getValue()).hasChanges;
        qn.c1_2 mutableStateFlow = this.uiState;
        Object value;
        // The final argument of copy is the mask of fields that keep their current value.
        if (hasChanges && !((PrescriptionMedicineEditUiState) ((qn.c1_2) this.uiStateFlow.s).getValue()).completeEdit) {
            // With unsaved changes and an incomplete edit, the copy passes true in one boolean
            // slot and uses its own mask.
            do {
            } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, true, false, false, false, false, false, false, null, 1072693247)));
        } else {
            // In every other case all boolean slots are false and a different mask applies, so the
            // two paths change different fields.
            do {
            } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073733631)));
        }
    }

    /**
     * Unlike refreshSaveState, this checks nothing first and applies a third mask every time it
     * runs.
     */
    public final void resetState() {
        qn.c1_2 mutableStateFlow;
        Object value;
        do {
            // uiState is re-read on each pass, so a retry copies the latest value rather than a
            // stale one.
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1056964607)));
    }
}
