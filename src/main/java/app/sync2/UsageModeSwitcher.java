/*
 * Runs one of two view-model actions as a coroutine body. Kind 0 starts a SyncContinuation. Kind 1
 * picks a menu destination from the country flag, navigates to it, and then rewrites the stored UI
 * state. apply builds a fresh instance for the given scope and continuation and runs it with Unit;
 * neither branch suspends.
 */
package app.sync2;

import app.flow.MutableStateFlow;
import app.functions2.Transform2;
import app.health.MenuDestination;
import app.ellenix.ElleNixUiState;

import com.google.android.gms.internal.measurement.b4_2;

import continuations.Continuation;
import coroutinesimpl.SuspendLambda;
import intrinsics.CoroutineSingletons;
import scopes.CoroutineLauncher;
import scopes.CoroutineScope;
import stdlib.Unit;

public final class UsageModeSwitcher extends SuspendLambda implements Transform2 {
    public final int kind;
    /**
     * Shared with every copy that create makes, so both kinds act on the same view model's
     * navigator and state.
     */
    public final FlowViewModel viewModel;

    public UsageModeSwitcher(FlowViewModel flowViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = flowViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 becomes 1 in the copy.
        switch (this.kind) {
            case 0:
                return new UsageModeSwitcher(this.viewModel, continuation, 0);
            default:
                return new UsageModeSwitcher(this.viewModel, continuation, 1);
        }
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UsageModeSwitcher usageModeSwitcher = (UsageModeSwitcher) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                usageModeSwitcher.invokeSuspend(unit);
                return unit;
            default:
                UsageModeSwitcher usageModeSwitcher2 = (UsageModeSwitcher) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                usageModeSwitcher2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        FlowViewModel flowViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                b4_2.b(obj);
                // The new SyncContinuation is built with kind 0 and no continuation. This branch
                // returns Unit right after handing it to launch.
                CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(flowViewModel), null, null, new SyncContinuation(flowViewModel, null, 0), 3);
                return unit;
            default:
                b4_2.b(obj);
                // When hasCountrySelected is true the user goes to SELECT_RESIDENCE, otherwise to
                // SELECT_USAGE. The flag is read from stateFlow.flow, not from the state field
                // that is updated below.
                MenuDestination menuDestination = ((ElleNixUiState) ((app.flow.MutableStateFlow) flowViewModel.stateFlow.flow).getValue()).hasCountrySelected ? MenuDestination.SELECT_RESIDENCE : MenuDestination.SELECT_USAGE;
                flowViewModel.navigator.navigate(menuDestination);
                MutableStateFlow mutableStateFlow = flowViewModel.state;
                Object value = mutableStateFlow.getValue();
                // retry until the copied state is stored without a concurrent change in between
                while (!mutableStateFlow.compareAndSet(value, ElleNixUiState.copy((ElleNixUiState) value, null, false, null, null, null, null, null, false, false, false, null, null, 458747))) {
                    // Each retry rebuilds the copy from the newer value, so changes made by the
                    // other writer are kept in what is finally stored.
                    value = mutableStateFlow.getValue();
                }
                return unit;
        }
    }
}
