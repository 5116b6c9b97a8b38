/*
 * Holds the saved state of a suspended HistoryItemLoader.stampItems call; when resumed, q stores
 * the incoming value and re-enters stampItems with null and this object.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class DialysisDaoContinuation extends sm.c_2 {

    public final HistoryItemLoader owner;
    public Object result;
    public int stateFlags;
    /**
     * Nothing in this class writes the fields from here down; they are left for stampItems to fill
     * and read across suspensions.
     */
    public HistoryItemLoader dao;
    public ArrayList items;
    public int size;
    public int index;
    public int count;
    public Collection remaining;
    public Collection rows;
    public Collection collected;
    public mm.l pending;
    public Iterator iterator;

    public DialysisDaoContinuation(HistoryItemLoader owner, sm.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // sign bit flags the call as resumed before re-entering the suspend function
        stateFlags |= 0x80000000;
        return HistoryItemLoader.stampItems(owner, null, this);
    }
}
