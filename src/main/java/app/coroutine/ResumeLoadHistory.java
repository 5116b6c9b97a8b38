/*
 * Re-enters ForecastRepository.loadHistory with two zero longs and itself. COROUTINE_SUSPENDED
 * passes through, and anything else is wrapped in o_2.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import java.util.ArrayList;
import java.util.List;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeLoadHistory extends c_2 {
    /**
     * id, timestamp, asset, list, resultList and index are public and never assigned inside this
     * class; q changes only result and label.
     */
    public long id;
    public long timestamp;
    public Object asset;
    public List list;
    public ArrayList resultList;
    public int index;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeLoadHistory(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.forecastRepository.loadHistory(0L, 0L, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
