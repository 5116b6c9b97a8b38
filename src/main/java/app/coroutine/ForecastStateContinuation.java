/*
 * Resume state for ForecastRepository.loadForecastState, which takes no argument but this object.
 * Its constructor takes a qm.c_2 rather than an sm.c_2 as the outer continuation.
 */
package app.coroutine;

import app.forecast.ForecastRepository;

public final class ForecastStateContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ForecastStateContinuation(ForecastRepository forecastRepository, qm.c_2 continuation) {
        super(continuation);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadForecastState = this.forecastRepository.loadForecastState(this);
        // Only a completed value is wrapped in mm.o_2.
        return objLoadForecastState == rm.a_2.COROUTINE_SUSPENDED ? objLoadForecastState : new mm.o_2(objLoadForecastState);
    }
}
