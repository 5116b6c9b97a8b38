/*
 * Carries the suspended state of ExecuteContinuation.run between resumptions: it keeps the resumed
 * value and a label, then re-enters run with itself.
 */
package app.errorscreen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final ExecuteContinuation this$0;

    public StateContinuation(ExecuteContinuation executeContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = executeContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        // Setting the sign bit marks the continuation as resumed; label 1 becomes 0x80000001, and
        // the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return ExecuteContinuation.run(this.this$0, this);
    }
}
