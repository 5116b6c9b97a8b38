/*
 * Flow collector that folds incoming events into a TopViewModel's uiState, in one of two modes
 * picked by kind. Kind 0 receives ErrorCodeHolder events and records or clears error and
 * maintenance state; kind 1 receives AppInitFlags and hands them to UiState.applyAppInitFlags.
 * Each update is a compare-and-set loop that rereads the current value and retries until no other
 * writer got in between. emit never suspends and returns Unit.
 */
package app.errorscreen;

import app.health.AppInitFlags;
import app.health.ErrorCodeHolder;
import app.health.FinishAppError;
import app.health.Maintenance;
import app.health.Restart;
import app.exception.ErrorCodeException;
import app.ui.dialog.ErrorMessageException;
import app.ui.dialog.ShowError;

import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import mm.Unit;

import qm.Continuation;

import app.flow.FlowCollector;
import app.flow.MutableStateFlow;

public final class StateEventCollector implements FlowCollector {
    public final int kind;
    public final TopViewModel viewModel;

    public StateEventCollector(TopViewModel topViewModel, int i) {
        this.kind = i;
        this.viewModel = topViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A maintenance event that clears maintenance resets the state; restarts are ignored;
                // every other event is stored and shown as an error modal.
                ErrorCodeHolder errorCodeHolder = (ErrorCodeHolder) obj;
                // Only a Maintenance event with setMaintenance false takes this branch; one with
                // setMaintenance true falls through to the error branch below.
                if ((errorCodeHolder instanceof Maintenance) && !((Maintenance) errorCodeHolder).setMaintenance) {
                    MutableStateFlow uiState2 = this.viewModel.uiState;
                    while (true) {
                        Object value2 = uiState2.getValue();
                        MutableStateFlow mutableStateFlow2 = uiState2;
                        // Mask 1769471 is all 21 bits except 65536 and 262144, so appBehaviorEvent
                        // becomes null and isMaintenance false.
                        if (mutableStateFlow2.compareAndSet(value2, UiState.copy((UiState) value2, null, null, null, false, false, null, null, null, null, null, null, null, null, false, false, false, null, 1769471))) {
                            break;
                        }
                        uiState2 = mutableStateFlow2;
                    }
                } else if (!(errorCodeHolder instanceof Restart)) {
                    // A null event passes both instanceof tests and fails here.
                    Intrinsics.checkNotNullParameter(errorCodeHolder, "event");
                    MutableStateFlow uiState3 = this.viewModel.uiState;
                    while (true) {
                        Object value3 = uiState3.getValue();
                        MutableStateFlow mutableStateFlow3 = uiState3;
                        // Mask 983039 clears 65536 and 1048576, storing the event as
                        // appBehaviorEvent and a new ShowError as errorModalState: a
                        // FinishAppError with isAppError carries the fixed ERR38002 message, and
                        // any other event carries its own error code.
                        if (mutableStateFlow3.compareAndSet(value3, UiState.copy((UiState) value3, null, null, null, false, false, null, null, null, null, null, null, null, errorCodeHolder, false, false, false, new ShowError((errorCodeHolder instanceof FinishAppError) && ((FinishAppError) errorCodeHolder).isAppError ? new ErrorMessageException(R.string.ERR38002) : new ErrorCodeException(errorCodeHolder.getErrorCode())), 983039))) {
                            break;
                        }
                        uiState3 = mutableStateFlow3;
                    }
                }
                return Unit.INSTANCE;
            default:
                AppInitFlags appInitFlags = (AppInitFlags) obj;
                MutableStateFlow uiState4 = this.viewModel.uiState;
                while (true) {
                    Object value4 = uiState4.getValue();
                    MutableStateFlow mutableStateFlow4 = uiState4;
                    // applyAppInitFlags also sends an analytics event, so a retry after a lost
                    // compareAndSet sends that event again.
                    if (mutableStateFlow4.compareAndSet(value4, ((UiState) value4).applyAppInitFlags(appInitFlags))) {
                        break;
                    }
                    uiState4 = mutableStateFlow4;
                }
                return Unit.INSTANCE;
        }
    }
}
