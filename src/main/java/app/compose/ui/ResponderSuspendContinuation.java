/*
 * Holds the suspended state of BringIntoViewResponder.bringIntoView between suspensions. On
 * resumption it stores the incoming result and re-enters bringIntoView with a null first argument
 * and itself. This lets bringIntoView receive the stored result and the saved fields.
 */
package app.compose.ui;

import sm.ContinuationImpl;

import v3.Rect;

public final class ResponderSuspendContinuation extends ContinuationImpl {
    public Rect rect;
    public Object[] savedLocals;
    public int savedLabel;
    public int savedIndex;
    public Object suspendResult;
    public int suspendFlags;
    public final BringIntoViewResponder owner;

    public ResponderSuspendContinuation(BringIntoViewResponder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        // Flag the resumption so the suspend method continues its state machine.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.bringIntoView(null, this);
    }
}
