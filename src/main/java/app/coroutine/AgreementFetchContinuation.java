/*
 * Resume state for MedicalRepository.fetchAgreement. q records the value it is given, flags label
 * and calls fetchAgreement again with two zero ids and this object.
 */
package app.coroutine;

import app.api.MedicalRequestExecutor;

public final class AgreementFetchContinuation extends sm.c_2 {
    public long memberId;
    public long agreementId;
    public MedicalRequestExecutor executor;
    public Object result;
    public int label;
    public final MedicalRepository medicalRepository;

    public AgreementFetchContinuation(MedicalRepository medicalRepository, sm.c_2 continuation) {
        super(continuation);
        this.medicalRepository = medicalRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchAgreement = this.medicalRepository.fetchAgreement(0L, 0L, this);
        // The suspension marker is returned as is, so callers still see a pause. A finished value
        // is wrapped in a new mm.o_2.
        return objFetchAgreement == rm.a_2.COROUTINE_SUSPENDED ? objFetchAgreement : new mm.o_2(objFetchAgreement);
    }
}
