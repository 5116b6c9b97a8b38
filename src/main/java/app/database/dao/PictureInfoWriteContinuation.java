/*
 * Holds one suspended call of ModelDraft.writePictureInfo, keeping its dao and a Pair2 query
 * across a suspension.
 */
package app.database.dao;

import mm.Pair2;
import sm.ContinuationImpl;

public final class PictureInfoWriteContinuation extends ContinuationImpl {
    public ModelDraft dao;
    public Pair2 query;
    public Object value;
    public final ModelDraft owner;
    public int resultState;

    public PictureInfoWriteContinuation(ModelDraft dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    /**
     * Saves the resumed value, sets the top bit of resultState, then calls writePictureInfo with
     * owner, null and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ModelDraft.writePictureInfo(this.owner, null, this);
    }
}
