/*
 * Runs one of two short actions on a ListState view model as a coroutine body. Kind 0 launches a
 * CoroutineActions job in the view model's scope. Kind 1 sets a flag in its SettingsState through
 * a compare-and-set copy; ViewModelActionFunction kind 18 launches it this way. Neither branch
 * suspends, so each finishes within a single invokeSuspend call.
 */
package app.diary2;

import androidx.lifecycle.ViewModelKt;
import app.continuation.Continuation;
import app.functions2.Transform2;
import app.lambda.SuspendLambda;
import app.lang.Unit;
import app.scope.CoroutineLauncher;
import app.scope.CoroutineScope;
import app.suspension.CoroutineSingletons;
import com.google.android.gms.internal.measurement.ResultUtils;
import io.CoroutineActions;

public final class LaunchedActionCoroutine extends SuspendLambda implements Transform2 {
    public final int kind;
    public final ListState viewModel;

    public LaunchedActionCoroutine(final ListState viewModel, final Continuation continuation, final int kind) {
        // The arity of 2 matches apply's scope and continuation arguments.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        // Both branches make a fresh instance bound to the given continuation and run it at once,
        // so this instance serves only as a template.
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (kind) {
            case 0: {
                ((LaunchedActionCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((LaunchedActionCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The new instance keeps this kind and view model; the scope argument is not stored.
        switch (kind) {
            case 0: {
                return new LaunchedActionCoroutine(this.viewModel, continuation, 0);
            }
            default: {
                return new LaunchedActionCoroutine(this.viewModel, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (kind) {
            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                // The launched job runs on its own, and this body returns Unit without waiting for
                // it.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new CoroutineActions(this.viewModel, null, 18), 3);
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                SettingsState value;
                do {
                    // Retries until the write lands on an unchanged value, so a concurrent change
                    // to the settings state is kept. The copy passes true with mask 111.
                    value = (SettingsState) this.viewModel.state.getValue();
                } while (!this.viewModel.state.compareAndSet(value, SettingsState.copy$default(value, null, true, false, null, 111)));
                return Unit.INSTANCE;
            }
        }
    }
}
