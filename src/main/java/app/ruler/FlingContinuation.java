/*
 * Suspended state for RowState.flingInternal, keeping the row state, fling config, decay lambda
 * and pending result across resumptions.
 */
package app.ruler;

import app.coroutine.impl.ContinuationImpl;
import app.coroutine.impl.SuspendLambda;
import app.fling.FlingConfig;

public final class FlingContinuation extends ContinuationImpl {
    public RowState state;
    public FlingConfig flingSpec;
    public SuspendLambda decay;
    public Object pendingValue;
    public int continuationState;
    public final RowState owner;

    public FlingContinuation(RowState state, ContinuationImpl continuation) {
        super(continuation);
        owner = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pendingValue = result;
        continuationState |= Integer.MIN_VALUE;
        // Marks the sign bit of continuationState and re-enters the static flingInternal with the
        // owner, two null arguments and this object.
        return RowState.flingInternal(owner, null, null, this);
    }
}
