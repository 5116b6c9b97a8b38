/*
 * Holds the suspended state of BookingViewModel.requestAppointment. L$0, L$1 and I$0 keep its
 * values across a suspension, label records where to resume, and invokeSuspend re-enters that
 * method with this object.
 */
package app.booking;

import app.healthconnect.MedicalServiceDL;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppointmentContinuation extends ContinuationImpl {
    public MedicalServiceDL L$0;
    public Object L$1;
    public int I$0;
    public int label;
    public final BookingViewModel owner;
    public Object result;

    public AppointmentContinuation(BookingViewModel bookingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in without touching the low bits, so the resume point stored in
        // label survives.
        this.label |= Integer.MIN_VALUE;
        return BookingViewModel.requestAppointment(this.owner, null, this);
    }
}
