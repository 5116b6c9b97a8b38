/*
 * Holds the state of a suspended FamilyInfoDao.loadTemplateEntitiesEntity call: the owning dao, a
 * result slot, an item list and a flag word. On resumption it calls that function again with
 * itself as the continuation.
 */
package app.database.dao;

import java.util.List;

import coroutines.ContinuationImpl;

public final class TransactionContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public FamilyInfoDao dao;
    public List items;
    public final FamilyInfoDao owner;

    public TransactionContinuation(FamilyInfoDao familyInfoDao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = familyInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the call as a resumption by setting the top bit of continuationState before
        // re-entering.
        this.continuationState |= Integer.MIN_VALUE;
        // Passes null for the second argument every time, so only this object's fields reach the
        // function.
        return FamilyInfoDao.loadTemplateEntitiesEntity(this.owner, null, this);
    }
}
