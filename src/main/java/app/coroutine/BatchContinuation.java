/*
 * Resumption state for ForecastRepository.loadBatch. On resume it saves the result, sets label's
 * sign bit and calls loadBatch again with itself. It passes back the suspension marker as is and
 * wraps any other value in ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.forecast.ForecastRepository;
import app.intrinsics.CoroutineSingletons;

public final class BatchContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final ForecastRepository delegate;

    public BatchContinuation(ForecastRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.loadBatch(0L, 0L, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
