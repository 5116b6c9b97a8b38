/*
 * Resume state for ForecastRepository.fetchForecastData, holding a request id, a
 * PortalRequestType, a download File, an executor and an attempt count. q calls fetchForecastData
 * again with a zero id, two nulls and this object.
 */
package app.coroutine;

import app.api.ApiRequestExecutor;
import app.forecast.ForecastRepository;
import app.health.PortalRequestType;
import java.io.File;
import java.io.IOException;

public final class ForecastFetchContinuation extends sm.c_2 {
    public long requestId;
    public PortalRequestType requestType;
    public File downloadFile;
    public ApiRequestExecutor executor;
    public int attempt;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ForecastFetchContinuation(ForecastRepository forecastRepository, sm.c_2 continuation) {
        super(continuation);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // q is declared to throw IOException and nothing here catches anything, so an exception
        // from fetchForecastData reaches the caller of q directly.
        Object objFetchForecastData = this.forecastRepository.fetchForecastData(0L, null, null, this);
        return objFetchForecastData == rm.a_2.COROUTINE_SUSPENDED ? objFetchForecastData : new mm.o_2(objFetchForecastData);
    }
}
