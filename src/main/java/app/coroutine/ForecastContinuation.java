/*
 * Resume state for ForecastRepository.loadForecast, which q calls again with a zero long, a zero
 * int and this object.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import java.io.Serializable;

public final class ForecastContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ForecastContinuation(ForecastRepository forecastRepository, sm.c_2 continuation) {
        super(continuation);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is held as Serializable to match the declared return type of loadForecast.
        // The check below compares it against the marker by identity.
        Serializable objLoadForecast = this.forecastRepository.loadForecast(0L, 0, this);
        return objLoadForecast == rm.a_2.COROUTINE_SUSPENDED ? objLoadForecast : new mm.o_2(objLoadForecast);
    }
}
