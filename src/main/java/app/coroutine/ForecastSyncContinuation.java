/*
 * Resume state for ForecastRepository.syncForecast. q saves the incoming value, flags label and
 * calls syncForecast again with null and this object.
 */
package app.coroutine;

import app.forecast.ForecastRepository;

public final class ForecastSyncContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ForecastSyncContinuation(ForecastRepository forecastRepository, sm.c_2 continuation) {
        super(continuation);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSyncForecast = this.forecastRepository.syncForecast(null, this);
        // The suspension marker is returned unchanged, and any other value is wrapped in a new
        // mm.o_2.
        return objSyncForecast == rm.a_2.COROUTINE_SUSPENDED ? objSyncForecast : new mm.o_2(objSyncForecast);
    }
}
