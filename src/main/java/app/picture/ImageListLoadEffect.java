/*
 * One suspend-lambda class serving two ImageEditViewModel actions, chosen by kind. Kind 0 launches
 * a CalendarSyncTask in the view model's scope. Any other kind sets a flag in mutableUiState
 * through a compareAndSet retry loop. apply calls create, which makes a fresh instance of the same
 * kind bound to the given continuation, and then runs invokeSuspend at once. Neither branch
 * suspends; both return Unit.
 */
package app.picture;

import app.lambdas.SuspendLambda;

import app.functions2.Transform2;

import app.continuations.Continuation;

import app.coroutines.CoroutineScope;

import app.coroutines.CoroutineLauncher;

import app.suspension.CoroutineSingletons;

import app.flow.MutableStateFlow;

import app.lang.Unit;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.ResultUtils;

import app.sync.CalendarSyncTask;

public final class ImageListLoadEffect extends SuspendLambda implements Transform2 {
    public final int kind;
    public final ImageEditViewModel viewModel;

    public ImageListLoadEffect(ImageEditViewModel imageEditViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = imageEditViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both switch arms are the same call; the kind-specific behavior happens inside
                // invokeSuspend.
                return ((ImageListLoadEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageListLoadEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        ImageEditViewModel imageEditViewModel = this.viewModel;
        switch (i) {
            case 0:
                return new ImageListLoadEffect(imageEditViewModel, continuation, 0);
            default:
                return new ImageListLoadEffect(imageEditViewModel, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ImageEditViewModel imageEditViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ResultUtils.throwOnFailure(obj);
                // The launched task is tied to the view model's scope, so it ends when that scope
                // is cancelled.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(imageEditViewModel), null, null, new CalendarSyncTask(imageEditViewModel, null, 7), 3);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = imageEditViewModel.mutableUiState;
                Object value;
                // Retries until compareAndSet succeeds against the latest value, so a concurrent
                // state update is not overwritten.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, true, false, null, 111)));
                return unit;
        }
    }
}
