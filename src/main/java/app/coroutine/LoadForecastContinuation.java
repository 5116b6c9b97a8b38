/*
 * Resumes ForecastRepository.loadForecast by storing the awaited outcome, flagging label and
 * calling loadForecast again with itself.
 */
package app.coroutine;

import forecast.ForecastRepository;
import app.health.VaccineHistory;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ForecastRepository.loadForecast.
public final class LoadForecastContinuation extends ContinuationImpl {
    /**
     * Holds the VaccineHistory, the repository reference, an untyped Object, a long and an int for
     * loadForecast while it is suspended.
     */
    public long J$0;
    public VaccineHistory L$0;
    public ForecastRepository L$1;
    public Object L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ForecastRepository this$0;

    public LoadForecastContinuation(ForecastRepository forecastRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = forecastRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For label 3 the stored value becomes -2147483645; the set sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadForecast(0L, null, this);
        // A completed value returns inside kotlin.Result, while COROUTINE_SUSPENDED returns bare.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
