/*
 * Holds the resumption state for a suspending call into a FlowMapper. On resume it stores the
 * result and calls the mapper again with itself.
 */
package family;

import app.sync2.FlowMapper;

import qm.Continuation;

import sm.ContinuationImpl;

public final class FamilyDetailContinuation extends ContinuationImpl {
    public Object lastResult;
    public int suspendFlags;
    public final FlowMapper owner;

    public FamilyDetailContinuation(final FlowMapper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object lastResult) {
        this.lastResult = lastResult;
        // Sets the top bit of suspendFlags before re-entering the owner.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
