/*
 * Resumes RecordRepository.loadRecordRange: it saves the outcome, flags label and calls
 * loadRecordRange again with itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of RecordRepository.loadRecordRange.
public final class LoadRecordRangeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecordRepository this$0;

    public LoadRecordRangeContinuation(RecordRepository recordRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns loadRecordRange's value unwrapped, suspended marker included, rather than boxing
        // it in kotlin.Result.
        return this.this$0.loadRecordRange(0L, 0L, this);
    }
}
