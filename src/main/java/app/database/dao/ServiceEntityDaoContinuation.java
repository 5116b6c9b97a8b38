/*
 * Holds the saved state of a suspended OutServiceDao.queryServices call; when resumed, q stores
 * the incoming value and re-enters queryServices with null and this object.
 */
package app.database.dao;

public final class ServiceEntityDaoContinuation extends sm.c_2 {

    public final OutServiceDao owner;
    public Object result;
    public int stateFlags;
    public OutServiceDao dao;
    public mm.l lazyList;

    public ServiceEntityDaoContinuation(OutServiceDao owner, sm.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // sign bit flags the call as resumed before re-entering the suspend function
        stateFlags |= 0x80000000;
        return OutServiceDao.queryServices(owner, null, this);
    }
}
