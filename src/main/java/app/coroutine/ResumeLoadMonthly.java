/*
 * Stores the resume value, flags label and calls ForecastRepository.loadMonthly again with 0L and
 * itself.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeLoadMonthly extends c_2 {
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeLoadMonthly(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.forecastRepository.loadMonthly(0L, this);
        // This is an identity check, so an equal but distinct object would not count as suspended
        // and would be wrapped.
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
