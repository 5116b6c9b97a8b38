/*
 * Resume state for ForecastRepository.writeForecast, with member and history ids, a SyriNor value
 * and a saved value beside result and label. q calls writeForecast again with two zeros, null and
 * this object.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import app.health.SyriNor;

public final class ForecastWriteContinuation extends sm.c_2 {
    public long memberId;
    public long historyId;
    public SyriNor history;
    public Object savedValue;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ForecastWriteContinuation(ForecastRepository forecastRepository, sm.c_2 continuation) {
        super(continuation);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646: the sign bit is set and the step bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object objWriteForecast = this.forecastRepository.writeForecast(0L, 0L, null, this);
        return objWriteForecast == rm.a_2.COROUTINE_SUSPENDED ? objWriteForecast : new mm.o_2(objWriteForecast);
    }
}
