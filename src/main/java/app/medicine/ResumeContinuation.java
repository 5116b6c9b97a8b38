/*
 * Holds the suspension state for PrescriptionViewModel.fetchPrescriptionPeriod, keeping the
 * resumed result and label between calls.
 */
package app.medicine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrescriptionViewModel owner;

    public ResumeContinuation(PrescriptionViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before the function is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return PrescriptionViewModel.fetchPrescriptionPeriod(this.owner, this);
    }
}
