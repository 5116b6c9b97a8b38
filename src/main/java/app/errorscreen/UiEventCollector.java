/*
 * Flow collector that turns the navigateEvent of each ScreenUiState into one callback call and
 * then rewrites the ScreenViewModel's state. GuidanceEvent, ActionEvent, DismissEvent and
 * NavigateEvent each map to one of the four callbacks; a null event calls none; any other event
 * throws before the state is touched.
 */
package app.errorscreen;

import app.functions2.Producer0;

import kotlin.jvm.internal.Intrinsics;

import account.StepRunner;

import mm.Unit;

import qm.Continuation;

import app.flow.FlowCollector;
import app.flow.MutableStateFlow;

public final class UiEventCollector implements FlowCollector {
    public final Producer0 onGuidance;
    public final Producer0 onAction;
    public final Producer0 onDismiss;
    public final StepRunner onNavigate;
    public final ScreenViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        NavEvent navEvent = ((ScreenUiState) obj).navigateEvent;
        if (Intrinsics.areEqual(navEvent, GuidanceEvent.instance)) {
            onGuidance.produce();
        } else if (Intrinsics.areEqual(navEvent, ActionEvent.instance)) {
            onAction.produce();
        } else if (Intrinsics.areEqual(navEvent, DismissEvent.instance)) {
            onDismiss.produce();
        } else if (Intrinsics.areEqual(navEvent, NavigateEvent.instance)) {
            onNavigate.run();
        } else if (navEvent != null) {
            throw new androidx.fragment.app.h0_2(0);
        }
        // Runs even when no event was set; replaces the state with ScreenUiState.copy(value, null,
        // null, 11), retrying compareAndSet on a freshly read value until it succeeds so a
        // concurrent write is not overwritten.
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            MutableStateFlow mutableStateFlow2 = mutableStateFlow;
            if (mutableStateFlow2.compareAndSet(value, ScreenUiState.copy((ScreenUiState) value, null, null, 11))) {
                return Unit.INSTANCE;
            }
            mutableStateFlow = mutableStateFlow2;
        }
    }

    public UiEventCollector(Producer0 producer0, Producer0 producer01, Producer0 producer02, StepRunner stepRunner, ScreenViewModel screenViewModel) {
        this.onGuidance = producer0;
        this.onAction = producer01;
        this.onDismiss = producer02;
        this.onNavigate = stepRunner;
        this.viewModel = screenViewModel;
    }
}
