/*
 * Resumes PictureRepository.savePicturesForUser: q stores the resume value, flags label and calls
 * savePicturesForUser again with 0, 0L, null and itself. A finished result is wrapped in o_2.
 */
package app.coroutine;

import android.content.Context;
import app.database.dao.ModelDraft;
import app.health.PictureInfo;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeWithContext extends c_2 {
    /**
     * No code in this class sets model or any field after label. repository is a slot that can be
     * reassigned, separate from the final pictureRepository.
     */
    public ModelDraft model;
    public Object result;
    public int label;
    public long id;
    public int index;
    public int page;
    public int count;
    public int total;
    public PictureInfo firstRecord;
    public PictureRepository repository;
    public Object images;
    public PictureInfo secondRecord;
    public Context context;
    public Object data;
    public PictureInfo thirdRecord;
    public final PictureRepository pictureRepository;

    public ResumeWithContext(PictureRepository pictureRepository, c_2 completion) {
        super(completion);
        this.pictureRepository = pictureRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object localResult = this.pictureRepository.savePicturesForUser(0, 0L, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
