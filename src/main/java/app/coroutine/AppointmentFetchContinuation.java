/*
 * Resume state for MedicalRepository.fetchAppointments. The memberId and executor fields sit
 * beside result and label, but q writes only those last two before calling fetchAppointments with
 * a zero id and this object.
 */
package app.coroutine;

import app.api.MedicalRequestExecutor;

public final class AppointmentFetchContinuation extends sm.c_2 {
    public long memberId;
    public MedicalRequestExecutor executor;
    public Object result;
    public int label;
    public final MedicalRepository medicalRepository;

    public AppointmentFetchContinuation(MedicalRepository medicalRepository, sm.c_2 continuation) {
        super(continuation);
        this.medicalRepository = medicalRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Turns the sign bit on and leaves the low bits unchanged, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        Object objFetchAppointments = this.medicalRepository.fetchAppointments(0L, this);
        return objFetchAppointments == rm.a_2.COROUTINE_SUSPENDED ? objFetchAppointments : new mm.o_2(objFetchAppointments);
    }
}
