/*
 * Holds the suspended state of RowState.scrollInternal: the saved index, fling spec and pending
 * result live in fields between resumptions.
 */
package app.ruler;

import app.coroutine.impl.ContinuationImpl;
import app.task3.FlingSpec;

public final class DragContinuation extends ContinuationImpl {
    public int savedIndex;
    public FlingSpec flingSpec;
    public Object pendingValue;
    public int continuationState;
    public final RowState owner;

    public DragContinuation(RowState state, ContinuationImpl continuation) {
        super(continuation);
        owner = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pendingValue = result;
        continuationState |= Integer.MIN_VALUE;
        // Marks continuationState with its sign bit, then re-enters scrollInternal with this
        // object and placeholder zero and null arguments.
        return owner.scrollInternal(0, null, this);
    }
}
