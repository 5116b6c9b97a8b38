/*
 * Keeps the register form state in a MutableStateFlow seeded from the userId and userName
 * navigation arguments, and gives observers a read-only wrapper around it. Each action replaces
 * the state with a copy inside a compareAndSet loop. The loop rebuilds the copy from the latest
 * value whenever another update got in first, so concurrent changes to other fields are not lost.
 */
package medicalhistory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.editing.InputValidator;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import kotlin.jvm.internal.Intrinsics;

import repository.ForecastRepository;

public final class MedicalHistoryRegisterViewModel extends ViewModel {
    public final ForecastRepository repository;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow readonlyUiState;
    public final Long userId;
    public final InputValidator dateDialogState;

    public MedicalHistoryRegisterViewModel(SavedStateHandle savedStateHandle, ForecastRepository repository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        // Mask 4194300 keeps the passed userId, zeroes illnessId, builds fresh form items and
        // leaves isEdit false.
        this.uiState = FlowUtils.mutableStateFlowOf(new MedicalHistoryRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), 0L, null,
                null, null, 4194300));
        this.readonlyUiState = new ReadOnlyStateFlow(this.uiState);
        this.userId = (Long) savedStateHandle.get("userId");
        this.dateDialogState = new InputValidator();
    }

    /**
     * The choice is made from values read before the update loop. With a form that differs from
     * the stored history and no completed registration, mask 4186111 clears only bit 8192, so
     * showExitConfirmDialog becomes true. Otherwise 3670015 clears only bit 524288, which sets
     * navBack to true.
     */
    public final void onBackRequested() {
        ReadOnlyStateFlow readonlyUiState = this.readonlyUiState;
        boolean isChanged = ((MedicalHistoryRegisterUiState) ((MutableStateFlow) readonlyUiState.flow).getValue()).isChanged;
        MutableStateFlow uiState = this.uiState;
        // Unsaved changes ask for confirmation, otherwise the screen navigates back
        if (isChanged && !((MedicalHistoryRegisterUiState) ((MutableStateFlow) readonlyUiState.flow).getValue()).completeRegister) {
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, true, false, false, null, null,
                    false, null, 4186111))) {}
        } else {
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null,
                    false, null, 3670015))) {}
        }
    }

    /**
     * Mask 4128767 clears only bit 65536, so illnessCategorySheetState becomes HideEvent and
     * everything else is kept.
     */
    public final void dismissCategorySheet() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, HideEvent.INSTANCE, null,
                false, null, 4128767)));
    }

    /**
     * Mask 4063231 clears only bit 131072, so illnessNameSheetState becomes NameSheetHideEvent.
     */
    public final void dismissNameSheet() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, NameSheetHideEvent.INSTANCE,
                false, null, 4063231)));
    }
}
