/*
 * Holds the saved state of a suspended ItemSaver.saveItems call; when resumed, q stores the
 * incoming value and re-enters saveItems with null and this object.
 */
package app.database.dao;

import java.util.ArrayList;

public final class MedicineDaoContinuation extends sm.c_2 {

    public final ItemSaver owner;
    public Object result;
    public int stateFlags;
    public ItemSaver dao;
    public ArrayList items;

    public MedicineDaoContinuation(ItemSaver owner, sm.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // sign bit flags the call as resumed before re-entering the suspend function
        stateFlags |= 0x80000000;
        return ItemSaver.saveItems(owner, null, this);
    }
}
