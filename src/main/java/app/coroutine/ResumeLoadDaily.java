/*
 * Continuation for ForecastRepository.loadDaily, which q calls again with 0L, null and this
 * object.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeLoadDaily extends c_2 {
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeLoadDaily(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;

        // Setting the sign bit makes label negative whatever its prior value, so 0 becomes
        // -2147483648.
        this.label |= Integer.MIN_VALUE;
        Object localResult = this.forecastRepository.loadDaily(0L, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        // This line is reached only when loadDaily did not return the suspension marker.
        return new o_2(localResult);
    }
}
