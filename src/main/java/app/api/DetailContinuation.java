/*
 * Holds the state of a suspended ApiRequestExecutor2.executeSettingRequest call, with fields for
 * the values kept across suspension points. When resumed, it records the result and re-enters
 * executeSettingRequest with a null request and itself as the continuation.
 */
package app.api;

import app.api2.StatePair;
import app.network.request.SettingLanguageRequestBody;
import mm.Result;
import rm.CoroutineSingletons;
import sm.ContinuationImpl;

public final class DetailContinuation extends ContinuationImpl {
    public StatePair detailRepo;
    public final ApiRequestExecutor2 owner;
    public SettingLanguageRequestBody detailBundle;
    public int detailLabel;
    public int detailFlags;
    public Object detailResult;
    public Object detailInput;

    public DetailContinuation(ApiRequestExecutor2 executor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.detailInput = result;
        // Only the sign bit of detailFlags is set here; the other fields are left as they were
        // before suspension.
        this.detailFlags |= Integer.MIN_VALUE;
        Object r = this.owner.executeSettingRequest(null, this);
        // The suspension marker is returned as is, so the caller stays suspended; a finished value
        // is wrapped in a Result.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : new Result(r);
    }
}
