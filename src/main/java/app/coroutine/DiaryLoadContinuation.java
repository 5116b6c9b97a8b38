/*
 * Resume state for DiaryRepository.loadDiary. q keeps the incoming value in result, flags label
 * and calls loadDiary with two zero ids and this object as its last argument.
 */
package app.coroutine;

import app.api.DiaryRequestExecutor;
import java.util.List;

public final class DiaryLoadContinuation extends sm.c_2 {
    public long memberId;
    public long diaryId;
    public DiaryRequestExecutor executor;
    public List diaries;
    public int attempt;
    public Object result;
    public int label;
    public final DiaryRepository diaryRepository;

    public DiaryLoadContinuation(DiaryRepository diaryRepository, sm.c_2 continuation) {
        super(continuation);
        this.diaryRepository = diaryRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadDiary = this.diaryRepository.loadDiary(0L, 0L, this);
        // The marker is compared by identity, and any result that is not the marker is wrapped in
        // a fresh mm.o_2.
        return objLoadDiary == rm.a_2.COROUTINE_SUSPENDED ? objLoadDiary : new mm.o_2(objLoadDiary);
    }
}
