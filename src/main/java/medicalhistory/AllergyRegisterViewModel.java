/*
 * Holds the allergy register screen state, seeded from the userId and userName saved-state
 * entries, and decides what a back press does. handleBack reads the current state through
 * uiStateFlow and writes the new state into uiState. It either raises the exit confirmation or
 * sets navBack. navigator and pendingActions are only stored here.
 */
package medicalhistory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.editing.InputValidator;
import app.forecast.ForecastRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AllergyRegisterViewModel extends ViewModel {
    public final ForecastRepository navigator;

    public final qn.c1_2 uiState;
    public final qn.m0_2 uiStateFlow;
    public final InputValidator pendingActions;
    public final Long userIdValue;

    public AllergyRegisterViewModel(SavedStateHandle savedStateHandle, ForecastRepository navigator) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.navigator = navigator;

        // Mask 65532 (0xFFFC) has bits 4 and 0x1000 set, so the first state has illnessId 0 and
        // isEdit false, with empty category and detail items.
        this.uiState = qn.r0_2.c(new MedicalHistoryAllergyRegisterUiState(65532, 0L, (Long) savedStateHandle.b("userId"), (String) savedStateHandle.b("userName")));
        this.uiStateFlow = new qn.m0_2(this.uiState);
        this.userIdValue = (Long) savedStateHandle.b("userId");
        this.pendingActions = new InputValidator();
    }

    // 未保存の変更があれば終了確認ダイアログを表示し、なければ戻る
    public final void handleBack() {
        qn.m0_2 stateFlow = uiStateFlow;
        boolean hasChanges = ((MedicalHistoryAllergyRegisterUiState) ((qn.c1_2) stateFlow.s).getValue()).hasChanges;
        qn.c1_2 mutableStateFlow = this.uiState;
        if (hasChanges
                && !((MedicalHistoryAllergyRegisterUiState) ((qn.c1_2) stateFlow.s).getValue()).completeRegister) {
            Object value;
            // Each pass reads the current value and builds its copy from that value, repeating
            // until j returns true, so the copy is always based on the value read in the last
            // pass.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.j(value, MedicalHistoryAllergyRegisterUiState.copy(
                    (MedicalHistoryAllergyRegisterUiState) value, 0L, null,
                    null, null, false, true, false,
                    false, null,
                    64511)));
        } else {
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.j(value, MedicalHistoryAllergyRegisterUiState.copy(
                    (MedicalHistoryAllergyRegisterUiState) value, 0L, null,
                    null, null, false, false, false,
                    false, null,
                    57343)));
        }
    }
}
