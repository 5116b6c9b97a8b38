/*
 * Holds one suspended call of ModelDraft.getPictureInfoQuery, keeping its dao and item list while
 * it is suspended.
 */
package app.database.dao;

import java.util.List;
import sm.ContinuationImpl;

public final class PictureInfoQueryContinuation extends ContinuationImpl {
    public ModelDraft dao;
    public List items;
    public Object value;
    public final ModelDraft owner;
    public int resultState;

    public PictureInfoQueryContinuation(ModelDraft dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    /**
     * Saves the resumed value in value, sets the top bit of resultState, then calls
     * getPictureInfoQuery with owner, null and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ModelDraft.getPictureInfoQuery(this.owner, null, this);
    }
}
