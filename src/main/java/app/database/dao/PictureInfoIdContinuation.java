/*
 * Holds one suspended call of ModelDraft.getPictureInfoById, keeping the id, dao and item list
 * across a suspension, and re-enters that method on resume.
 */
package app.database.dao;

import java.util.List;
import sm.ContinuationImpl;

public final class PictureInfoIdContinuation extends ContinuationImpl {
    public long id;
    public ModelDraft dao;
    public List items;
    public Object result;
    public int resultState;
    public final ModelDraft owner;

    public PictureInfoIdContinuation(ModelDraft dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    /**
     * Saves the resumed value, sets the top bit of resultState, then calls getPictureInfoById with
     * owner, 0, null and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ModelDraft.getPictureInfoById(this.owner, 0, null, this);
    }
}
