/*
 * Keeps the suspended state of ForecastRepository.fetch. On resume it stores the incoming result,
 * flags label, and calls fetch again with itself as the continuation. If that call suspends, the
 * COROUTINE_SUSPENDED marker is passed up unchanged; otherwise the returned value is wrapped in a
 * kotlin.Result before being handed back.
 */
package app.healthconnect;

import app.forecast.ForecastRepository;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseQrResultContinuationJ extends ContinuationImpl {
    public final ForecastRepository service;
    public int label;
    public Object result;

    public ParseQrResultContinuationJ(ForecastRepository forecastRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = forecastRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object object = service.fetch(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
