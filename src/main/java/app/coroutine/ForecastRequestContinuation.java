/*
 * Resume state for ForecastRepository.requestForecast, with fields for a member id, start and end
 * dates, an attempt count and a request executor. q calls requestForecast with a zero long, a zero
 * int and this object.
 */
package app.coroutine;

import app.api.ForecastRequestExecutor;
import app.forecast.ForecastRepository;

public final class ForecastRequestContinuation extends sm.c_2 {
    public long memberId;
    public long startDate;
    public long endDate;
    public int attempt;
    public ForecastRequestExecutor executor;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ForecastRequestContinuation(ForecastRepository forecastRepository, sm.c_2 continuation) {
        super(continuation);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRequestForecast = this.forecastRepository.requestForecast(0L, 0, this);
        // The marker passes through unwrapped, and any other result is wrapped in mm.o_2.
        return objRequestForecast == rm.a_2.COROUTINE_SUSPENDED ? objRequestForecast : new mm.o_2(objRequestForecast);
    }
}
