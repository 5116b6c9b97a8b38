/*
 * Continuation for ForecastRepository.loadCached, which q calls with 0L and this object.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import java.io.Serializable;
import mm.o_2;
import rm.a_2;
import sm.c_2;

/**
 * Holds the repository and the last resume value for its loadCached call.
 */
public final class ResumeLoadCached extends c_2 {
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeLoadCached(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        // The callee's return is typed Serializable. It is still compared by identity with
        // COROUTINE_SUSPENDED and otherwise wrapped.
        Serializable localResult = this.forecastRepository.loadCached(0L, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
