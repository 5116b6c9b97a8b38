/*
 * Continuation for ForecastRepository.loadAll. It stores the resumed result, flags label and calls
 * loadAll(0L, 0, this). It returns the suspension marker as is, and any other value wrapped in
 * ResultUtils.
 */
package app.coroutine;

import app.api.ApiRequestExecutor10;
import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.forecast.ForecastRepository;
import app.intrinsics.CoroutineSingletons;

public final class LoadAllContinuation extends ContinuationImpl {

    public long J$0;
    public long J$1;
    public long J$2;

    public int I$0;

    public Object result;

    public int label;
    public final ForecastRepository delegate;
    public ApiRequestExecutor10 savedValue;
    public LoadAllContinuation(ForecastRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }
    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the top bit, so a label of 1 becomes 0x80000001,
        // and a label already flagged stays the same.
        label |= Integer.MIN_VALUE;
        Object o = delegate.loadAll(0L, 0, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return  (new ResultUtils(o));
    }
}
