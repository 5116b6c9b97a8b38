/*
 * Holds one suspended call of ModelDraft.getPictureInfoWithItems: the fields keep its picture-info
 * entity, dao and item list across a suspension, and invokeSuspend resumes that method with this
 * object.
 */
package app.database.dao;

import app.database.entity.PictureInfo;
import java.util.List;
import sm.ContinuationImpl;

public final class PictureInfoEntityContinuation extends ContinuationImpl {
    public PictureInfo entity;
    public ModelDraft dao;
    public List items;
    public Object result;
    public int resultState;
    public final ModelDraft owner;

    public PictureInfoEntityContinuation(ModelDraft dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    /**
     * Saves the resumed value, sets the top bit of resultState, then calls getPictureInfoWithItems
     * with owner, a null argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ModelDraft.getPictureInfoWithItems(this.owner, null, this);
    }
}
