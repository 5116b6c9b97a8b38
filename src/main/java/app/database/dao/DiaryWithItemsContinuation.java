/*
 * Holds one suspended call of DiaryDao.getDiaryWithItems: the fields keep its local values across
 * a suspension, and invokeSuspend re-enters that method with this object.
 */
package app.database.dao;

import app.database.entity.DiaryEntity;
import java.util.List;
import sm.ContinuationImpl;

public final class DiaryWithItemsContinuation extends ContinuationImpl {
    public DiaryEntity entity;
    public DiaryDao dao;
    public List items;
    public Object result;
    public int resultState;
    public final DiaryDao owner;

    public DiaryWithItemsContinuation(DiaryDao dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    /**
     * Stores the value it was resumed with, sets the top bit of resultState, then calls
     * getDiaryWithItems with owner, a null argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return DiaryDao.getDiaryWithItems(this.owner, null, this);
    }
}
