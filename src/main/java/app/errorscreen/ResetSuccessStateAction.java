/*
 * Coroutine body that dismisses one success marker of the top screen's UiState, in a
 * medical-service variant (kind 0) or a group variant (kind 1). When the UiState held by stateFlow
 * still has that marker, it launches a SuspendTaskLambda in scope with service and screenName,
 * then sets the marker to null in stateHolder.uiState. create builds a copy bound to a new
 * continuation and keeps the variant by calling the matching constructor; apply runs such a copy
 * once. The body never suspends, so it finishes in one pass and returns Unit.
 */
package app.errorscreen;

import app.elvotra.SuspendTaskLambda;

import androidx.compose.runtime.StateHolder;

import app.functions2.Transform2;

import com.google.android.gms.internal.measurement.b4_2;

import mm.Unit;

import nn.CoroutineLauncher;
import nn.CoroutineScope;

import qm.Continuation;

import app.flow.MutableStateFlow;

import rm.CoroutineSingletons;

import sm.SuspendLambda;

import app.sync4.ItemRepository;

public final class ResetSuccessStateAction extends SuspendLambda implements Transform2 {
    /**
     * 0 when built by the constructor taking the scope first, 1 when built by the one taking
     * screenName first; it selects which success marker the body clears.
     */
    public final int kind;
    /**
     * Handed to the launched task; in kind 1 a null value skips the launch, but the marker is
     * still cleared.
     */
    public final String screenName;
    public final CoroutineScope scope;
    public final TopViewModel stateHolder;
    public final StateHolder stateFlow;
    public final ItemRepository service;

    public ResetSuccessStateAction(CoroutineScope coroutineScope, TopViewModel topViewModel, StateHolder stateHolder, ItemRepository itemRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.scope = coroutineScope;
        this.stateHolder = topViewModel;
        this.stateFlow = stateHolder;
        this.service = itemRepository;
        this.screenName = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both branches do the same: build a fresh instance for this continuation through create,
        // run its body once with Unit and return Unit.
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ResetSuccessStateAction resetSuccessStateAction = (ResetSuccessStateAction) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                resetSuccessStateAction.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                ResetSuccessStateAction resetSuccessStateAction2 = (ResetSuccessStateAction) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                resetSuccessStateAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                TopViewModel topViewModel = this.stateHolder;
                return new ResetSuccessStateAction(coroutineScope, topViewModel, this.stateFlow, this.service, this.screenName, continuation);
            default:
                // The argument order of this constructor is what sets kind to 1 in the copy, so
                // create keeps the variant.
                return new ResetSuccessStateAction(this.screenName, this.scope, this.stateHolder, this.stateFlow, this.service, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope;
        TopViewModel topViewModel;
        switch (this.kind) {
            case 0:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // The check reads the UiState held by stateFlow while the update below writes
                // stateHolder.uiState; if the marker is already null, nothing happens.
                if (((UiState) this.stateFlow.getValue()).showSuccessMedicalService != null) {
                    coroutineScope = this.scope;
                    CoroutineLauncher.launch(coroutineScope, null, null, new SuspendTaskLambda(this.service, this.screenName, null, 5), 3);
                    topViewModel = this.stateHolder;
                    // Retries compareAndSet on a freshly read value until it wins, so a concurrent
                    // update to uiState is not lost. Mask 2093055 is all 21 bits except 4096, so
                    // only showSuccessMedicalService is replaced, by the null passed in.
                    MutableStateFlow uiState = topViewModel.uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(), UiState.copy((UiState) value, null, null, null, false, false, null, null, null, null, null, null, null, null, false, false, false, null, 2093055))) {
                    }
                }
                return unit;
            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((UiState) this.stateFlow.getValue()).showSuccessGroup != null) {
                    coroutineScope = this.scope;
                    if (this.screenName != null) {
                        CoroutineLauncher.launch(coroutineScope, null, null, new SuspendTaskLambda(this.service, this.screenName, null, 6), 3);
                    }
                    topViewModel = this.stateHolder;
                    // Mask 2088959 is all 21 bits except 8192, so only showSuccessGroup becomes
                    // null.
                    MutableStateFlow uiState2 = topViewModel.uiState;
                    Object value2;
                    while (!uiState2.compareAndSet(value2 = uiState2.getValue(), UiState.copy((UiState) value2, null, null, null, false, false, null, null, null, null, null, null, null, null, false, false, false, null, 2088959))) {
                    }
                }
                return unit;
        }
    }

    public ResetSuccessStateAction(String str, CoroutineScope coroutineScope, TopViewModel topViewModel, StateHolder stateHolder, ItemRepository itemRepository, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.screenName = str;
        this.scope = coroutineScope;
        this.stateHolder = topViewModel;
        this.stateFlow = stateHolder;
        this.service = itemRepository;
    }
}
