/*
 * Pauses and resumes DiaryRepository.buildDiaryFromItems: each resume records the outcome it was
 * given, flags the label and calls that method again with this object so it picks up where it
 * stopped.
 */
package app.coroutine;

import entity.DiaryImageEntity;
import app.database.entity.DiaryItemEntity;
import app.health.DiaryInfo;
import health.DiaryMemo;
import app.health.ImageMemo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DiaryRepository.buildDiaryFromItems.
public final class BuildDiaryFromItemsContinuation extends ContinuationImpl {
    /**
     * buildDiaryFromItems writes the typed, int and long fields below before a suspension and
     * reads them after it; this class only carries them between the two.
     */
    public DiaryMemo L$7;
    public String L$8;
    public ImageMemo L$9;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public int I$8;
    public int I$9;
    public int I$10;
    public long J$0;
    public int I$11;
    public Object result;
    public int label;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public List L$0;
    public DiaryRepository L$1;
    public DiaryImageEntity L$2;
    public DiaryInfo L$3;
    public Collection L$4;
    public Iterator L$5;
    public DiaryItemEntity L$6;
    public final DiaryRepository this$0;

    /**
     * The parent continuation given to super receives the method's final outcome, and the
     * repository is kept so the method can be re-invoked on it.
     */
    public BuildDiaryFromItemsContinuation(DiaryRepository diaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = diaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit that tells the re-entered method it is
        // resuming rather than starting fresh; a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.buildDiaryFromItems(0L, 0L, null, this);
        // A finished value goes back wrapped in kotlin.Result, while COROUTINE_SUSPENDED is
        // returned bare so the caller can still recognise a suspension by identity.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
