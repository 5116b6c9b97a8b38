/*
 * Holds the resume state for ScreenLockObserver.launchLockIfNeeded. On resumption it saves the
 * value in result, sets the sign bit of label, and calls that method again with itself.
 */
package app.passcode;

import app.lambdas.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScreenLockObserver owner;

    public OwnerContinuation(ScreenLockObserver screenLockObserver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = screenLockObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchLockIfNeeded(this);
    }
}
