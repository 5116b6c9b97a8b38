/*
 * Resumes AnalyticsTracker.trackUserAction, declared to return Serializable, by storing the
 * outcome, flagging label and calling it again with itself.
 */
package app.coroutine;

import analytics.AnalyticsTracker;
import app.health.Prescription;
import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AnalyticsTracker.trackUserAction.
public final class TrackUserActionContinuation extends ContinuationImpl {
    /**
     * Holds a long, a Prescription, an AnalyticsTracker reference, an untyped Object and an int
     * for trackUserAction between suspensions.
     */
    public long J$0;
    public Prescription L$0;
    public AnalyticsTracker L$1;
    public Object L$2;
    public int I$0;
    public Object result;
    public int label;
    public final AnalyticsTracker this$0;

    public TrackUserActionContinuation(AnalyticsTracker analyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 turns into -2147483647 once the resume bit is set.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.this$0.trackUserAction(0L, null, this);
        // The suspension marker is an enum constant and so Serializable; anything else is wrapped
        // in kotlin.Result.
        return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable);
    }
}
