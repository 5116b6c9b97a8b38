/*
 * Resumes DataSource.loadLatest: it stores the outcome, sets the resume flag on label and calls
 * loadLatest again with itself.
 */
package app.coroutine;

import data.DataSource;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DataSource.loadLatest.
public final class LoadLatestContinuation extends ContinuationImpl {
    /**
     * Holds an int that loadLatest keeps across its suspension.
     */
    public int I$0;
    public Object result;
    public int label;
    public final DataSource this$0;

    public LoadLatestContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing keeps the step number in the low bits: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadLatest(this);
        // Only a non-suspended value is wrapped in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
