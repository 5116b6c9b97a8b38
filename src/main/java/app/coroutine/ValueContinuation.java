/*
 * Continuation for ForecastRepository.fetchValue. It saves the resumed result, flags label with
 * its top bit and calls fetchValue(0L, null, this). It passes the suspension marker through
 * unchanged, or wraps the returned value in ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.forecast.ForecastRepository;
import app.intrinsics.CoroutineSingletons;

public final class ValueContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final ForecastRepository delegate;

    public ValueContinuation(ForecastRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.fetchValue(0L, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
