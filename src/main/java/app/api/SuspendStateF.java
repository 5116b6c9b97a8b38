/*
 * Resumes ApiRequestExecutor4.executeAuthorized, which takes only a continuation, by storing the
 * incoming value and calling the method with this object, which also keeps a StatePair, an Object
 * and an int.
 */
package app.api;

import app.api2.StatePair;
import mm.Result;
import rm.CoroutineSingletons;
import sm.ContinuationImpl;

// Suspend state for ApiRequestExecutor4.executeAuthorized.
public final class SuspendStateF extends ContinuationImpl {
    public StatePair L$0;
    public Object L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ApiRequestExecutor4 this$0;
    public SuspendStateF(ApiRequestExecutor4 this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR sets the top bit without clearing the others, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        Object result = this.this$0.executeAuthorized(this);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return new Result(result);
    }
}
