/*
 * Holds resumption state for HistoryStore.insertItems: q stores the resumed value in result, sets
 * the sign bit of label, and calls insertItems again with 0L, null and itself.
 */
package app.database.dao;

import java.util.ArrayList;

public final class DaoSuspendContinuation extends sm.c_2 {
    public HistoryStore L$0;
    public ArrayList L$1;
    public long J$0;
    public int label;
    public final HistoryStore owner;
    public Object result;

    public DaoSuspendContinuation(HistoryStore historyStore, sm.c_2 continuation) {
        super(continuation);
        this.owner = historyStore;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HistoryStore.insertItems(this.owner, 0L, null, this);
    }
}
