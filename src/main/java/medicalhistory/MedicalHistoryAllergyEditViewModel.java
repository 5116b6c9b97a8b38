/*
 * View model for the allergy edit screen. It reads userId, userName and illnessId from the saved
 * navigation state and seeds a MedicalHistoryRegisterUiState from them. The state is kept in a
 * mutable state flow, and the UI reads it through the read-only state wrapper around that same
 * flow. updateSaveButton rewrites one flag of that state with a compare-and-set retry loop.
 */
package medicalhistory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.editing.InputValidator;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import kotlin.jvm.internal.Intrinsics;

import gd.ForecastRepository;

public final class MedicalHistoryAllergyEditViewModel extends ViewModel {
    public final ForecastRepository dataSource;
    public final InputValidator events;
    public final MutableStateFlow mutableState;
    public final Long illnessId;
    public final ReadOnlyStateFlow state;
    public final Long userId;

    public MedicalHistoryAllergyEditViewModel(SavedStateHandle savedStateHandle, ForecastRepository dataSource) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.dataSource = dataSource;
        Long illnessIdArg;
        // A missing illnessId becomes 0L in the initial UI state, while the illnessId field below
        // keeps the raw value, which may be null.
        MutableStateFlow mutableStateFlow = FlowUtils.createMutableStateFlow(new MedicalHistoryRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), (illnessIdArg = (Long) savedStateHandle.get("illnessId")) != null ? illnessIdArg.longValue() : 0L, null, null, null, 3932152));
        this.mutableState = mutableStateFlow;
        this.state = new ReadOnlyStateFlow(mutableStateFlow);
        this.userId = (Long) savedStateHandle.get("userId");
        this.illnessId = (Long) savedStateHandle.get("illnessId");
        this.events = new InputValidator();
    }

    public final void updateSaveButton() {
        // Reads the state through the read-only wrapper's source, which is the same flow as
        // mutableState. The second branch runs only when isChanged is set and completeEdit is not.
        if (!((MedicalHistoryRegisterUiState) ((MutableStateFlow) this.state.source).getValue()).isChanged || ((MedicalHistoryRegisterUiState) ((MutableStateFlow) this.state.source).getValue()).completeEdit) {
            Object value2;
            // Each retry builds a copy of the latest value and retries if another update replaced
            // it in between. This branch passes false where the other branch passes true, and the
            // mask keeps every other field unchanged.
            do {
                value2 = this.mutableState.getValue();
            } while (!this.mutableState.compareAndSet(value2, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value2, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, null, 3670015)));
        } else {
            Object value3;
            do {
                value3 = this.mutableState.getValue();
            } while (!this.mutableState.compareAndSet(value3, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value3, 0L, null, null, null, null, null, null, false, true, false, false, null, null, false, null, 4186111)));
        }
    }
}
