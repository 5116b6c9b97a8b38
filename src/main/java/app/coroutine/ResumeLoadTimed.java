/*
 * Flags label and hands itself to ForecastRepository.loadTimed, with a zero first argument, on
 * each resume.
 */
package app.coroutine;

import app.api.ApiRequestExecutor;
import app.forecast.ForecastRepository;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeLoadTimed extends c_2 {
    /**
     * timestamp and executor are public and not assigned anywhere in this class.
     */
    public long timestamp;
    public ApiRequestExecutor executor;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeLoadTimed(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // When label is already negative, ORing again changes nothing: -2147483647 stays
        // -2147483647.
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.forecastRepository.loadTimed(0L, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
