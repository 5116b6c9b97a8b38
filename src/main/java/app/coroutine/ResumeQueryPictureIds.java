/*
 * Continuation for PictureRepository.queryPictureIds, which q calls again with two nulls and this
 * object.
 */
package app.coroutine;

import java.io.Serializable;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeQueryPictureIds extends c_2 {
    public Object result;
    public int label;
    public final PictureRepository pictureRepository;

    public ResumeQueryPictureIds(PictureRepository pictureRepository, c_2 completion) {
        super(completion);
        this.pictureRepository = pictureRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        // Serializable is the callee's declared return type. The value is checked against
        // COROUTINE_SUSPENDED before any wrapping.
        Serializable localResult = this.pictureRepository.queryPictureIds(null, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        // The finished queryPictureIds value reaches the caller inside o_2.
        return new o_2(localResult);
    }
}
