/*
 * Resumes DiaryRepository.loadDiaryItem: it stores the outcome, flags label and re-enters
 * loadDiaryItem with itself.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DiaryRepository.loadDiaryItem.
public final class LoadDiaryItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiaryRepository this$0;

    public LoadDiaryItemContinuation(DiaryRepository diaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = diaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE leaves the low bits alone, so label 1 turns into -2147483647
        // and the step number is still recoverable.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadDiaryItem(0L, this);
        // Completed values are wrapped in kotlin.Result; the suspended marker is not.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
