/*
 * A two-mode coroutine body bound to a VaccineHistoryDetailViewModel. apply builds a fresh copy
 * through create and runs invokeSuspend on it. Mode 0 launches a LoadForecastLambda in the view
 * model's scope. Any other mode replaces the value of uiStateFlow with a copy produced by
 * VaccineHistoryRegisterUiState.copyWith.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;
import app.common.UnitValue;
import app.continuation.ContinuationHandle;
import app.continuation.internal.SuspendBlock;
import app.continuation.intrinsics.SuspendState;
import app.coroutines.CoroutineLauncher;
import app.coroutines.TaskScope;
import app.flow.AtomicStateHolder;
import app.functions2.Transform2;
import com.google.android.gms.internal.measurement.ResultUtils;

public final class StateResetJob extends SuspendBlock implements Transform2 {
    /**
     * Only 0 versus non-zero matters. create turns every non-zero mode into 1.
     */
    public final int mode;
    public final VaccineHistoryDetailViewModel stateHolder;

    public StateResetJob(final VaccineHistoryDetailViewModel vaccineHistoryDetailViewModel, final ContinuationHandle continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.stateHolder = vaccineHistoryDetailViewModel;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        switch (this.mode) {
            default:
                // Both branches do the same work: they make a copy bound to the given continuation
                // and start it with UnitValue.INSTANCE.
                return ((StateResetJob)this.create((TaskScope)p0, (ContinuationHandle)p1)).invokeSuspend((UnitValue.INSTANCE));
            case 0:
                return ((StateResetJob)this.create((TaskScope)p0, (ContinuationHandle)p1)).invokeSuspend((UnitValue.INSTANCE));
        }
    }
    
    @Override
    public final ContinuationHandle create(Object p0, ContinuationHandle p1) {
        switch (this.mode) {
            case 0:
                // Each run gets a new instance that shares the view model but carries the new
                // continuation.
                return new StateResetJob(this.stateHolder, (ContinuationHandle)p1, 0);
            default:
                return new StateResetJob(this.stateHolder, (ContinuationHandle)p1, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        final UnitValue unit = UnitValue.INSTANCE;
        final VaccineHistoryDetailViewModel stateHolder = this.stateHolder;

        switch (this.mode) {
            case 0:
                // The resumed value is handed to throwOnFailure before any work starts.
                ResultUtils.throwOnFailure(obj);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(stateHolder), null, null, new LoadForecastLambda(stateHolder, (ContinuationHandle)null, 0), 3);
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                final AtomicStateHolder mStateFlow = stateHolder.uiStateFlow;
                // Retry until the compare-and-set succeeds against the latest value.
                do {
                    // copyWith is recomputed from each fresh read, so the new state is always
                    // derived from the value being replaced and not from an outdated copy.
                    obj = mStateFlow.getValue();
                } while (mStateFlow.compareAndSet(obj, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState)obj, null, null, null, null, null, null, null, false, false, true, false, null, 1040383)) == false);
                return unit;
        }
    }
}
