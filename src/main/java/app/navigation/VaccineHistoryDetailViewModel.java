/*
 * Keeps a VaccineHistoryRegisterUiState in a MutableStateFlow seeded from userId, userName and
 * vaccineHistoryId in the SavedStateHandle, and exposes it read-only as uiState. Each public
 * method applies one change through a compare-and-set retry loop around copyWith$default. The
 * integer mask passed to copyWith$default chooses which fields take the passed values.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import doctor.DoctorRepository;
import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import forecast.ForecastRepository;
import app.support.CollectionUtils;

public final class VaccineHistoryDetailViewModel extends ViewModel {
    public final ForecastRepository dataSource;
    public final MutableStateFlow uiStateFlow;
    /**
     * Wraps uiStateFlow, so readers see every update made through the methods below.
     */
    public final ReadOnlyStateFlow uiState;
    /**
     * Read from the handle separately from the state seed, and null when the key is absent.
     */
    public final Long userId;
    public final Long vaccineHistoryId;
    public final DoctorRepository loadingState;
    public final DoctorRepository errorState;

    public VaccineHistoryDetailViewModel(SavedStateHandle savedStateHandle, ForecastRepository dataSource) {
        this.dataSource = dataSource;
        // 1048568 is 2^20 − 8, so bits 0 to 2 are cleared and only the three handle values are
        // used; the null arguments after them give way to defaults.
        this.uiStateFlow = FlowUtils.mutableStateFlow(new VaccineHistoryRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), (Long) savedStateHandle.get("vaccineHistoryId"), null, null, null, null, null, 1048568));
        this.uiState = new ReadOnlyStateFlow(uiStateFlow);
        this.userId = (Long) savedStateHandle.get("userId");
        this.vaccineHistoryId = (Long) savedStateHandle.get("vaccineHistoryId");
        this.loadingState = new DoctorRepository(CollectionUtils.listOf(RequiredValueRule.INSTANCE));
        this.errorState = new DoctorRepository(CollectionUtils.listOf(new NumericRangeRule(10, 1)));
    }

    /**
     * Reads the current value, builds a copy and retries if another update replaced the value in
     * between, so concurrent changes are not lost.
     */
    public final void clearErrorMessage() {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // 1048319 is 2^20 − 1 − 256, which clears only bit 8, so one field takes its passed
            // value.
            if (mutableStateFlow.compareAndSet(value, VaccineHistoryRegisterUiState.copyWith$default((VaccineHistoryRegisterUiState) value, null, null, null, null, null, ChangeHistoryViewModel.NONE, null, false, false, false, false, null, 1048319))) {
                return;
            }
        }
    }

    public final void clearSelectedItem() {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // 1048511 is 2^20 − 1 − 64, which clears only bit 6 for one replaced field.
            if (mutableStateFlow.compareAndSet(value, VaccineHistoryRegisterUiState.copyWith$default((VaccineHistoryRegisterUiState) value, null, null, null, DiaryEditState.NONE, null, null, null, false, false, false, false, null, 1048511))) {
                return;
            }
        }
    }

    /**
     * The condition reads the state twice and the loops read it again, so a concurrent update
     * between these reads can make the branch taken differ from the value that gets copied.
     */
    public final void toggleDetail() {
        ReadOnlyStateFlow readOnlyStateFlow = this.uiState;
        // Cleared bits in the mask mark the arguments that replace the current values.
        if (!((VaccineHistoryRegisterUiState) ((MutableStateFlow) readOnlyStateFlow.flow).getValue()).isModifiedToBeEvaluated || ((VaccineHistoryRegisterUiState) ((MutableStateFlow) readOnlyStateFlow.flow).getValue()).completeEdit) {
            MutableStateFlow mutableStateFlow = this.uiStateFlow;
            while (true) {
                Object value = mutableStateFlow.getValue();
                // 917503 clears only bit 17 (2^20 − 1 − 131072), and 1044479 below clears only bit
                // 12 (2^20 − 1 − 4096), so each branch replaces a different single field.
                if (mutableStateFlow.compareAndSet(value, VaccineHistoryRegisterUiState.copyWith$default((VaccineHistoryRegisterUiState) value, null, null, null, null, null, null, null, false, false, false, false, null, 917503))) {
                    return;
                }
            }
        } else {
            MutableStateFlow mutableStateFlow = this.uiStateFlow;
            while (true) {
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value, VaccineHistoryRegisterUiState.copyWith$default((VaccineHistoryRegisterUiState) value, null, null, null, null, null, null, null, false, true, false, false, null, 1044479))) {
                    return;
                }
            }
        }
    }
}
