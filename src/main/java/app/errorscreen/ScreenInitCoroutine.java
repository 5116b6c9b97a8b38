/*
 * Coroutine body that starts a screen's work by launching two child coroutines and returning at
 * once. create copies the view model, saved-state handle and four callbacks into a new instance
 * and stores the received scope on it; apply builds through create and runs invokeSuspend once.
 * The body launches an s0_2 coroutine in that scope with all six values, then launches
 * StartupFlowCoroutine for the view model through a1_2.h. Nothing in the body suspends, so it
 * returns Unit immediately.
 */
package app.errorscreen;

import app.functions2.Producer0;
import app.functions2.Transform2;

import com.google.android.gms.internal.measurement.b4_2;

import account.StepRunner;

import mm.Unit;

import nn.CoroutineLauncher;
import nn.CoroutineScope;

import qm.Continuation;

import rm.CoroutineSingletons;

import sm.SuspendLambda;

public final class ScreenInitCoroutine extends SuspendLambda implements Transform2 {
    /**
     * Set only by create after construction, so invokeSuspend must run on an instance that create
     * produced, as apply does.
     */
    public Object scope;
    public final ScreenViewModel viewModel;
    public final androidx.lifecycle.t_2 savedStateHandle;
    /**
     * The three producers and the step runner are not called here; they are handed unchanged to
     * the coroutine launched first.
     */
    public final Producer0 onSuccess;
    public final Producer0 onFailure;
    public final Producer0 onRetry;
    public final StepRunner onSignal;

    public ScreenInitCoroutine(ScreenViewModel screenViewModel, androidx.lifecycle.t_2 savedStateHandle, Producer0 producer0, Producer0 producer02, Producer0 producer03, StepRunner stepRunner, Continuation continuation) {
        super(2, continuation);
        this.viewModel = screenViewModel;
        this.savedStateHandle = savedStateHandle;
        this.onSuccess = producer0;
        this.onFailure = producer02;
        this.onRetry = producer03;
        this.onSignal = stepRunner;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ScreenInitCoroutine screenInitCoroutine = (ScreenInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        screenInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Producer0 producer0 = this.onSuccess;
        Producer0 producer02 = this.onFailure;
        Producer0 producer03 = this.onRetry;
        StepRunner stepRunner = this.onSignal;
        ScreenViewModel screenViewModel = this.viewModel;
        ScreenInitCoroutine screenInitCoroutine = new ScreenInitCoroutine(screenViewModel, this.savedStateHandle, producer0, producer02, producer03, stepRunner, continuation);
        screenInitCoroutine.scope = obj;
        return screenInitCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b4_2.b(obj);
        StepRunner stepRunner = this.onSignal;
        ScreenViewModel screenViewModel = this.viewModel;
        androidx.lifecycle.t_2 savedStateHandle = this.savedStateHandle;
        Producer0 producer0 = this.onSuccess;
        Producer0 producer02 = this.onFailure;
        Producer0 producer03 = this.onRetry;
        // This launch uses the scope captured by create; the next one uses a1_2.h(screenViewModel)
        // instead.
        CoroutineLauncher.launch(coroutineScope, null, null, new androidx.lifecycle.s0_2(screenViewModel, savedStateHandle, producer0, producer02, producer03, stepRunner, null), 3);
        CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(screenViewModel), null, null, new StartupFlowCoroutine(screenViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
