/*
 * Resumes ForecastRepository.fetchForecast, whose return type is Serializable, by storing the
 * awaited outcome, flagging label and calling it again with itself.
 */
package app.coroutine;

import forecast.ForecastRepository;
import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ForecastRepository.fetchForecast.
public final class FetchForecastContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForecastRepository this$0;

    public FetchForecastContinuation(ForecastRepository forecastRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = forecastRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label separates a resume from a first call; with label 0 the value
        // becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.this$0.fetchForecast(0L, 0, this);
        // The identity check against COROUTINE_SUSPENDED works because the marker is an enum
        // constant and so also Serializable; anything else is wrapped in kotlin.Result.
        return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable);
    }
}
