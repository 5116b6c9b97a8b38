/*
 * Resume state for DiaryRepository.saveDiaryWithMedia. Besides result and label, it has fields for
 * a diary id, a DiaryInfo, a target repository, a saved value and an attempt count, none of which
 * this class writes.
 */
package app.coroutine;

import app.health.DiaryInfo;

public final class DiaryEntryContinuation extends sm.c_2 {
    public long diaryId;
    public DiaryInfo diaryInfo;
    public DiaryRepository targetRepository;
    public Object savedValue;
    public int attempt;
    public Object result;
    public int label;
    public final DiaryRepository diaryRepository;

    public DiaryEntryContinuation(DiaryRepository diaryRepository, sm.c_2 continuation) {
        super(continuation);
        this.diaryRepository = diaryRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveDiaryWithMedia = this.diaryRepository.saveDiaryWithMedia(0L, null, this);
        // The marker passes through, while a finished save result is wrapped in mm.o_2.
        return objSaveDiaryWithMedia == rm.a_2.COROUTINE_SUSPENDED ? objSaveDiaryWithMedia : new mm.o_2(objSaveDiaryWithMedia);
    }
}
