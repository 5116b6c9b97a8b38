/*
 * Stores the resume value, flags label and calls ForecastRepository.loadForecast again with two
 * zero longs and itself.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import java.util.List;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeWithTwoLongs extends c_2 {
    /**
     * firstValue, secondValue and items are public and not written by this class.
     */
    public long firstValue;
    public long secondValue;
    public List items;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeWithTwoLongs(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.forecastRepository.loadForecast(0L, 0L, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        // A finished loadForecast value is returned wrapped in o_2.
        return new o_2(localResult);
    }
}
