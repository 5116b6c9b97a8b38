/*
 * Holds the goal-setting screen state for one user. It reads route arguments from the
 * SavedStateHandle, seeds a UiState with that user's id and name and empty input fields, and
 * exposes the state read-only through uiStateFlow. updateSaveFinished changes the state with a
 * compare-and-set retry loop, so a concurrent writer's update is not lost.
 */
package app.goalsetting;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.chat.SavedStateArgs;
import app.data.DataSource;
import app.editing.RuleSet;
import app.editing.TextItem;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.ui.dialog.AppTextStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GoalSettingViewModel extends ViewModel {
    public final DataSource repository;

    public final MutableStateFlow uiState;

    /**
     * Wraps the same flow, so observers see each value set on uiState.
     */
    public final ReadOnlyStateFlow uiStateFlow;

    public final long userId;

    public final RuleSet bpHighInput;

    public final RuleSet weightInput;

    public final RuleSet glucoseInput;

    public GoalSettingViewModel(DataSource dataSource, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = dataSource;
        PrescriptionDetailRoute prescriptionDetailRoute = (PrescriptionDetailRoute) SavedStateArgs.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(PrescriptionDetailRoute.class));
        // The initial state has no previous goal, so hasChanges and canSave start false.
        MutableStateFlow stateFlow = FlowUtils.stateFlowOf(new UiState(prescriptionDetailRoute.userId, prescriptionDetailRoute.userName, new TextItem(null, null, 7), new TextItem(null, null, 7), false, new TextItem(null, null, 7), false, new TextItem(null, null, 7), false, false, false, false, false, null, AppTextStyle.INSTANCE));
        this.uiState = stateFlow;
        this.uiStateFlow = new ReadOnlyStateFlow(stateFlow);
        Long l = prescriptionDetailRoute.userId;
        // The state flow already exists at this point, yet a route without userId still fails
        // construction with IllegalArgumentException.
        if (l == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = l.longValue();
        this.bpHighInput = new RuleSet(0);
        this.weightInput = new RuleSet(2);
        this.glucoseInput = new RuleSet(1);
    }

    public final void updateSaveFinished() {
        MutableStateFlow mutableStateFlow = this.uiState;
        // The branch is chosen from the state read here, before the retry loop starts.
        if (((UiState) mutableStateFlow.getValue()).hasChanges) {
            Object value;
            // Mask 28671 clears only bit 4096, so showExitConfirmDialog becomes true and every
            // other field is kept.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy((UiState) value, null, null, false, null, false, null, false, false, true, null, null, 28671))) {
            }
        } else {
            Object value;
            // Mask 30719 clears only bit 2048, so copy sets isExitWithoutChanges to true and every
            // other field is kept.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy((UiState) value, null, null, false, null, false, null, false, false, false, null, null, 30719))) {
            }
        }
    }
}
