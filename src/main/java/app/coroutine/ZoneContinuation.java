/*
 * Resumes TokenRefresher.updateZone. It stores the result, sets label's sign bit and calls
 * updateZone(0L, null, this). It returns the suspension marker directly, and otherwise a new
 * ResultUtils around the value.
 */
package app.coroutine;

import app.api.ApiRequestExecutor2;
import app.callbacks.TokenRefresher;
import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.intrinsics.CoroutineSingletons;
import app.network.request.SetSymptomRequestBody;

public final class ZoneContinuation extends ContinuationImpl {

    public long J$0;

    public Object result;

    public int label;

    public final TokenRefresher delegate;
    /**
     * The request body, string and executor slots are public and are neither read nor written
     * inside this class.
     */
    public SetSymptomRequestBody savedValue1;
    public String savedString;
    public ApiRequestExecutor2 savedValue2;

    public ZoneContinuation(TokenRefresher delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.updateZone(0L, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return  (new ResultUtils(o));
    }
}
