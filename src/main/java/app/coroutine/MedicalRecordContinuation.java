/*
 * Resume state for MedicalRepository.saveMedicalRecord. q flags label and calls the save again
 * with a zero id, a false flag, nulls and this object.
 */
package app.coroutine;

public final class MedicalRecordContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final MedicalRepository medicalRepository;

    public MedicalRecordContinuation(MedicalRepository medicalRepository, sm.c_2 continuation) {
        super(continuation);
        this.medicalRepository = medicalRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveMedicalRecord = this.medicalRepository.saveMedicalRecord(0L, null, null, null, null, false, null, null, null, null, null, null, null, null, null, this);
        // A call that returns the marker yields the marker itself, and any other result is wrapped
        // in mm.o_2.
        return objSaveMedicalRecord == rm.a_2.COROUTINE_SUSPENDED ? objSaveMedicalRecord : new mm.o_2(objSaveMedicalRecord);
    }
}
