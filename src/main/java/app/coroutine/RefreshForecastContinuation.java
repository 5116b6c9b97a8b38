/*
 * Resumes ForecastRepository.refreshForecast by storing the awaited outcome, flagging label and
 * calling refreshForecast again with itself.
 */
package app.coroutine;

import forecast.ForecastRepository;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ForecastRepository.refreshForecast.
public final class RefreshForecastContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForecastRepository this$0;

    /**
     * The parent given to super gets refreshForecast's final outcome, and the repository is the
     * receiver for re-entry.
     */
    public RefreshForecastContinuation(ForecastRepository forecastRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = forecastRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.refreshForecast(0L, this);
        // A completed value returns inside kotlin.Result, while COROUTINE_SUSPENDED returns bare.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
