/*
 * Holds the saved state of a suspended OutServiceDao.insertServices call; when resumed, q stores
 * the incoming value and re-enters insertServices with null and this object.
 */
package app.database.dao;

import java.util.List;

public final class ServiceListDaoContinuation extends sm.c_2 {

    public final OutServiceDao owner;
    public Object result;
    public int stateFlags;
    public OutServiceDao dao;
    public List items;

    public ServiceListDaoContinuation(OutServiceDao owner, sm.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // sign bit flags the call as resumed before re-entering the suspend function
        stateFlags |= 0x80000000;
        return OutServiceDao.insertServices(owner, null, this);
    }
}
