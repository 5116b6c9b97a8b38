/*
 * Holds resumption state for ItemInserter.insertItems: q records the resumed value, sets label's
 * sign bit, and re-enters insertItems with 0L, null and itself. L$0, L$1 and J$0 are never
 * assigned here.
 */
package app.database.dao;

import java.util.ArrayList;

public final class RecordSuspendContinuation extends sm.c_2 {
    public ItemInserter L$0;
    public ArrayList L$1;
    public long J$0;
    public int label;
    public final ItemInserter owner;
    public Object result;

    public RecordSuspendContinuation(ItemInserter itemInserter, sm.c_2 continuation) {
        super(continuation);
        this.owner = itemInserter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ItemInserter.insertItems(this.owner, 0L, null, this);
    }
}
