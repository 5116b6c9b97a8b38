/*
 * Keeps DiaryRepository.fetchDiaryItems resumable: it saves the outcome it is resumed with, flags
 * label and calls fetchDiaryItems again with itself.
 */
package app.coroutine;

import app.database.entity.DiaryEntity;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DiaryRepository.fetchDiaryItems.
public final class FetchDiaryItemsContinuation extends ContinuationImpl {
    /**
     * Holds the value or failure of the call fetchDiaryItems was waiting on; it is stored first so
     * the re-entered method can read it.
     */
    public Object result;
    public int label;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public DiaryRepository L$0;
    /**
     * The two Collection fields, the Iterator and the DiaryEntity let fetchDiaryItems keep an
     * iteration in progress across a suspension.
     */
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public DiaryEntity L$4;
    public final DiaryRepository this$0;

    public FetchDiaryItemsContinuation(DiaryRepository diaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = diaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.fetchDiaryItems(0L, 0, this);
        // Wraps a completed value in kotlin.Result; the suspended marker goes back unchanged.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
