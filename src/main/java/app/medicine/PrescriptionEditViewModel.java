/*
 * Holds the edit state for a prescription screen in a MutableStateFlow seeded from navigation
 * arguments. The constructor reads userId, medicineId and userName from the SavedStateHandle and
 * starts a TaskCoroutine in the view model scope. The reset methods rewrite flags on the current
 * state by copying it inside compare-and-set loops.
 */
package app.medicine;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.coroutine.MedicineRepository;
import app.editing.FormValidators;
import app.syrinor.TaskCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PrescriptionEditViewModel extends ViewModel {
    public final MedicineRepository repository;
    public final Long userId;
    public final Long medicineId;
    public final FormValidators eventChannel;
    public final MutableStateFlow uiState;
    public final qn.m0_2 uiStateFlow;

    public PrescriptionEditViewModel(SavedStateHandle savedStateHandle, MedicineRepository medicineRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = medicineRepository;
        // SavedStateHandle.get returns null for a missing key, so userId and medicineId may be
        // null.
        this.userId = (Long) savedStateHandle.get("userId");
        this.medicineId = (Long) savedStateHandle.get("medicineId");
        this.eventChannel = new FormValidators();
        String userName = (String) savedStateHandle.get("userName");
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new MedicineEditUiState(userName));
        this.uiState = mutableStateFlow;
        // uiStateFlow wraps the same MutableStateFlow, and resetPrescription reads state through
        // its field s, so both see one value.
        this.uiStateFlow = new qn.m0_2(mutableStateFlow);
        nn.b0_2.x(ViewModelKt.getViewModelScope(this), null, null, new TaskCoroutine(this, null, 22), 3);
    }

    public final void resetPrescription() {
        qn.m0_2 stateFlow = this.uiStateFlow;
        boolean hasChanges = ((MedicineEditUiState) ((MutableStateFlow) stateFlow.s).getValue()).hasChanges;
        MutableStateFlow mutableStateFlow = this.uiState;
        // Unsaved changes on an edit not yet complete take the first copy, which passes true as
        // the seventh argument; any other state takes the second copy, which passes false there
        // and uses a different mask.
        if (hasChanges && !((MedicineEditUiState) ((MutableStateFlow) stateFlow.s).getValue()).completeEdit) {
            Object value;
            // Retry until the new state is stored atomically.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                    MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, null, null, false, true, false, false, false, null, 129023))) {}
        } else {
            Object value;
            // The copy is rebuilt from a fresh getValue on every attempt, so an update made
            // between the read and the write is not overwritten.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                    MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, null, null, false, false, false, false, false, null, 130943))) {}
        }
    }

    public final void resetState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            // The field is re-read on each pass of the do-while; compareAndSet fails if another
            // writer changed the state, and the copy is then rebuilt.
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, null, null, false, false, false, false, false, null, 126975)));
    }
}
