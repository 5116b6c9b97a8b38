/*
 * Resumes RecordRepository.loadRecord by storing the awaited outcome, flagging label and calling
 * loadRecord again with itself.
 */
package app.coroutine;

import health.MedicalRecord;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of RecordRepository.loadRecord.
public final class LoadRecordContinuation extends ContinuationImpl {
    /**
     * Holds a long, a MedicalRecord and an untyped Object for loadRecord across a suspension.
     */
    public long J$0;
    public MedicalRecord L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final RecordRepository this$0;

    public LoadRecordContinuation(RecordRepository recordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so loadRecord, once re-entered, can read the awaited value or failure.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadRecord(0L, null, this);
        // Non-suspended results return inside kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
