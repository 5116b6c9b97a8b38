/*
 * Keeps a Long, an IllnessRequestBody, a StatePair, an Object, a long and an int for
 * ApiRequestExecutor3.fetchWithMapAndLimit across a suspension; invokeSuspend stores the resumed
 * value and re-enters fetchWithMapAndLimit with itself.
 */
package app.api;

import app.api2.StatePair;
import app.network.request.IllnessRequestBody;
import mm.Result;
import rm.CoroutineSingletons;
import sm.ContinuationImpl;

// Suspend state for ApiRequestExecutor3.fetchWithMapAndLimit.
public final class SuspendStateH1 extends ContinuationImpl {
    public Long L$0;
    public IllnessRequestBody L$1;
    public StatePair L$2;
    public Object L$3;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final ApiRequestExecutor3 this$0;
    public SuspendStateH1(ApiRequestExecutor3 this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // fetchWithMapAndLimit receives this object, so the resumed value and the saved fields
        // reach it from here.
        Object result = this.this$0.fetchWithMapAndLimit(null, 0L, null, this);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return new Result(result);
    }
}
