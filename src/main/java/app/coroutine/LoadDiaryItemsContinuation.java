/*
 * Resumes DiaryRepository.loadDiaryItems: each call saves the awaited outcome, sets the resume
 * flag on label and invokes loadDiaryItems again with itself so it continues from the recorded
 * step.
 */
package app.coroutine;

import app.database.entity.DiaryItemEntity;
import app.health.DiaryInfo;
import health.DiaryMemo;
import app.health.ImageMemo;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DiaryRepository.loadDiaryItems.
public final class LoadDiaryItemsContinuation extends ContinuationImpl {
    /**
     * loadDiaryItems keeps the DiaryInfo, two Collection fields, the Iterator, DiaryItemEntity,
     * DiaryMemo, String and ImageMemo between suspensions, along with the ints and longs, so a
     * partly walked collection can resume mid-way.
     */
    public String L$7;
    public ImageMemo L$8;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public int I$8;
    public Object result;
    public int label;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public DiaryRepository L$0;
    public DiaryInfo L$1;
    public Collection L$2;
    public Iterator L$3;
    public DiaryItemEntity L$4;
    public Collection L$5;
    public DiaryMemo L$6;
    public final DiaryRepository this$0;

    /**
     * super receives the caller's continuation, which gets the final outcome once loadDiaryItems
     * completes.
     */
    public LoadDiaryItemsContinuation(DiaryRepository diaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = diaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadDiaryItems(0L, 0L, this);
        // Only a non-suspended value is wrapped in kotlin.Result before it is returned.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
