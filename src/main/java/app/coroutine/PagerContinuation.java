/*
 * Continuation for ForecastRepository.loadNextPage. It stores the resumed result, flags label with
 * its top bit and re-invokes loadNextPage with placeholders and itself. It forwards the suspension
 * marker, or wraps the value in ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.forecast.ForecastRepository;
import app.health.VaccineHistory;
import app.intrinsics.CoroutineSingletons;

public final class PagerContinuation extends ContinuationImpl {

    public long J$0;

    public int I$0;

    public Object result;

    public int label;
    public final ForecastRepository delegate;
    /**
     * These saved slots match PageContinuation's in type and count, and no code in this class uses
     * them.
     */
    public VaccineHistory savedValue1;
    public ForecastRepository savedValue2;
    public Object savedValue3;

    public PagerContinuation(ForecastRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.loadNextPage(0L, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
