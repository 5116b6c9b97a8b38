/*
 * Resume state for ForecastRepository.loadForecastDetail, with slots for a history id, a SyriNor
 * value, a target repository, a saved value and an attempt count next to result and label.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import app.health.SyriNor;

public final class ForecastDetailContinuation extends sm.c_2 {
    public long historyId;
    public SyriNor history;
    public ForecastRepository targetRepository;
    public Object savedValue;
    public int attempt;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ForecastDetailContinuation(ForecastRepository forecastRepository, sm.c_2 continuation) {
        super(continuation);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadForecastDetail = this.forecastRepository.loadForecastDetail(0L, null, this);
        // q hands back the marker untouched when loadForecastDetail returns it, and otherwise
        // wraps the result in mm.o_2.
        return objLoadForecastDetail == rm.a_2.COROUTINE_SUSPENDED ? objLoadForecastDetail : new mm.o_2(objLoadForecastDetail);
    }
}
