/*
 * Continuation for the suspending HealthSyncTask.readBloodPressure call. It keeps only the result
 * and label, and invokeSuspend re-enters that function with this object on resumption.
 */
package app.healthconnect;

import app.healthsync.HealthSyncTask;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HealthSyncTask task;

    public SingleResultContinuation(HealthSyncTask task, ContinuationImpl completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended function.
        label |= 0x80000000;
        // Only this continuation is passed with real state; the other arguments are null.
        // COROUTINE_SUSPENDED goes back unchanged so the caller suspends again, and any other
        // value is wrapped in a Result.
        Object value = HealthSyncTask.readBloodPressure(task, null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
