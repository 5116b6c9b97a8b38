/*
 * Runs one of eight state checks, picked by caseIndex, against a shared state holder. apply casts
 * its two arguments, asks create for a fresh instance that carries the same holder and index but
 * the new continuation, and runs that instance's invokeSuspend at once. invokeSuspend reads the
 * holder's current value and casts it to the state type that belongs to the index. It calls
 * ActivityTracker.INSTANCE.finishAll when that value's shouldFinishApp is true. Each branch of
 * invokeSuspend returns VoidResult.INSTANCE.
 */
package app.sync2;

import account.AccountEditUiState;
import account.AccountUiState;
import app.account.ui.LoginUiState;
import app.account.ui.RegisterAccountUiState;
import auth.SignInUiState;
import com.google.android.gms.internal.measurement.ResultUtils;
import continuations.ContinuationHandle;
import app.state.NextUiState;
import app.state.TopUiState;
import app.functions2.Transform2;
import lambdas.SuspendBlock;
import app.lifecycle.ActivityTracker;
import markers.SuspendState;
import results.VoidResult;
import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;
import scopes.TaskScope;

public final class StateCollector extends SuspendBlock implements Transform2 {
    /**
     * Selects the branch in apply, create and invokeSuspend: 0 through 6 each pick one state type,
     * and create and invokeSuspend treat any other value as 7.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to every copy create makes, so all copies read the same holder, whose value
     * type must match caseIndex.
     */
    public final StateHolder $uiState;

    /**
     * Nothing is checked here, so a holder that does not match the index only fails later, at the
     * cast in invokeSuspend.
     */
    public StateCollector(StateHolder stateHolder, ContinuationHandle continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.$uiState = stateHolder;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int index = this.caseIndex;
        // Both casts run before the switch, so arguments of the wrong types throw
        // ClassCastException even though create never reads the scope.
        TaskScope scope = (TaskScope)obj;
        ContinuationHandle continuation = (ContinuationHandle)obj2;
        // Every branch does the same work, so the index only matters inside the fresh copy's
        // invokeSuspend.
        switch (index) {
            case 0:
            default:
                return ((StateCollector)this.create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
            case 1:
                return ((StateCollector)this.create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
            case 2:
                return ((StateCollector)this.create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
            case 3:
                return ((StateCollector)this.create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
            case 4:
                return ((StateCollector)this.create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
            case 5:
                return ((StateCollector)this.create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
            case 6:
                return ((StateCollector)this.create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
            case 7:
                return ((StateCollector)this.create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
        }
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // The copy takes only the new continuation, and obj is not read. Example: an instance with
        // caseIndex 9 yields a copy with caseIndex 7.
        switch (this.caseIndex) {
            case 0:
                return new StateCollector(this.$uiState, continuation, 0);
            case 1:
                return new StateCollector(this.$uiState, continuation, 1);
            case 2:
                return new StateCollector(this.$uiState, continuation, 2);
            case 3:
                return new StateCollector(this.$uiState, continuation, 3);
            case 4:
                return new StateCollector(this.$uiState, continuation, 4);
            case 5:
                return new StateCollector(this.$uiState, continuation, 5);
            case 6:
                return new StateCollector(this.$uiState, continuation, 6);
            default:
                return new StateCollector(this.$uiState, continuation, 7);
        }
    }

    // Finishes the app when the observed state asks for it.
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        LazyHolder state = this.$uiState;
        switch (this.caseIndex) {
            case 0:
                // Each branch passes the incoming result to ResultUtils.checkResult before it
                // reads the holder, and it calls getValue once.
                ResultUtils.checkResult(obj);
                // Expected types by index: 0 UiState2, 1 LoginUiState, 2 SignInUiState, 3
                // RegisterAccountUiState, 4 AccountUiState, 5 AccountEditUiState, 6 TopUiState,
                // others NextUiState; a value of another type throws ClassCastException. Example:
                // with index 3 and shouldFinishApp true, finishAll runs before the return.
                if (((UiState2)state.getValue()).shouldFinishApp) {
                    ActivityTracker.INSTANCE.finishAll();
                }

                return VoidResult.INSTANCE;
            case 1:
                ResultUtils.checkResult(obj);
                if (((LoginUiState)state.getValue()).shouldFinishApp) {
                    ActivityTracker.INSTANCE.finishAll();
                }

                return VoidResult.INSTANCE;
            case 2:
                ResultUtils.checkResult(obj);
                if (((SignInUiState)state.getValue()).shouldFinishApp) {
                    ActivityTracker.INSTANCE.finishAll();
                }

                return VoidResult.INSTANCE;
            case 3:
                ResultUtils.checkResult(obj);
                if (((RegisterAccountUiState)state.getValue()).shouldFinishApp) {
                    ActivityTracker.INSTANCE.finishAll();
                }

                return VoidResult.INSTANCE;
            case 4:
                ResultUtils.checkResult(obj);
                if (((AccountUiState)state.getValue()).shouldFinishApp) {
                    ActivityTracker.INSTANCE.finishAll();
                }

                return VoidResult.INSTANCE;
            case 5:
                ResultUtils.checkResult(obj);
                if (((AccountEditUiState)state.getValue()).shouldFinishApp) {
                    ActivityTracker.INSTANCE.finishAll();
                }

                return VoidResult.INSTANCE;
            case 6:
                ResultUtils.checkResult(obj);
                if (((TopUiState)state.getValue()).shouldFinishApp) {
                    ActivityTracker.INSTANCE.finishAll();
                }

                return VoidResult.INSTANCE;
            // Reached for 7 and for any index outside 0 to 6, which matches what create produces.
            default:
                ResultUtils.checkResult(obj);
                if (((NextUiState)state.getValue()).shouldFinishApp) {
                    ActivityTracker.INSTANCE.finishAll();
                }

                return VoidResult.INSTANCE;
        }
    }
}
