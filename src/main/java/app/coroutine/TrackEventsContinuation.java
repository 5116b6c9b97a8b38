/*
 * Resumes AnalyticsTracker.trackEvents, declared to return Serializable, by storing the awaited
 * outcome, flagging label and calling it again with itself.
 */
package app.coroutine;

import analytics.AnalyticsTracker;
import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AnalyticsTracker.trackEvents.
public final class TrackEventsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsTracker this$0;

    /**
     * The parent given to super gets trackEvents's final outcome.
     */
    public TrackEventsContinuation(AnalyticsTracker analyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.this$0.trackEvents(0L, 0, this);
        // COROUTINE_SUSPENDED is an enum constant and thus Serializable, so the same variable
        // holds either outcome; only a non-suspended one is wrapped in kotlin.Result.
        return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable);
    }
}
