/*
 * Resumes AnalyticsTracker.trackScreen: it saves the awaited outcome, flags label and calls
 * trackScreen again with itself.
 */
package app.coroutine;

import analytics.AnalyticsTracker;
import api.EventResponse;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AnalyticsTracker.trackScreen.
public final class TrackScreenContinuation extends ContinuationImpl {
    /**
     * Holds three longs, an int and an EventResponse for trackScreen while it is suspended.
     */
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public EventResponse L$0;
    public Object result;
    public int label;
    public final AnalyticsTracker this$0;

    public TrackScreenContinuation(AnalyticsTracker analyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.trackScreen(0L, 0, this);
        // Completed values return inside kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
