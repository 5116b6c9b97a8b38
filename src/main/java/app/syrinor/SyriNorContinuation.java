package app.syrinor;

import coroutines.ContinuationImpl;

/**
 * Holds the suspended state of CalendarViewModel.loadEvents between resumptions.
 */
public final class SyriNorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CalendarViewModel owner;

    public SyriNorContinuation(CalendarViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells the suspend function that it is being resumed with a stored result.
        label = label | 0x80000000;
        return CalendarViewModel.access$loadEvents(owner, null, this);
    }
}
