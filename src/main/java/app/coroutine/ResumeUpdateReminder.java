/*
 * Continuation for MedicalRepository.updateReminder, which q calls with 0L, 0L, false, false and
 * itself.
 */
package app.coroutine;

import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeUpdateReminder extends c_2 {
    public Object result;
    public int label;
    public final MedicalRepository medicalRepository;

    public ResumeUpdateReminder(MedicalRepository medicalRepository, c_2 completion) {
        super(completion);
        this.medicalRepository = medicalRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The OR leaves bits 0 to 30 as they were and forces bit 31 on.
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.medicalRepository.updateReminder(0L, 0L, false, false, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        // Returns the finished updateReminder value inside o_2.
        return new o_2(localResult);
    }
}
