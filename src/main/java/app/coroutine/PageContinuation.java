/*
 * Resumes ForecastRepository.loadPage. It saves the result, sets label's sign bit and calls
 * loadPage(0L, null, this). It returns the suspension marker directly, and anything else wrapped
 * in ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.forecast.ForecastRepository;
import app.health.VaccineHistory;
import app.intrinsics.CoroutineSingletons;

public final class PageContinuation extends ContinuationImpl {

    public long J$0;

    public int I$0;

    public Object result;

    public int label;

    public final ForecastRepository delegate;
    /**
     * The history, repository and object slots are public and are never read or written by this
     * class.
     */
    public VaccineHistory savedValue1;
    public ForecastRepository savedValue2;
    public Object savedValue3;

    public PageContinuation(ForecastRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.loadPage(0L, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
