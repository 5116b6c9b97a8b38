/*
 * Carries state for a suspended MemberState.fetchMembers call: an owner, a result slot, long
 * counters, an item list and a flag word. On resumption it re-enters fetchMembers with itself as
 * the continuation.
 */
package app.database.dao;

import java.util.ArrayList;

import coroutines.ContinuationImpl;

public final class DaoTransactionContinuationTwo extends ContinuationImpl {
    public long endId;
    public Object result;
    public int continuationState;
    public MemberState memberState;
    public ArrayList items;
    public final MemberState owner;
    public long count;
    public long startId;

    public DaoTransactionContinuationTwo(MemberState memberState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memberState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit of continuationState is set on each resumption, before fetchMembers runs
        // again.
        this.continuationState |= Integer.MIN_VALUE;
        // Only this object carries the saved state back into fetchMembers. The other arguments are
        // fixed null and zero values.
        return MemberState.fetchMembers(this.owner, null, 0L, 0L, 0L, this);
    }
}
