/*
 * Resumes AnalyticsTracker.trackError: it saves the outcome, flags label and re-enters trackError
 * with itself.
 */
package app.coroutine;

import analytics.AnalyticsTracker;
import app.health.Prescription;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AnalyticsTracker.trackError.
public final class TrackErrorContinuation extends ContinuationImpl {
    /**
     * Holds a long, a Prescription and an untyped Object that trackError keeps while suspended.
     */
    public long J$0;
    public Prescription L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AnalyticsTracker this$0;

    public TrackErrorContinuation(AnalyticsTracker analyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647, and the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.trackError(0L, null, this);
        // Completed values are wrapped in kotlin.Result; COROUTINE_SUSPENDED is not.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
