/*
 * Runs one of thirty numbered UI actions against a view model, chosen by the actionId fixed at
 * construction. invoke switches on actionId and casts field A to the view model type that case
 * expects. The case then does one of three things: calls a method on it, rewrites its state flow
 * with a read, copy and compareAndSet loop, or passes a new coroutine object and the view model's
 * scope to b0_2.x. Every case returns Unit.INSTANCE except case 1, which returns the network check
 * result.
 */
package app.elvotra;

import androidx.lifecycle.ViewModelKt;

import app.compose.screens.MyKarteTabViewModel;
import app.compose.screens.UiState;
import app.health.ErrorCodeHolder;
import app.health.FinishAppError;
import app.health.ForceLogout;
import app.health.Maintenance;
import app.health.VitalType;
import app.support.NetworkUtils;
import app.sync2.AppViewModel;
import app.sync2.ErrorViewModel;
import app.sync2.FlowViewModel;
import app.sync2.ReminderSyncCoroutine;
import app.sync2.SelectionUiState;
import app.sync2.StateCollector2;
import app.sync2.UiState2;
import app.sync2.UsageModeSwitcher;
import app.ui.dialog.UiTextSpec;
import app.ellenix.ElleNixUiState;
import app.functions2.Function0;
import cn.i_2;
import mm.Unit;
import nm.EmptyList;
import nm.l;
import nn.b0_2;
import pi.b_2;
import app.flow.StateFlowImpl;

/**
 * Implements Function0, so a caller with no arguments can trigger one fixed action. The int picks
 * the switch branch in invoke.
 */
public final class ActionDispatcher extends i_2 implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int actionId;

    /**
     * The first seven arguments go unchanged to the i_2 constructor. Only actionId is kept here. A
     * mismatch between actionId and the object later read as A makes the cast in invoke throw
     * ClassCastException.
     */
    public ActionDispatcher(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extraFlags, int actionId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.actionId = actionId;
    }

    
@Override
    public final Object invoke() {
        // Cases 0 to 15 expect a SettingsViewModel, 16 and 17 a MyKarteTabViewModel, 18 an
        // AppViewModel, 19 to 23 an ErrorViewModel, and 24 onward a FlowViewModel.
        switch (actionId) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value;
                // Read, copy and compareAndSet are retried until no other writer has replaced the
                // value in between, so a concurrent update is never silently overwritten. The same
                // loop shape recurs in the other state-writing cases.
                do {
                    value = (WebSessionUiState) settingsViewModel.mutableState.getValue();
                } while (!settingsViewModel.mutableState.compareAndSet(value, WebSessionUiState.copy$default(value, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -17)));
                return Unit.INSTANCE;
            case 1:
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) ((i_2) this).A;
                // Connectivity is checked once, before the loop, so retries reuse the same answer.
                boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(settingsViewModel2.context);
                WebSessionUiState value2;
                do {
                    value2 = (WebSessionUiState) settingsViewModel2.mutableState.getValue();
                } while (!settingsViewModel2.mutableState.compareAndSet(value2, WebSessionUiState.copy$default(value2, null, null, false, !isNetworkAvailable, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -513)));
                // Unlike the other cases, this returns the availability as a Boolean, while the
                // state holds its negation.
                return Boolean.valueOf(isNetworkAvailable);
            case 2:
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value3;
                do {
                    value3 = (WebSessionUiState) settingsViewModel3.mutableState.getValue();
                } while (!settingsViewModel3.mutableState.compareAndSet(value3, WebSessionUiState.copy$default(value3, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -131073)));
                return Unit.INSTANCE;
            case 3:
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value4;
                do {
                    value4 = (WebSessionUiState) settingsViewModel4.mutableState.getValue();
                } while (!settingsViewModel4.mutableState.compareAndSet(value4, WebSessionUiState.copy$default(value4, null, null, false, false, false, null, false, true, false, false, null, null, false, false, false, false, false, false, null, null, -8193)));
                return Unit.INSTANCE;
            case 4:
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) ((i_2) this).A;
                // Delegates to the view model. Cases 7 and 11 both call hideSheet, so the two ids
                // act the same.
                settingsViewModel5.dismissNotice();
                return Unit.INSTANCE;
            case 5:
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value5;
                do {
                    value5 = (WebSessionUiState) settingsViewModel6.mutableState.getValue();
                } while (!settingsViewModel6.mutableState.compareAndSet(value5, WebSessionUiState.copy$default(value5, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -8193)));
                return Unit.INSTANCE;
            case 6:
                SettingsViewModel settingsViewModel7 = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value6;
                do {
                    value6 = (WebSessionUiState) settingsViewModel7.mutableState.getValue();
                } while (!settingsViewModel7.mutableState.compareAndSet(value6, WebSessionUiState.copy$default(value6, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -16385)));
                return Unit.INSTANCE;
            case 7:
                SettingsViewModel settingsViewModel8 = (SettingsViewModel) ((i_2) this).A;
                settingsViewModel8.hideSheet();
                return Unit.INSTANCE;
            case 8:
                SettingsViewModel settingsViewModel9 = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value7;
                do {
                    value7 = (WebSessionUiState) settingsViewModel9.mutableState.getValue();
                } while (!settingsViewModel9.mutableState.compareAndSet(value7, WebSessionUiState.copy$default(value7, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -262145)));
                return Unit.INSTANCE;
            case 9:
                SettingsViewModel settingsViewModel10 = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value8;
                do {
                    value8 = (WebSessionUiState) settingsViewModel10.mutableState.getValue();
                } while (!settingsViewModel10.mutableState.compareAndSet(value8, WebSessionUiState.copy$default(value8, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -4194305)));
                return Unit.INSTANCE;
            case 10:
                SettingsViewModel settingsViewModel11 = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value9;
                do {
                    value9 = (WebSessionUiState) settingsViewModel11.mutableState.getValue();
                } while (!settingsViewModel11.mutableState.compareAndSet(value9, WebSessionUiState.copy$default(value9, null, null, true, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -17)));
                // The state is updated first, then viewModelScope and a new Collector are handed
                // to b0_2.x. Code started there sees the already-updated state.
                b0_2.x(ViewModelKt.getViewModelScope(settingsViewModel11), null, null, new Collector(settingsViewModel11, null, 1), 3);
                return Unit.INSTANCE;
            case 11:
                SettingsViewModel settingsViewModel12 = (SettingsViewModel) ((i_2) this).A;
                settingsViewModel12.hideSheet();
                return Unit.INSTANCE;
            case 12:
                SettingsViewModel settingsViewModel13 = (SettingsViewModel) ((i_2) this).A;
                settingsViewModel13.showSheet();
                return Unit.INSTANCE;
            case 13:
                SettingsViewModel settingsViewModel14 = (SettingsViewModel) ((i_2) this).A;
                WebSessionUiState value10;
                do {
                    value10 = (WebSessionUiState) settingsViewModel14.mutableState.getValue();
                } while (!settingsViewModel14.mutableState.compareAndSet(value10, WebSessionUiState.copy$default(value10, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, UiTextSpec.DEFAULT, Integer.MAX_VALUE)));
                return Unit.INSTANCE;
            case 14:
                SettingsViewModel settingsViewModel15 = (SettingsViewModel) ((i_2) this).A;
                // Cases 14 and 15 both call refresh and are interchangeable.
                settingsViewModel15.refresh();
                return Unit.INSTANCE;
            case 15:
                SettingsViewModel settingsViewModel16 = (SettingsViewModel) ((i_2) this).A;
                settingsViewModel16.refresh();
                return Unit.INSTANCE;
            case 16:
                MyKarteTabViewModel myKarteTabViewModel = (MyKarteTabViewModel) ((i_2) this).A;
                // Unlike the flow-based cases, this is a plain get and then set with no
                // compareAndSet. A change made between the two calls is overwritten. Case 17
                // differs only in passing true for the fourth argument.
                myKarteTabViewModel.setUiState(UiState.copy$default(myKarteTabViewModel.getUiState(), null, null, null, false, null, false, null, 119));
                return Unit.INSTANCE;
            case 17:
                MyKarteTabViewModel myKarteTabViewModel2 = (MyKarteTabViewModel) ((i_2) this).A;
                myKarteTabViewModel2.setUiState(UiState.copy$default(myKarteTabViewModel2.getUiState(), null, null, null, true, null, false, null, 119));
                return Unit.INSTANCE;
            case 18:
                AppViewModel appViewModel = (AppViewModel) ((i_2) this).A;
                // The snapshot is read from uiState's flow, but the result is written to
                // appViewModel.state below. The two are separate fields.
                StateFlowImpl stateFlowImpl = (StateFlowImpl) appViewModel.uiState.s;
                // These two flags start from the current snapshot and are kept unless the error
                // type below raises them.
                boolean shouldFinishApp = ((UiState2) stateFlowImpl.getValue()).shouldFinishApp;
                boolean isMaintenance = ((UiState2) stateFlowImpl.getValue()).isMaintenance;
                ErrorCodeHolder errorCodeHolder = ((UiState2) stateFlowImpl.getValue()).errorModalState;
                // The error type decides which coroutine variant starts and which flag is forced
                // on. For example, with a FinishAppError pending and shouldFinishApp false,
                // StateCollector2 variant 1 is launched and the written state has shouldFinishApp
                // true. A null or unmatched error changes neither flag and starts nothing.
                if (errorCodeHolder instanceof ForceLogout) {
                    b0_2.x(ViewModelKt.getViewModelScope(appViewModel), null, null, new StateCollector2(appViewModel, null, 0), 3);
                } else if (errorCodeHolder instanceof FinishAppError) {
                    b0_2.x(ViewModelKt.getViewModelScope(appViewModel), null, null, new StateCollector2(appViewModel, null, 1), 3);
                    shouldFinishApp = true;
                } else if (errorCodeHolder instanceof Maintenance) {
                    // Maintenance only sets the flag. It launches no coroutine.
                    isMaintenance = true;
                }
                StateFlowImpl stateFlowImpl2 = appViewModel.state;
                // The loop exits only through the return after a successful compareAndSet, so a
                // concurrent writer just causes another pass.
                while (true) {
                    Object value11 = stateFlowImpl2.getValue();
                    UiState2 uiState2 = (UiState2) value11;
                    // This re-reads uiState on every pass rather than using errorCodeHolder. A
                    // change there between passes is picked up. The null check is redundant with
                    // instanceof, which is already false for null.
                    boolean isForceLogout = ((UiState2) stateFlowImpl.getValue()).errorModalState != null && (((UiState2) stateFlowImpl.getValue()).errorModalState instanceof ForceLogout);
                    // getClass() throws NullPointerException if the current state is null. Its
                    // value is otherwise unused.
                    uiState2.getClass();
                    // Builds a whole new UiState2 rather than copying the old one. Any other
                    // content of the previous value is replaced by null and UiTextSpec.DEFAULT.
                    if (stateFlowImpl2.compareAndSet(value11, new UiState2(null, shouldFinishApp, isMaintenance, isForceLogout, UiTextSpec.DEFAULT))) {
                        return Unit.INSTANCE;
                    }
                }
            case 19:
                ErrorViewModel errorViewModel = (ErrorViewModel) ((i_2) this).A;
                // Cases 19 and 20 both reset the error view model state.
                errorViewModel.resetState();
                return Unit.INSTANCE;
            case 20:
                ErrorViewModel errorViewModel2 = (ErrorViewModel) ((i_2) this).A;
                errorViewModel2.resetState();
                return Unit.INSTANCE;
            case 21:
                ErrorViewModel errorViewModel3 = (ErrorViewModel) ((i_2) this).A;
                SelectionUiState value12;
                do {
                    value12 = (SelectionUiState) errorViewModel3.state.getValue();
                } while (!errorViewModel3.state.compareAndSet(value12, SelectionUiState.copy$default(value12, false, false, false, null, 126)));
                return Unit.INSTANCE;
            case 22:
                ErrorViewModel errorViewModel4 = (ErrorViewModel) ((i_2) this).A;
                // getClass() here and in cases 24 and 25 throws NullPointerException before any
                // coroutine is handed off when A is null.
                errorViewModel4.getClass();
                // SyncCoroutine receives variant number 2, which selects its behaviour inside that
                // class.
                b0_2.x(ViewModelKt.getViewModelScope(errorViewModel4), null, null, new SyncCoroutine(errorViewModel4, null, 2), 3);
                return Unit.INSTANCE;
            case 23:
                ErrorViewModel errorViewModel5 = (ErrorViewModel) ((i_2) this).A;
                SelectionUiState value13;
                do {
                    value13 = (SelectionUiState) errorViewModel5.state.getValue();
                } while (!errorViewModel5.state.compareAndSet(value13, SelectionUiState.copy$default(value13, false, false, true, null, 94)));
                return Unit.INSTANCE;
            case 24:
                FlowViewModel flowViewModel = (FlowViewModel) ((i_2) this).A;
                flowViewModel.getClass();
                b0_2.x(ViewModelKt.getViewModelScope(flowViewModel), null, null, new UsageModeSwitcher(flowViewModel, null, 1), 3);
                return Unit.INSTANCE;
            case 25:
                FlowViewModel flowViewModel2 = (FlowViewModel) ((i_2) this).A;
                flowViewModel2.getClass();
                b0_2.x(ViewModelKt.getViewModelScope(flowViewModel2), null, null, new ReminderSyncCoroutine(flowViewModel2, null, 0), 3);
                return Unit.INSTANCE;
            case 26:
                FlowViewModel flowViewModel3 = (FlowViewModel) ((i_2) this).A;
                ElleNixUiState value14;
                do {
                    value14 = (ElleNixUiState) flowViewModel3.state.getValue();
                } while (!flowViewModel3.state.compareAndSet(value14, ElleNixUiState.copy$default(value14, null, false, null, null, null, null, null, false, false, false, null, null, 522751)));
                return Unit.INSTANCE;
            case 27:
                FlowViewModel flowViewModel4 = (FlowViewModel) ((i_2) this).A;
                // Reads showSyncModal from stateFlow's flow but writes to flowViewModel4.state,
                // the same pattern as case 18.
                VitalType vitalType = ((ElleNixUiState) ((StateFlowImpl) flowViewModel4.stateFlow.s).getValue()).showSyncModal;
                ElleNixUiState value15;
                do {
                    value15 = (ElleNixUiState) flowViewModel4.state.getValue();
                } while (!flowViewModel4.state.compareAndSet(value15, ElleNixUiState.copy$default(value15, null, false, null, null, null, vitalType != null ? l.f0(b_2.b(vitalType)) : EmptyList.INSTANCE, null, false, false, false, null, null, 523007)));
                return Unit.INSTANCE;
            case 28:
                FlowViewModel flowViewModel5 = (FlowViewModel) ((i_2) this).A;
                ElleNixUiState value16;
                do {
                    value16 = (ElleNixUiState) flowViewModel5.state.getValue();
                } while (!flowViewModel5.state.compareAndSet(value16, ElleNixUiState.copy$default(value16, null, false, null, null, null, null, null, false, false, false, UiTextSpec.DEFAULT, null, 507903)));
                return Unit.INSTANCE;
            default:
                // Reached for actionId 29 and for any value outside 0 to 28, so an unexpected id
                // still resets the FlowViewModel state instead of failing.
                FlowViewModel flowViewModel6 = (FlowViewModel) ((i_2) this).A;
                flowViewModel6.resetState();
                return Unit.INSTANCE;
        }
    }
}
