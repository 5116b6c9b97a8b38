/*
 * Continuation for the suspending HealthSyncTask.readRecords call. Its fields hold that function's
 * locals and label between suspensions, and invokeSuspend re-enters readRecords with this object
 * when the coroutine resumes.
 */
package app.healthconnect;

import app.healthsync.HealthSyncTask;
import app.model.HealthRecord;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowPairContinuation extends ContinuationImpl {
    // Locals kept across suspension points.
    public HealthRecord record;
    public HealthRecord otherRecord;
    public long time;
    public int count;
    public Object result;
    public int label;
    public final HealthSyncTask task;

    public FlowPairContinuation(HealthSyncTask task, ContinuationImpl completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended function.
        label |= 0x80000000;
        // The record arguments go in as null and 0L, and this continuation is passed last.
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends again; any other
        // value is wrapped in a Result.
        Object value = HealthSyncTask.readRecords(task, null, null, 0L, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
