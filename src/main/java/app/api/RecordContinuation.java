/*
 * Holds the state of a suspended ApiRequestExecutor2.executeRequest call, with fields for the
 * values kept across suspension points. When resumed, it stores the result and calls
 * executeRequest again with placeholder arguments and itself as the continuation.
 */
package app.api;

import app.api2.StatePair;
import mm.Result;
import rm.CoroutineSingletons;
import sm.ContinuationImpl;

public final class RecordContinuation extends ContinuationImpl {
    public StatePair recordRepo;
    public final ApiRequestExecutor2 owner;
    public long recordTime;
    public String recordName;
    public int recordState;
    public Object recordResult;
    public int recordFlags;
    public Long recordId;
    public Object recordInput;

    public RecordContinuation(ApiRequestExecutor2 executor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.recordInput = result;
        // The sign bit is set on recordState; recordFlags is not changed by this method.
        this.recordState |= Integer.MIN_VALUE;
        Object r = this.owner.executeRequest(0L, null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other value is wrapped in a Result.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : new Result(r);
    }
}
