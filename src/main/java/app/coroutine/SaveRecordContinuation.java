/*
 * Resumes RecordRepository.saveRecord: it stores the outcome, flags label and re-enters saveRecord
 * with itself.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of RecordRepository.saveRecord.
public final class SaveRecordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecordRepository this$0;

    public SaveRecordContinuation(RecordRepository recordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 once the resume bit is set.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.saveRecord(null, this);
        // Non-suspended values are boxed in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
