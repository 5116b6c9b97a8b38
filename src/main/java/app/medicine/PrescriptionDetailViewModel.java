/*
 * Keeps the edit state for one prescription medicine in a state flow seeded from navigation
 * arguments, and changes it by retried compare-and-set loops. The constructor reads userName,
 * transitionSource, userId, medicineId and index from the SavedStateHandle. updateDialogVisibility
 * and resetState each replace the current state with a copy built from it.
 */
package app.medicine;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MedicineRepository;
import app.editing.FormValidators;

public final class PrescriptionDetailViewModel extends ViewModel {
    public final Integer index;
    public final Long medicineId;
    public final MedicineRepository repository;
    public final FormValidators eventChannel;
    public final qn.c1_2 uiStateFlow;
    public final qn.m0_2 uiState;
    public final String transitionSource;
    public final Long userId;

    public PrescriptionDetailViewModel(SavedStateHandle savedStateHandle, MedicineRepository medicineRepository) {
        cn.k.e(savedStateHandle, "savedStateHandle");
        this.repository = medicineRepository;
        // The initial state takes only userName from the saved state; the other keys go into
        // fields. A missing key yields null, and a stored value of another type makes its cast
        // throw ClassCastException.
        this.uiStateFlow = qn.r0_2.c(new PrescriptionMedicineEditUiState((String) savedStateHandle.get("userName"), 1073741819));
        this.uiState = new qn.m0_2(this.uiStateFlow);
        this.transitionSource = (String) savedStateHandle.get("transitionSource");
        this.userId = (Long) savedStateHandle.get("userId");
        this.medicineId = (Long) savedStateHandle.get("medicineId");
        this.index = (Integer) savedStateHandle.get("index");
        this.eventChannel = new FormValidators();
    }

    public final void updateDialogVisibility() {
        qn.m0_2 uiState = this.uiState;
        // Both flags are read from the current value through uiState. If the flow changes before
        // the loop below, the loop still copies whatever value is current when it runs.
        boolean hasChanges = ((PrescriptionMedicineEditUiState) ((qn.c1_2) uiState.s).getValue()).hasChanges;
        qn.c1_2 uiStateFlow = this.uiStateFlow;
        // Each update retries the compare-and-set until the state flow accepts it.
        if (hasChanges && !((PrescriptionMedicineEditUiState) ((qn.c1_2) uiState.s).getValue()).completeEdit) {
            Object value;
            while (!uiStateFlow.j(value = uiStateFlow.getValue(), PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, true, false, false, false, false, false, false, null, 1072693247))) {
            }
        } else {
            Object value;
            while (!uiStateFlow.j(value = uiStateFlow.getValue(), PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073733631))) {
            }
        }
    }

    public final void resetState() {
        qn.c1_2 uiStateFlow;
        Object value;
        // The final field is re-read on each retry and always yields the same flow. This copy
        // passes false for every boolean, with a mask of its own.
        do {
            uiStateFlow = this.uiStateFlow;
        } while (!uiStateFlow.j(value = uiStateFlow.getValue(), PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1056964607)));
    }
}
