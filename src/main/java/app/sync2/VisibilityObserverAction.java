/*
 * Runs a one-shot home-navigation check as a coroutine body. invokeSuspend reads the held UI state
 * and calls the StepRunner's run when that state's navigateHome flag is set. The four kinds share
 * this logic and differ only in the state type they cast to, so the holder passed in must match
 * the kind. apply makes a fresh instance for each scope and continuation and runs it once with
 * Unit; no branch suspends.
 */
package app.sync2;

import account.StepRunner;

import family.FamilyUiState;
import app.functions2.Transform2;
import app.profile.SelectResidenceUiState;
import app.ellenix.ElleNixUiState;

import com.google.android.gms.internal.measurement.b4_2;

import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;

import continuations.Continuation;
import coroutinesimpl.SuspendLambda;
import intrinsics.CoroutineSingletons;
import scopes.CoroutineScope;
import stdlib.Unit;

public final class VisibilityObserverAction extends SuspendLambda implements Transform2 {
    public final int kind;
    /**
     * Kind 0 expects ElleNixUiState, kind 1 FamilyUiState, kind 2 SelectResidenceUiState, and kind
     * 3 or any other value UiState3. A holder of another type fails with ClassCastException when
     * the body runs.
     */
    public final StateHolder stateFlow;
    public final StepRunner callback;

    public VisibilityObserverAction(StepRunner stepRunner, StateHolder stateHolder, Continuation continuation, int i) {
        // Arity 2 matches apply, whose two arguments are the coroutine scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.callback = stepRunner;
        this.stateFlow = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope is dropped; the copy keeps the callback, the holder and the given
        // continuation. Any kind above 2 or below 0 becomes 3.
        switch (this.kind) {
            case 0:
                return new VisibilityObserverAction(this.callback, this.stateFlow, continuation, 0);
            case 1:
                return new VisibilityObserverAction(this.callback, this.stateFlow, continuation, 1);
            case 2:
                return new VisibilityObserverAction(this.callback, this.stateFlow, continuation, 2);
            default:
                return new VisibilityObserverAction(this.callback, this.stateFlow, continuation, 3);
        }
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        // Every branch does the same thing, so the result of invokeSuspend is discarded and Unit
        // is returned.
        switch (this.kind) {
            case 0:
                VisibilityObserverAction visibilityObserverAction = (VisibilityObserverAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                visibilityObserverAction.invokeSuspend(unit);
                return unit;
            case 1:
                VisibilityObserverAction visibilityObserverAction2 = (VisibilityObserverAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                visibilityObserverAction2.invokeSuspend(unit2);
                return unit2;
            case 2:
                VisibilityObserverAction visibilityObserverAction3 = (VisibilityObserverAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                visibilityObserverAction3.invokeSuspend(unit3);
                return unit3;
            default:
                VisibilityObserverAction visibilityObserverAction4 = (VisibilityObserverAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                visibilityObserverAction4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        StepRunner stepRunner = this.callback;
        LazyHolder stateHolder = this.stateFlow;
        switch (this.kind) {
            case 0:
                b4_2.b(obj);
                // When navigateHome is false, nothing runs. The flag is checked once per start, so
                // a later change needs another run of this coroutine before the callback fires.
                if (((ElleNixUiState) stateHolder.getValue()).navigateHome) {
                    stepRunner.run();
                }
                return unit;
            case 1:
                b4_2.b(obj);
                if (((FamilyUiState) stateHolder.getValue()).navigateHome) {
                    stepRunner.run();
                }
                return unit;
            case 2:
                b4_2.b(obj);
                if (((SelectResidenceUiState) stateHolder.getValue()).navigateHome) {
                    stepRunner.run();
                }
                return unit;
            default:
                b4_2.b(obj);
                // Reached for kind 3 and for any kind other than 0, 1 or 2.
                if (((UiState3) stateHolder.getValue()).navigateHome) {
                    stepRunner.run();
                }
                return unit;
        }
    }
}
