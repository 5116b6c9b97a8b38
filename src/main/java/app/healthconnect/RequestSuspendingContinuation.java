/*
 * Holds the resume state for a suspended requestSuspending call on a TaggedDelegate; each
 * resumption re-enters that method with this object as its continuation.
 */
package app.healthconnect;

import app.delegate.TaggedDelegate;
import rm.CoroutineSingletons;

public final class RequestSuspendingContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final TaggedDelegate this$0;

    public RequestSuspendingContinuation(TaggedDelegate taggedDelegate, sm.c_2 continuation) {
        super(continuation);
        this.this$0 = taggedDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and re-enters; COROUTINE_SUSPENDED is returned as is, and other
        // results are wrapped in mm.o_2.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.requestSuspending(null, null, null, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return new mm.o_2(r);
    }
}
