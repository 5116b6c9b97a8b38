/*
 * View model for the alarm edit screen. It keeps an AlarmEditUiState in a MutableStateFlow and
 * publishes it read-only through state. The constructor seeds an empty form and builds an input
 * validator from a required-value rule and a numeric range rule. onBackPressed reads the current
 * snapshot and writes a new one through compare-and-set loops, so updates made concurrently are
 * not overwritten.
 */
package alarm;

import androidx.lifecycle.ViewModel;

import app.coroutine.AlarmRepository;
import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;
import app.editing.Validator;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.support.CollectionUtils;
import app.ui.dialog.AppTextStyle;

import java.util.List;

import validation.DoctorRepository;

public final class AlarmEditViewModel2 extends ViewModel {
    public final AlarmRepository repository;
    public final MutableStateFlow stateFlow;
    public final DoctorRepository inputValidator;
    public final ReadOnlyStateFlow state;

    public AlarmEditViewModel2(AlarmRepository repository) {
        this.repository = repository;
        AppTextStyle initialModalState = AppTextStyle.INSTANCE;
        // The seed has a null name and time "0:00", so canSave and canComplete both start false.
        this.stateFlow = FlowUtils.mutableStateFlowOf(new AlarmEditUiState(null, null, "0:00", false, false, false, false, false, initialModalState));
        this.state = new ReadOnlyStateFlow(this.stateFlow);
        NumericRangeRule rangeRule = new NumericRangeRule(100, 1);
        List list = CollectionUtils.listOf(new Validator[]{RequiredValueRule.INSTANCE, rangeRule});
        this.inputValidator = new DoctorRepository(list);
    }

    // Asks for exit confirmation while there is unsaved input, otherwise navigates back.
    public final void onBackPressed() {
        ReadOnlyStateFlow state = this.state;
        // state.source is the same flow as stateFlow, so this reads the live snapshot.
        boolean canSave = ((AlarmEditUiState) ((MutableStateFlow) state.source).getValue()).canSave;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        // Once registration has completed, the screen navigates back even with savable input, so
        // it does not ask about discarding.
        if (canSave && !((AlarmEditUiState) ((MutableStateFlow) state.source).getValue()).completeRegister) {
            Object value;
            // The loop retries until the flow still holds the value it read. Mask 447 keeps every
            // field except showExitConfirm, which becomes true.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), AlarmEditUiState.copy$default((AlarmEditUiState) value, null, null, null, false, false, false, true, false, null, 447))) {
            }
        } else {
            Object value2;
            // Mask 479 keeps every field except navigationBack, which becomes true.
            while (!mutableStateFlow.compareAndSet(value2 = mutableStateFlow.getValue(), AlarmEditUiState.copy$default((AlarmEditUiState) value2, null, null, null, false, false, true, false, false, null, 479))) {
            }
        }
    }
}
