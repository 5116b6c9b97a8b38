/*
 * Resumes ForecastRepository.loadForecastRange: it saves the outcome it is resumed with, flags
 * label and calls loadForecastRange again with itself.
 */
package app.coroutine;

import api.ApiResponse;
import forecast.ForecastRepository;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ForecastRepository.loadForecastRange.
public final class LoadForecastRangeContinuation extends ContinuationImpl {
    /**
     * Two longs and an ApiResponse stay here while loadForecastRange waits, so they are at hand
     * after it resumes.
     */
    public long J$0;
    public long J$1;
    public ApiResponse L$0;
    public Object result;
    public int label;
    public final ForecastRepository this$0;

    public LoadForecastRangeContinuation(ForecastRepository forecastRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = forecastRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this as a resume of an existing call; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadForecastRange(0L, 0L, this);
        // Non-suspended outcomes are boxed in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
