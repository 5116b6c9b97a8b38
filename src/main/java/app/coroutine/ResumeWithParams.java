/*
 * Continuation for ForecastRepository.loadDetails, which q calls with 0L, null and this object.
 */
package app.coroutine;

import app.forecast.ForecastRepository;
import app.health.MedicalHistory;
import app.network.request.IllnessRequestBody;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeWithParams extends c_2 {
    /**
     * id, medicalHistory, body, locations, value and startIndex are public and unassigned here.
     * locations has the repository type but is separate from the final forecastRepository.
     */
    public long id;
    public MedicalHistory medicalHistory;
    public IllnessRequestBody body;
    public ForecastRepository locations;
    public Object value;
    public int startIndex;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeWithParams(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.forecastRepository.loadDetails(0L, null, this);
        // Suspension is recognised only by identity with COROUTINE_SUSPENDED.
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
