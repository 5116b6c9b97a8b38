/*
 * View model that seeds its UI state from the saved-state entries userId, userName and illnessId
 * and wraps that state in qn.m0_2 as uiState. A back press replaces one field of the state through
 * a loop that copies and retries. The field chosen depends on whether the current state has
 * changes and whether the edit is complete.
 */
package medicalhistory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import data.ForecastRepository;
import app.editing.InputValidator;

public final class MedicalHistoryEditViewModel extends ViewModel {
    public final ForecastRepository repository;
    public final qn.c1_2 mutableUiState;
    public final qn.m0_2 uiState;
    public final Long userId;
    public final Long illnessId;
    public final InputValidator inputValidator;

    public MedicalHistoryEditViewModel(SavedStateHandle savedStateHandle, ForecastRepository forecastRepository) {
        super();
        this.repository = forecastRepository;
        // These keys are the element names that MedicalHistoryEditSerializer uses.
        Long l = (Long) savedStateHandle.get("userId");
        String str = (String) savedStateHandle.get("userName");
        Long l2 = (Long) savedStateHandle.get("illnessId");
        // A missing illnessId becomes 0L in the state, while userId and userName stay null when
        // absent.
        this.mutableUiState = qn.r0_2.c(new MedicalHistoryAllergyRegisterUiState(61432, l2 != null ? l2.longValue() : 0L, l, str));
        this.uiState = new qn.m0_2(this.mutableUiState);
        // These fields keep the raw saved values, so illnessId here can be null even when the
        // state holds 0L.
        this.userId = (Long) savedStateHandle.get("userId");
        this.illnessId = (Long) savedStateHandle.get("illnessId");
        this.inputValidator = new InputValidator();
    }

    public final void onBackPressed() {
        Object value;
        qn.c1_2 mutableStateFlow;
        // Unsaved changes that are not yet completed take the first update, everything else the second.
        if (!((MedicalHistoryAllergyRegisterUiState) ((qn.c1_2) this.uiState.s).getValue()).hasChanges || ((MedicalHistoryAllergyRegisterUiState) ((qn.c1_2) this.uiState.s).getValue()).completeEdit) {
            // Reached when there are no changes or the edit is already complete. 57343 is 0xDFFF,
            // one cleared bit, and every argument is a default. The copy is rebuilt from a fresh
            // read each time j returns false.
            do {
                mutableStateFlow = this.mutableUiState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.j(value, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) value, 0L, null, null, null, false, false, false, false, null, 57343)));
            return;
        }
        // Only pending changes on an incomplete edit reach this point. 64511 is 0xFBFF, one
        // cleared bit, and true in the sixth position is the only non-default argument.
        do {
            qn.c1_2 mutableStateFlow2 = this.mutableUiState;
            value = mutableStateFlow2.getValue();
        } while (!this.mutableUiState.j(value, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) value, 0L, null, null, null, false, true, false, false, null, 64511)));
    }
}
