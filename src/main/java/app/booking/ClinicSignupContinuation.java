/*
 * Holds the suspended state of BookingViewModel.requestClinicSignup. L$0 keeps a
 * ClinicRegistration and L$1 and I$0 keep other values across a suspension, while invokeSuspend
 * re-enters that method with this object.
 */
package app.booking;

import app.healthconnect.ClinicRegistration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClinicSignupContinuation extends ContinuationImpl {
    public ClinicRegistration L$0;
    public Object L$1;
    public int I$0;
    public int label;
    public final BookingViewModel owner;
    public Object result;

    public ClinicSignupContinuation(BookingViewModel bookingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits of label, the resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return BookingViewModel.requestClinicSignup(this.owner, null, this);
    }
}
