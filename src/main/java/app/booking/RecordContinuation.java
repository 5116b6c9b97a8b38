/*
 * Holds the suspended state of BookingViewModel.loadRecord. L$0 keeps one value across a
 * suspension, label records the resume point, and invokeSuspend re-enters loadRecord with this
 * object.
 */
package app.booking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final BookingViewModel owner;
    public Object result;

    public RecordContinuation(BookingViewModel bookingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BookingViewModel.loadRecord(this.owner, null, this);
    }
}
