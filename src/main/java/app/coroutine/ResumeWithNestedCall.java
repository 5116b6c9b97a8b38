/*
 * Re-enters PictureRepository.updatePictureInfo with 0L, 0L, null and itself. It returns
 * COROUTINE_SUSPENDED bare and any other result inside a new o_2.
 */
package app.coroutine;

import app.api.PictureApiRequest;
import app.health.PictureImageInfo;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeWithNestedCall extends c_2 {
    /**
     * v1, v2, the two picture fields and request are public and never written by this class.
     */
    public long v1;
    public long v2;
    public PictureImageInfo firstPicture;
    public PictureApiRequest request;
    public PictureImageInfo secondPicture;
    public Object result;
    public int label;
    public final PictureRepository pictureRepository;

    public ResumeWithNestedCall(PictureRepository pictureRepository, c_2 completion) {
        super(completion);
        this.pictureRepository = pictureRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Earlier lower bits survive, so a label of 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        Object localResult = this.pictureRepository.updatePictureInfo(0L, 0L, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
