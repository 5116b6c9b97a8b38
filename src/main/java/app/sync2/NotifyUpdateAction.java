/*
 * Runs a one-shot permission check as a coroutine body. apply builds a fresh instance for the
 * given scope and continuation and starts it with Unit. invokeSuspend then reads the held UI state
 * and hands its needGrantHealthConnectPermissions payload to UtilData.launch when the state's
 * permission flag is set. The kind chosen at construction is carried into every copy that create
 * makes, and it fixes which state type the holder must contain. No branch suspends, and each one
 * returns Unit directly.
 */
package app.sync2;

import app.functions2.Transform2;
import app.util.UtilData;
import app.ellenix.ElleNixUiState;
import app.vitals.HealthConnectUiState;

import com.google.android.gms.internal.measurement.b4_2;

import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;

import continuations.Continuation;
import coroutinesimpl.SuspendLambda;
import intrinsics.CoroutineSingletons;
import scopes.CoroutineScope;
import stdlib.Unit;

/**
 * Coroutine body that launches the permission request through the listener when the held state
 * says permissions are needed; kinds 0 and 2 run the same check on ElleNixUiState.
 */
public final class NotifyUpdateAction extends SuspendLambda implements Transform2 {
    /**
     * Kind 1 expects a HealthConnectUiState in the holder, while 0 and any other value expect an
     * ElleNixUiState. A holder of another type fails with ClassCastException inside invokeSuspend.
     */
    public final int kind;
    /**
     * Read through getValue only when the body runs, so the check sees the state as it is at that
     * moment, not at construction.
     */
    public final StateHolder stateFlow;
    public final UtilData listener;

    public NotifyUpdateAction(UtilData utilData, StateHolder stateHolder, Continuation continuation, int i) {
        // Arity 2 matches apply, whose two arguments are the coroutine scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.listener = utilData;
        this.stateFlow = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the copy gets only the listener, the holder and the new
        // continuation. A kind outside 0 and 1, for example 7, becomes 2 here.
        switch (this.kind) {
            case 0:
                return new NotifyUpdateAction(this.listener, this.stateFlow, continuation, 0);
            case 1:
                return new NotifyUpdateAction(this.listener, this.stateFlow, continuation, 1);
            default:
                return new NotifyUpdateAction(this.listener, this.stateFlow, continuation, 2);
        }
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        // Every branch does the same thing and drops the result of invokeSuspend; returning Unit
        // is consistent because invokeSuspend returns Unit on every path.
        switch (this.kind) {
            case 0:
                NotifyUpdateAction notifyUpdateAction = (NotifyUpdateAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                notifyUpdateAction.invokeSuspend(unit);
                return unit;
            case 1:
                NotifyUpdateAction notifyUpdateAction2 = (NotifyUpdateAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                notifyUpdateAction2.invokeSuspend(unit2);
                return unit2;
            default:
                NotifyUpdateAction notifyUpdateAction3 = (NotifyUpdateAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                notifyUpdateAction3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        UtilData utilData = this.listener;
        LazyHolder stateHolder = this.stateFlow;
        switch (this.kind) {
            case 0:
                b4_2.b(obj);
                if (((ElleNixUiState) stateHolder.getValue()).hasNeedPermissions) {
                    // Only the needGrantHealthConnectPermissions field is passed on. When
                    // hasNeedPermissions is false, nothing is launched and the body still returns
                    // Unit.
                    utilData.launch(((ElleNixUiState) stateHolder.getValue()).needGrantHealthConnectPermissions);
                }
                return unit;
            case 1:
                b4_2.b(obj);
                // Health Connect states use needsGrantPermissions as the flag, while
                // ElleNixUiState uses hasNeedPermissions.
                if (((HealthConnectUiState) stateHolder.getValue()).needsGrantPermissions) {
                    utilData.launch(((HealthConnectUiState) stateHolder.getValue()).needGrantHealthConnectPermissions);
                }
                return unit;
            default:
                // Also reached by any kind other than 0 or 1, although copies made by create carry
                // 2 for those.
                b4_2.b(obj);
                if (((ElleNixUiState) stateHolder.getValue()).hasNeedPermissions) {
                    utilData.launch(((ElleNixUiState) stateHolder.getValue()).needGrantHealthConnectPermissions);
                }
                return unit;
        }
    }
}
