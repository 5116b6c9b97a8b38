/*
 * Holds the saved state of a suspended OutServiceDao.updateServices call and re-enters it from q
 * with null, 0L, 0L, null and this object.
 */
package app.database.dao;

import java.util.List;

public final class ServiceDaoContinuation extends sm.c_2 {

    public final OutServiceDao owner;
    /**
     * Named input here, but q stores the resumed value in it just as the other continuations do
     * with result.
     */
    public Object input;
    public int stateFlags;
    public OutServiceDao dao;
    public List items;
    public long timeA;
    public long timeB;

    public ServiceDaoContinuation(OutServiceDao owner, sm.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object input) {
        this.input = input;
        // sign bit flags the call as resumed before re-entering the suspend function
        stateFlags |= 0x80000000;
        return OutServiceDao.updateServices(owner, null, 0L, 0L, null, this);
    }
}
