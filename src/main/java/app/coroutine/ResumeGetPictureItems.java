/*
 * Continuation for PictureRepository.getPictureItems, which q calls again with 0L, 0 and 0 plus
 * this object.
 */
package app.coroutine;

import app.api.PictureApiRequest;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeGetPictureItems extends c_2 {
    /**
     * None of timestamp, id, duration, page, limit, index or request is assigned in this class;
     * they are public and mutable.
     */
    public long timestamp;
    public long id;
    public long duration;
    public int page;
    public int limit;
    public int index;
    public PictureApiRequest request;
    public Object result;
    public int label;
    public final PictureRepository pictureRepository;

    public ResumeGetPictureItems(PictureRepository pictureRepository, c_2 completion) {
        super(completion);
        this.pictureRepository = pictureRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.pictureRepository.getPictureItems(0L, 0, 0, this);
        // This is a reference check against the suspension marker. Any other return, null
        // included, is wrapped in a new o_2.
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
