/*
 * Resume state for DiaryRepository.loadDiariesByYear, with fields for a member id, start and end
 * dates, a year, an attempt count and an executor. q calls the method again, passing a long zero,
 * an int zero and this object.
 */
package app.coroutine;

import app.api.DiaryRequestExecutor;

public final class DiaryYearContinuation extends sm.c_2 {
    public long memberId;
    public long startDate;
    public long endDate;
    public int year;
    public int attempt;
    public DiaryRequestExecutor executor;
    public Object result;
    public int label;
    public final DiaryRepository diaryRepository;

    public DiaryYearContinuation(DiaryRepository diaryRepository, sm.c_2 continuation) {
        super(continuation);
        this.diaryRepository = diaryRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadDiariesByYear = this.diaryRepository.loadDiariesByYear(0L, 0, this);
        // A pause is signalled by the marker itself, which is returned unwrapped. Other values go
        // into mm.o_2.
        return objLoadDiariesByYear == rm.a_2.COROUTINE_SUSPENDED ? objLoadDiariesByYear : new mm.o_2(objLoadDiariesByYear);
    }
}
