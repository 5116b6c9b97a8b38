/*
 * Holds the medicine edit screen state in a mutable flow and exposes it read-only through
 * stateFlow. The initial state takes userName from the SavedStateHandle. resetError and
 * toggleParent each replace the state through a compare-and-set retry loop, calling
 * MedicineEditUiState.copy with a fixed mask.
 */
package app.medicine;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MedicineRepository;
import app.editing.FormValidators;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineViewModel extends ViewModel {
    public final qn.m0_2 stateFlow;
    public final MedicineRepository repository;
    public final qn.c1_2 state;
    public final FormValidators events;
    public final Long userId;

    public MedicineViewModel(SavedStateHandle savedStateHandle, MedicineRepository medicineRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = medicineRepository;
        // userId may be absent from the saved state and then stays null.
        this.userId = (Long) savedStateHandle.get("userId");
        this.events = new FormValidators();
        // Only userName from the saved state seeds the initial state; userId is kept separately on
        // the view model.
        qn.c1_2 createStateFlow = qn.r0_2.c(new MedicineEditUiState((String) savedStateHandle.get("userName")));
        this.state = createStateFlow;
        this.stateFlow = new qn.m0_2(createStateFlow);
    }

    public final void resetError() {
        qn.c1_2 mutableStateFlow = this.state;
        Object value;
        // Retries until the state it read is still current when swapped, so concurrent updates are
        // not lost; the mask decides which fields copy replaces.
        do {
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), MedicineEditUiState.copy((MedicineEditUiState) value, null, false, null, null, null, false, false, false, false, false, null, 126975)));
    }

    public final void toggleParent() {
        // Either branch runs depending on the current state: the first when hasChanges is false or
        // completeEdit is true, the second when there are unsaved changes and completeEdit is
        // false.
        if (!((MedicineEditUiState) ((qn.c1_2) this.stateFlow.s).getValue()).hasChanges || ((MedicineEditUiState) ((qn.c1_2) this.stateFlow.s).getValue()).completeEdit) {
            qn.c1_2 mutableStateFlow = this.state;
            Object value;
            do {
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), MedicineEditUiState.copy((MedicineEditUiState) value, null, false, null, null, null, false, false, false, false, false, null, 130943)));
            return;
        }
        // Unlike the first branch, this copy passes true in the seventh argument slot with its own
        // mask.
        qn.c1_2 mutableStateFlow2 = this.state;
        Object value;
        do {
        } while (!mutableStateFlow2.compareAndSet(value = mutableStateFlow2.getValue(), MedicineEditUiState.copy((MedicineEditUiState) value, null, false, null, null, null, false, true, false, false, false, null, 129023)));
    }
}
