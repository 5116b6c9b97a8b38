/*
 * Resumption state for ChannelBuffersKt.collectWithAwaitClose. When resumed, it stores the
 * incoming result, sets the sign bit of label, and calls that function again with itself as the
 * continuation.
 */
package coroutine;

import kotlin.coroutines.Continuation;

import app.functions2.Producer0;

import suspension.BaseContinuation;

import support.ChannelBuffersKt;

public final class SuspendState extends BaseContinuation {

    public Producer0 block;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelBuffersKt.collectWithAwaitClose(null, null, this);
    }

    public SuspendState(Continuation continuation) {
        super(continuation);
    }
}
