/*
 * Holds the resumption state for RefreshViewModel.refresh. On resume it stores the result and
 * calls refresh again with itself.
 */
package family;

import sm.ContinuationImpl;

public final class FamilyListContinuation extends ContinuationImpl {
    public RefreshViewModel stepper;
    public int suspendFlags;
    public final RefreshViewModel owner;
    public Object lastResult;
    public int flagBits;

    public FamilyListContinuation(final RefreshViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object lastResult) {
        this.lastResult = lastResult;
        // Sets the top bit of flagBits, not suspendFlags, before re-entering refresh.
        this.flagBits |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
