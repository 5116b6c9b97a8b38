/*
 * Holds the vaccine history form state in a MutableStateFlow and exposes it read-only through
 * uiState. The initial state takes userId and userName from the SavedStateHandle, with every other
 * input at its default. Each action reads the current value, builds a modified copy with
 * VaccineHistoryRegisterUiState.copyWith, and retries compareAndSet until it succeeds. An action
 * changes only the fields whose bits its copyWith mask leaves clear.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import app.support.CollectionUtils;

import app.data.ForecastRepository;
import app.validation.DoctorRepository;
import kotlin.jvm.internal.Intrinsics;

public final class VaccineHistoryFormViewModel extends ViewModel {
    public final ForecastRepository repository;
    public final MutableStateFlow mutableUiState;
    public final ReadOnlyStateFlow uiState;
    public final Long userId;
    public final DoctorRepository requiredValidator;
    public final DoctorRepository rangeValidator;

    public VaccineHistoryFormViewModel(SavedStateHandle savedStateHandle, ForecastRepository forecastRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = forecastRepository;
        // Mask 1048572 sets bits 4, 8, 16, 32, 128 and 512. The null history arguments therefore
        // become no stored entry and fresh empty date, count, name and serial items.
        this.mutableUiState = FlowUtils.mutableStateFlowOf(new VaccineHistoryRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), null, null, null, null, null, null, 1048572));
        // Wraps the same flow that the actions update, so reads through uiState see every accepted
        // compareAndSet.
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
        // Read from the handle with the same key the initial state uses.
        this.userId = (Long) savedStateHandle.get("userId");
        this.requiredValidator = new DoctorRepository(CollectionUtils.listOf(RequiredValueRule.INSTANCE));
        this.rangeValidator = new DoctorRepository(CollectionUtils.listOf(new NumericRangeRule(10, 1)));
    }

    public final void onBack() {
        ReadOnlyStateFlow readOnlyStateFlow = this.uiState;
        boolean isModified = ((VaccineHistoryRegisterUiState) ((MutableStateFlow) readOnlyStateFlow.flow).getValue()).isModified;
        MutableStateFlow mutableStateFlow = this.mutableUiState;
        Object value;
        // After a finished registration, completeRegister is true, so even a modified form takes
        // the plain back branch without asking for confirmation.
        if (isModified && !((VaccineHistoryRegisterUiState) ((MutableStateFlow) readOnlyStateFlow.flow).getValue()).completeRegister) {
            // Unsaved changes: ask for confirmation before leaving
            do {
                // Mask 1044479 clears only bit 4096. showExitConfirmDialog therefore takes the
                // true argument, and every other field is copied from the current value.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value, null, null, null, null, null, null, null, false, true, false, false, null, 1044479)));
        } else {
            do {
                // Mask 917503 clears only bit 131072, and for that bit copyWith sets navBack to
                // true instead of reading an argument. This requests leaving the screen.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value, null, null, null, null, null, null, null, false, false, false, false, null, 917503)));
        }
    }

    /**
     * Mask 1048511 clears only bit 64. This restores inoculationCountSheetState to
     * InoculationCountSheetDefaults.INITIAL and keeps the selected count.
     */
    public final void resetInoculationCountSheet() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            // The value used in the compareAndSet is also the base of the copy, so a failed swap
            // rebuilds the copy from the newer value on the next pass.
            mutableStateFlow = this.mutableUiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value, null, null, null, InoculationCountSheetDefaults.INITIAL, null, null, null, false, false, false, false, null, 1048511)));
    }

    /**
     * Mask 1048319 clears only bit 256, restoring vaccineNameSheetState to
     * VaccineNameSheetDefaults.INITIAL and keeping everything else.
     */
    public final void resetVaccineNameSheet() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableUiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value, null, null, null, null, null, VaccineNameSheetDefaults.INITIAL, null, false, false, false, false, null, 1048319)));
    }
}
