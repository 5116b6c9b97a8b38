/*
 * Holds the edit screen's EditUiState and exposes it through uiState, taking the alarm id from the
 * AlarmEdit navigation argument in the SavedStateHandle. onBackPressed copies the current state
 * with one flag turned on, repeating the read and copy until the state object's j call returns
 * true, and uses the derived hasChanges flag to choose between leaving and asking for
 * confirmation.
 */
package alarm;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.chat.NavArgs;
import app.coroutine.AlarmRepository;
import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;
import app.editing.ValidationRule;
import app.repository.DoctorRepository;
import app.support.CollectionUtils;
import app.ui.dialog.AppTextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class AlarmEditViewModel extends ViewModel {
    public final c1_2 mutableUiState;
    public final m0_2 uiState;
    public final AlarmRepository repository;
    public final int alarmId;
    public final DoctorRepository validator;

    public AlarmEditViewModel(AlarmRepository repository, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        AlarmEdit args = (AlarmEdit) NavArgs.getArgs(savedStateHandle, Reflection.getOrCreateKotlinClass(AlarmEdit.class));
        this.alarmId = args.alarmId;
        // Each bit test against 0xfff picks a start value: bit 1 is set, giving a null name; bit 4
        // is set, giving time "0:00"; and bit 16 is set, giving isLoading true.
        String initialName = (0xfff & 1) != 0 ? null : "テスト";
        String initialTime = (0xfff & 4) == 0 ? "10:15" : "0:00";
        boolean initialLoading = (0xfff & 16) != 0;
        AppTextStyle event = AppTextStyle.INSTANCE;
        c1_2 state = r0_2.c(new EditUiState(initialName, null, initialTime, null, initialLoading, false, false, false, false, false, false, event));
        this.mutableUiState = state;
        this.uiState = new m0_2(state);
        NumericRangeRule rangeRule = new NumericRangeRule(100, 1);
        // The validator receives the required-value rule first and the numeric range rule second.
        List rules = CollectionUtils.listOf(new ValidationRule[]{RequiredValueRule.INSTANCE, rangeRule});
        this.validator = new DoctorRepository(rules);
    }

    // Unsaved changes ask for confirmation first, otherwise the screen is left
    public final void onBackPressed() {
        // The screen is left when nothing changed or when an edit or delete already finished; only
        // unsaved changes on an unfinished screen lead to the exit confirmation.
        if (!((EditUiState) ((c1_2) this.uiState.s).getValue()).hasChanges || ((EditUiState) ((c1_2) this.uiState.s).getValue()).completeEdit || ((EditUiState) ((c1_2) this.uiState.s).getValue()).completeDelete) {
            c1_2 flow = this.mutableUiState;
            while (true) {
                Object currentState = flow.getValue();
                // Flags 4031 has every bit except 64, so every field is kept from the current
                // state except navigationBack, which becomes true; the null arguments are ignored.
                Object copiedState = EditUiState.copy((EditUiState) currentState, null, null, null, null, false, false, true, false, false, false, null, 4031);
                // The loop repeats with a fresh read and copy until j returns true for this
                // current and new pair.
                if (flow.j(currentState, copiedState)) {
                    break;
                }
            }
        } else {
            c1_2 flow = this.mutableUiState;
            while (true) {
                Object currentState = flow.getValue();
                // Flags 3967 has every bit except 128, so only showExitConfirm changes, and it
                // becomes true.
                Object copiedState = EditUiState.copy((EditUiState) currentState, null, null, null, null, false, false, false, true, false, false, null, 3967);
                if (flow.j(currentState, copiedState)) {
                    return;
                }
            }
        }
    }
}
