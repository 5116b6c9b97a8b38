/*
 * Continuation for ForecastRepository.loadPortal, which q re-enters with 0L, null and this object.
 */
package app.coroutine;

import app.api.ApiRequestExecutor;
import app.forecast.ForecastRepository;
import app.health.PortalRequestType;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeLoadPortal extends c_2 {
    /**
     * This class never assigns timestamp, portalInfo or executor. None of them feeds the
     * loadPortal call, whose arguments are literals and this object.
     */
    public long timestamp;
    public PortalRequestType portalInfo;
    public ApiRequestExecutor executor;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeLoadPortal(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.forecastRepository.loadPortal(0L, null, this);
        // On suspension the marker is returned bare, so the caller gets it rather than a wrapped
        // result.
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
