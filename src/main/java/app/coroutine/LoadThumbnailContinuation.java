/*
 * Resumes DiaryRepository.loadThumbnail by recording the awaited outcome, flagging label and
 * re-entering loadThumbnail with itself.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DiaryRepository.loadThumbnail.
public final class LoadThumbnailContinuation extends ContinuationImpl {
    /**
     * A long, a boxed Long, a repository reference, an untyped Object and an int wait here while
     * loadThumbnail is suspended.
     */
    public long J$0;
    public Long L$0;
    public DiaryRepository L$1;
    public Object L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DiaryRepository this$0;

    public LoadThumbnailContinuation(DiaryRepository diaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = diaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 once the sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadThumbnail(0L, null, null, this);
        // Wraps a completed value in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
