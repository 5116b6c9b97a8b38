/*
 * Continuation for ForecastRepository.loadSettings, which q calls with 0L and itself.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import java.io.Serializable;
import mm.o_2;
import rm.a_2;
import sm.c_2;

/**
 * One instance can be resumed many times, and each q call overwrites result.
 */
public final class ResumeLoadSettings extends c_2 {
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeLoadSettings(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        // The Serializable type comes from loadSettings' signature. The same identity test and o_2
        // wrapping apply as for any other value.
        Serializable localResult = this.forecastRepository.loadSettings(0L, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
