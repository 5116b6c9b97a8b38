/*
 * Holds one suspended call of ModelDraft.getPictureInfoRange, keeping the date range, labelIndex,
 * dao and item list across a suspension.
 */
package app.database.dao;

import java.util.List;
import sm.ContinuationImpl;

public final class PictureInfoRangeContinuation extends ContinuationImpl {
    public long startDate;
    public long endDate;
    public int labelIndex;
    public ModelDraft dao;
    public List items;
    public Object value;
    public int resultState;
    public final ModelDraft owner;

    public PictureInfoRangeContinuation(ModelDraft dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    /**
     * Saves the resumed value, sets the top bit of resultState, then calls getPictureInfoRange
     * with owner, zero and null arguments, and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ModelDraft.getPictureInfoRange(this.owner, null, 0, 0, null, 0, this);
    }
}
