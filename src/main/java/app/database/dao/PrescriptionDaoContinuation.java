/*
 * Holds the saved state of a suspended ItemUpdater.updateItems call; when resumed, q stores the
 * incoming value and re-enters updateItems with null, three 0L values and this object.
 */
package app.database.dao;

import java.util.ArrayList;

public final class PrescriptionDaoContinuation extends sm.c_2 {

    public final ItemUpdater owner;
    public Object result;
    public int stateFlags;
    public ItemUpdater dao;
    public ArrayList items;
    public long timeA;
    public long timeB;
    public long timeC;

    public PrescriptionDaoContinuation(ItemUpdater owner, sm.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // sign bit flags the call as resumed before re-entering the suspend function
        stateFlags |= 0x80000000;
        return ItemUpdater.updateItems(owner, null, 0L, 0L, 0L, this);
    }
}
