/*
 * Holds the state of a suspended ApiRequestExecutor.downloadBody call. When resumed, it stores the
 * incoming result in alarmInput, sets the sign bit of alarmFlags and calls downloadBody again with
 * itself as the continuation.
 */
package app.api;

import mm.Result;
import qm.Continuation;
import rm.CoroutineSingletons;
import sm.ContinuationImpl;

public final class AlarmContinuation extends ContinuationImpl {
    public final ApiRequestExecutor owner;
    public Object alarmInput;
    public int alarmFlags;

    public AlarmContinuation(ApiRequestExecutor executor, Continuation continuation) {
        super(continuation);
        this.owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.alarmInput = result;
        this.alarmFlags |= Integer.MIN_VALUE;
        Object r = this.owner.downloadBody(null, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged; any other value is wrapped in a
        // Result.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : new Result(r);
    }
}
