/*
 * Continuation for ForecastRepository.updateHistory, which q calls again with two zero longs, null
 * and this object.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import app.health.SyriNor;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeUpdateHistory extends c_2 {
    /**
     * timestamp, id, request and value are public and never written by this class, and none of
     * them is passed to updateHistory.
     */
    public long timestamp;
    public long id;
    public SyriNor request;
    public Object value;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeUpdateHistory(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;

        this.label |= Integer.MIN_VALUE;
        Object localResult = this.forecastRepository.updateHistory(0L, 0L, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        // This line is reached when updateHistory returned a finished value rather than the
        // marker.
        return new o_2(localResult);
    }
}
