/*
 * Runs one view-model operation, chosen by actionId, on the object bound as receiver, and every
 * branch returns Unit.INSTANCE. Most branches replace the receiver's UI state with a copy of the
 * current state that differs in a few arguments. They do it in a read, copy, compareAndSet loop
 * that repeats until compareAndSet returns true. The other branches call a dismiss or back method,
 * validate the entered name, or launch a coroutine in the view model's scope. Each actionId works
 * with only one receiver type, because its branch casts receiver to that type.
 */
package alarm;

import androidx.lifecycle.ViewModelKt;

import core.Unit;

import coroutine.CoroutineLauncher;

import app.ui.dialog.AppTextStyle;

import app.editing.Success;
import app.editing.ValidationMessage;

import app.flow.MutableStateFlow;

import app.functions2.Producer0;

import jvm.FunctionReference;

import app.elvotra.SyncCoroutine;

import app.state.NextUiState;
import app.state.NextViewModel;
import app.state.ScrollTopViewModel;
import app.state.TopUiState;

// Bound view-model actions; actionId selects which state update or call runs.
public final class ViewModelActionFunction extends FunctionReference implements Producer0 {
    /**
     * 0-3 expect an AlarmEditViewModel, 4-8 an AlarmListViewModel, 9-15 an AlarmEditViewModel2,
     * 16-22 a ScrollTopViewModel, and 23 and above a NextViewModel. Pairing an id with any other
     * receiver makes produce throw ClassCastException.
     */
    public final int actionId;

    /**
     * The first seven arguments go unchanged to FunctionReference, which supplies the receiver
     * field read in produce; only actionId is kept here.
     */
    public ViewModelActionFunction(
            int arity,
            Object ownerClass,
            Class interfaceName,
            String methodName,
            String methodSignature,
            int flags,
            int argCount,
            int actionId) {

        super(
                arity,
                ownerClass,
                interfaceName,
                methodName,
                methodSignature,
                flags,
                argCount
        );
        this.actionId = actionId;
    }

    @Override
    public final Object produce() {
        // Every value not listed, including negatives and 29 or more, falls into default and
        // treats the receiver as a NextViewModel.
        switch (this.actionId) {
            case 0:
                {
                    MutableStateFlow state = ((AlarmEditViewModel) this.receiver).stateFlow;
                    // If another writer changes the state between getValue and compareAndSet, the
                    // compare fails and the loop copies the newer value, so that write is not
                    // overwritten. Every state-changing branch below uses the same pattern.
                    while (true) {
                        Object prev = state.getValue();
                        // Cases 0, 1 and 3 pass identical null and false arguments and differ only
                        // in the final number given to copy, so that number alone makes their
                        // results differ.
                        EditUiState next = EditUiState.copy(
                                (EditUiState) prev,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                3839
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    MutableStateFlow state = ((AlarmEditViewModel) this.receiver).stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        EditUiState next = EditUiState.copy(
                                (EditUiState) prev,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                3967
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 2:
                {
                    AlarmEditViewModel viewModel = (AlarmEditViewModel) this.receiver;
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    while (true) {
                        Object old = stateFlow.getValue();
                        // Differs from case 0 in passing true in the first boolean slot and 4079
                        // as the final argument. The state is written before the coroutine below
                        // is launched, so that coroutine can already see it.
                        EditUiState newState = EditUiState.copy(
                                (EditUiState) old,
                                null,
                                null,
                                null,
                                null,
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                4079
                        );
                        if (stateFlow.compareAndSet(old, newState)) break;
                    }
                    // SafeCall gets the view model and tag 1 and runs in viewModelScope, which is
                    // cancelled when the view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SafeCall(viewModel, null, 1), 3);
                    return Unit.INSTANCE;
                }

            case 3:
                {
                    MutableStateFlow state = ((AlarmEditViewModel) this.receiver).stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        EditUiState next = EditUiState.copy(
                                (EditUiState) prev,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                3583
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 4:
                {
                    MutableStateFlow state = ((AlarmListViewModel) this.receiver).stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        // The list state's copy takes false and then true in its two boolean
                        // slots, with 3 as its final argument.
                        AlarmListUiState next = AlarmListUiState.copy(
                                (AlarmListUiState) prev,
                                null,
                                false,
                                true,
                                3
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 5:
                ((AlarmListViewModel) this.receiver).dismissNotificationSettingDialog();
                return Unit.INSTANCE;

            case 6:
                ((AlarmListViewModel) this.receiver).dismissNotificationSettingDialog();
                return Unit.INSTANCE;

            case 7:
                ((AlarmListViewModel) this.receiver).dismissAlarmSettingDialog();
                return Unit.INSTANCE;

            case 8:
                ((AlarmListViewModel) this.receiver).dismissAlarmSettingDialog();
                return Unit.INSTANCE;

            case 9:
                {
                    MutableStateFlow state = ((AlarmEditViewModel2) this.receiver).stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        // All-null and all-false arguments with 383; case 12 passes the same
                        // arguments with 447 instead.
                        AlarmEditUiState next = AlarmEditUiState.copy(
                                (AlarmEditUiState) prev,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                383
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 10:
                {
                    MutableStateFlow state = ((AlarmEditViewModel2) this.receiver).stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        // Unlike the null used everywhere else, this passes an empty string in the
                        // first slot, with 510 as the final argument.
                        AlarmEditUiState next = AlarmEditUiState.copy(
                                (AlarmEditUiState) prev,
                                "",
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                510
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 11:
                {
                    MutableStateFlow state = ((AlarmEditViewModel2) this.receiver).stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        // Same as case 9 except for true in the last boolean slot.
                        AlarmEditUiState next = AlarmEditUiState.copy(
                                (AlarmEditUiState) prev,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                true,
                                null,
                                383
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 12:
                {
                    MutableStateFlow state = ((AlarmEditViewModel2) this.receiver).stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        AlarmEditUiState next = AlarmEditUiState.copy(
                                (AlarmEditUiState) prev,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                447
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 13:
                {
                    MutableStateFlow state = ((AlarmEditViewModel2) this.receiver).stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        // Puts the shared AppTextStyle.INSTANCE into the slot the other cases
                        // leave null, with 255 as the final argument.
                        AlarmEditUiState next = AlarmEditUiState.copy(
                                (AlarmEditUiState) prev,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                AppTextStyle.INSTANCE,
                                255
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 14:
                ((AlarmEditViewModel2) this.receiver).onBackPressed();
                return Unit.INSTANCE;

            case 15:
                {
                    AlarmEditViewModel2 viewModel = (AlarmEditViewModel2) this.receiver;
                    // The name is read from viewModel.state.flow, not from stateFlow, and only
                    // once before any write. Both loops below therefore act on the validation of
                    // that one value.
                    String name = ((AlarmEditUiState) ((MutableStateFlow) viewModel.state.flow).getValue()).name;
                    ValidationMessage result = viewModel.inputValidator.validate(name);
                    MutableStateFlow state = viewModel.stateFlow;
                    while (true) {
                        Object prev = state.getValue();
                        // Stores the validation result whether it passed or not, so a failure
                        // message also reaches the state.
                        AlarmEditUiState next = AlarmEditUiState.copy(
                                (AlarmEditUiState) prev,
                                null,
                                result,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                509
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    // Only a result equal to Success.INSTANCE goes on. Any other result leaves its
                    // message in the state and launches nothing.
                    if (result.equals(Success.INSTANCE)) {
                        while (true) {
                            Object prev = state.getValue();
                            // Sets the first boolean slot to true before SyncCoroutine with tag 16
                            // starts, in the same view-model scope as case 2.
                            AlarmEditUiState next = AlarmEditUiState.copy(
                                    (AlarmEditUiState) prev,
                                    null,
                                    null,
                                    null,
                                    true,
                                    false,
                                    false,
                                    false,
                                    false,
                                    null,
                                    503
                            );
                            if (state.compareAndSet(prev, next)) break;
                        }
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(viewModel, null, 16), 3);
                    }
                    return Unit.INSTANCE;
                }

            case 16:
                {
                    MutableStateFlow stateFlow = ((ScrollTopViewModel) this.receiver).uiState;
                    while (true) {
                        Object old = stateFlow.getValue();
                        // Passes AppTextStyle.INSTANCE in the third slot with 239; case 24 makes
                        // the same change on a NextViewModel.
                        TopUiState newState = TopUiState.copy(
                                (TopUiState) old,
                                false,
                                false,
                                AppTextStyle.INSTANCE,
                                false,
                                false,
                                239
                        );
                        if (stateFlow.compareAndSet(old, newState)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 17:
                ((ScrollTopViewModel) this.receiver).dismissErrorModal();
                return Unit.INSTANCE;

            case 18:
                ((ScrollTopViewModel) this.receiver).dismissErrorModal();
                return Unit.INSTANCE;

            case 19:
                {
                    MutableStateFlow state = ((ScrollTopViewModel) this.receiver).uiState;
                    while (true) {
                        Object prev = state.getValue();
                        // Cases 19 and 22 pass the same arguments and differ only in 254 against
                        // 253; case 27 and default repeat this pair on a NextViewModel.
                        TopUiState next = TopUiState.copy(
                                (TopUiState) prev,
                                false,
                                false,
                                null,
                                false,
                                false,
                                254
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 20:
                {
                    ScrollTopViewModel viewModel = (ScrollTopViewModel) this.receiver;
                    // getClass throws NullPointerException for a null receiver before anything is
                    // launched; its result is not used.
                    viewModel.getClass();
                    // Launches SyncCoroutine with tag 17 in the view model's scope, with no state
                    // change first.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(viewModel, null, 17), 3);
                    return Unit.INSTANCE;
                }

            case 21:
                {
                    MutableStateFlow state = ((ScrollTopViewModel) this.receiver).uiState;
                    while (true) {
                        Object prev = state.getValue();
                        // Sets the last boolean slot to true with 126; case 23 does the same on a
                        // NextViewModel.
                        TopUiState next = TopUiState.copy(
                                (TopUiState) prev,
                                false,
                                false,
                                null,
                                false,
                                true,
                                126
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 22:
                {
                    MutableStateFlow state = ((ScrollTopViewModel) this.receiver).uiState;
                    while (true) {
                        Object prev = state.getValue();
                        TopUiState next = TopUiState.copy(
                                (TopUiState) prev,
                                false,
                                false,
                                null,
                                false,
                                false,
                                253
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 23:
                {
                    MutableStateFlow state = ((NextViewModel) this.receiver).uiState;
                    while (true) {
                        Object prev = state.getValue();
                        NextUiState next = NextUiState.copy(
                                (NextUiState) prev,
                                false,
                                false,
                                null,
                                false,
                                true,
                                126
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 24:
                {
                    MutableStateFlow state = ((NextViewModel) this.receiver).uiState;
                    while (true) {
                        Object prev = state.getValue();
                        NextUiState next = NextUiState.copy(
                                (NextUiState) prev,
                                false,
                                false,
                                AppTextStyle.INSTANCE,
                                false,
                                false,
                                239
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 25:
                ((NextViewModel) this.receiver).dismissErrorModal();
                return Unit.INSTANCE;

            case 26:
                ((NextViewModel) this.receiver).dismissErrorModal();
                return Unit.INSTANCE;

            case 27:
                {
                    MutableStateFlow state = ((NextViewModel) this.receiver).uiState;
                    while (true) {
                        Object prev = state.getValue();
                        NextUiState next = NextUiState.copy(
                                (NextUiState) prev,
                                false,
                                false,
                                null,
                                false,
                                false,
                                254
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }

            case 28:
                {
                    NextViewModel viewModel = (NextViewModel) this.receiver;
                    viewModel.getClass();
                    // Same launch as case 20, but with tag 18 on the NextViewModel.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(viewModel, null, 18), 3);
                    return Unit.INSTANCE;
                }

            default:
                {
                    MutableStateFlow state = ((NextViewModel) this.receiver).uiState;
                    while (true) {
                        Object prev = state.getValue();
                        NextUiState next = NextUiState.copy(
                                (NextUiState) prev,
                                false,
                                false,
                                null,
                                false,
                                false,
                                253
                        );
                        if (state.compareAndSet(prev, next)) break;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
