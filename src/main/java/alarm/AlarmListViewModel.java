/*
 * View model for the alarm list screen. It starts a MutableStateFlow with an empty list and both
 * dialogs hidden, and publishes it read-only through state. Each dismiss method clears one dialog
 * flag through a compare-and-set retry loop, so concurrent updates to other fields are not lost.
 */
package alarm;

import androidx.lifecycle.ViewModel;

import app.coroutine.AlarmRepository;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import kotlin.collections.EmptyList;

public final class AlarmListViewModel extends ViewModel {
    public final AlarmRepository repository;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow state;

    public AlarmListViewModel(AlarmRepository repository) {
        this.repository = repository;
        MutableStateFlow mutableStateFlowImplC = FlowUtils.mutableStateFlowOf(new AlarmListUiState(EmptyList.INSTANCE, false, false));
        this.stateFlow = mutableStateFlowImplC;
        this.state = new ReadOnlyStateFlow(mutableStateFlowImplC);
    }

    /**
     * Mask 3 keeps the list and the notification flag and sets showGoToAlarmSettingDialog to
     * false.
     */
    public final void dismissAlarmSettingDialog() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            // The current value is re-read on every attempt, and the write succeeds only if no
            // other update happened in between.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AlarmListUiState.copy$default((AlarmListUiState) value, null, false, false, 3)));
    }

    /**
     * Mask 5 keeps the list and the alarm-settings flag and sets showGoToNotificationSettingDialog
     * to false.
     */
    public final void dismissNotificationSettingDialog() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AlarmListUiState.copy$default((AlarmListUiState) value, null, false, false, 5)));
    }
}
