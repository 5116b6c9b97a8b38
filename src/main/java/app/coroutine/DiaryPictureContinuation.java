/*
 * Resume state for DiaryRepository.savePicture, with fields for the diary and picture ids, a
 * DiaryImageInfo, a request executor and an attempt count. q sets only result and label before
 * calling savePicture again.
 */
package app.coroutine;

import app.api.DiaryRequestExecutor;
import app.health.DiaryImageInfo;

public final class DiaryPictureContinuation extends sm.c_2 {
    public long diaryId;
    public long pictureId;
    public DiaryImageInfo imageInfo;
    public DiaryRequestExecutor executor;
    public int attempt;
    public Object result;
    public int label;
    public final DiaryRepository diaryRepository;

    public DiaryPictureContinuation(DiaryRepository diaryRepository, sm.c_2 continuation) {
        super(continuation);
        this.diaryRepository = diaryRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The low 31 bits keep their value and the sign bit is set, so label 0 becomes
        // Integer.MIN_VALUE and label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object objSavePicture = this.diaryRepository.savePicture(0L, 0L, null, this);
        return objSavePicture == rm.a_2.COROUTINE_SUSPENDED ? objSavePicture : new mm.o_2(objSavePicture);
    }
}
