/*
 * Resumes MedicalRepository.syncAndFetch: it records the awaited outcome, flags label and
 * re-enters syncAndFetch with itself.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.response.SetOutServiceCancelResponse;

// Suspend state of MedicalRepository.syncAndFetch.
public final class SyncAndFetchContinuation extends ContinuationImpl {
    /**
     * A long and a SetOutServiceCancelResponse wait here while syncAndFetch is suspended.
     */
    public long J$0;
    public SetOutServiceCancelResponse L$0;
    public Object result;
    public int label;
    public final MedicalRepository this$0;

    public SyncAndFetchContinuation(MedicalRepository medicalRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = medicalRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646, and the sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.syncAndFetch(0L, this);
        // Wraps completed values in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
