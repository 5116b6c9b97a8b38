/*
 * Holds the saved state of a suspended ItemRemover.removeItems call; when resumed, q stores the
 * incoming value and re-enters removeItems with null and this object.
 */
package app.database.dao;

import java.util.ArrayList;

public final class MedicalHistoryDaoContinuation extends sm.c_2 {

    public final ItemRemover owner;
    public Object result;
    public int stateFlags;
    public ItemRemover dao;
    public ArrayList items;

    public MedicalHistoryDaoContinuation(ItemRemover owner, sm.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // sign bit flags the call as resumed before re-entering the suspend function
        stateFlags |= 0x80000000;
        return ItemRemover.removeItems(owner, null, this);
    }
}
