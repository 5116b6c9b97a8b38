/*
 * Two-mode suspend lambda that loads the stored email into EmailEntryViewModel. Mode 0 launches a
 * fresh mode-1 instance in the scope that a1_2.h returns for the view model, then completes. Mode
 * 1 marks the state as loading, reads the email from the repository's local data source, and
 * writes it back with loading cleared. Neither branch returns COROUTINE_SUSPENDED, so each run
 * finishes within one invokeSuspend call.
 */
package app.account.ui;

import androidx.lifecycle.a1_2;

import app.base.Unit;
import app.continuation.Continuation;
import app.flow.MutableStateFlow;
import app.functions2.Transform2;
import app.intrinsics.CoroutineSingletons;
import app.launch.CoroutineLauncher;
import app.launch.CoroutineScope;
import app.suspend.SuspendLambda;

import com.google.android.gms.internal.measurement.b4_2;

public final class LoadStateCoroutine extends SuspendLambda implements Transform2 {
    public final int mode;
    public final EmailEntryViewModel viewModel;

    public LoadStateCoroutine(EmailEntryViewModel viewModel, Continuation continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.viewModel = viewModel;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        // Both branches do the same thing: build a new instance bound to the given continuation
        // through create, run it directly with Unit as the resumed value, and return Unit.
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                LoadStateCoroutine coroutine = (LoadStateCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                LoadStateCoroutine coroutine2 = (LoadStateCoroutine) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // app.suspend.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new LoadStateCoroutine(this.viewModel, continuation, 0);
            default:
                return new LoadStateCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override // app.suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // The launched instance has no continuation of its own, and mode 0 does not wait
                // for it here before returning Unit.
                CoroutineLauncher.launch(a1_2.h(this.viewModel), null, null, new LoadStateCoroutine(this.viewModel, null, 1), 3);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                MutableStateFlow mutableStateFlow = this.viewModel.emailState;
                Object value;
                // Compare-and-set retry: if another writer replaced the state between getValue and
                // compareAndSet, the loop rereads and rebuilds so that write is not lost. The
                // email is kept and only isLoading becomes true.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, new EmailUiState(((EmailUiState) value).email, true)));
                // The email is read as a plain field, with no suspension between the two state
                // writes.
                String email = this.viewModel.repository.localDataSource.email;
                Object value2;
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, new EmailUiState(email, false)));
                return Unit.INSTANCE;
        }
    }
}
