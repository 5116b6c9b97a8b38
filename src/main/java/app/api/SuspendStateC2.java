/*
 * Holds a Long, a SetMynaImportRequestBody, a StatePair, an Object and an int for
 * ApiRequestExecutor.setMynaImport across a suspension; invokeSuspend stores the resumed value,
 * flags label and re-enters setMynaImport with this object.
 */
package app.api;

import app.api2.StatePair;
import app.network.request.SetMynaImportRequestBody;
import mm.Result;
import rm.CoroutineSingletons;
import sm.ContinuationImpl;

// Suspend state for ApiRequestExecutor.setMynaImport.
public final class SuspendStateC2 extends ContinuationImpl {
    public Long L$0;
    public SetMynaImportRequestBody L$1;
    public StatePair L$2;
    public Object L$3;
    public int I$0;
    public Object result;
    public int label;
    public final ApiRequestExecutor this$0;
    public SuspendStateC2(ApiRequestExecutor this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        Object result = this.this$0.setMynaImport(null, null, this);
        // Compared by identity with the suspended marker: that marker is returned as is, and any
        // other outcome is wrapped in a new Result.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return new Result(result);
    }
}
