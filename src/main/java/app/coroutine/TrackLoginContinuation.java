/*
 * Resumes AnalyticsTracker.trackLogin, which returns Serializable, by storing the outcome,
 * flagging label and re-entering trackLogin with itself.
 */
package app.coroutine;

import analytics.AnalyticsTracker;
import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AnalyticsTracker.trackLogin.
public final class TrackLoginContinuation extends ContinuationImpl {
    /**
     * trackLogin keeps a long, a String, two AnalyticsTracker references, an untyped Object and
     * three ints across its suspensions.
     */
    public long J$0;
    public String L$0;
    public AnalyticsTracker L$1;
    public Object L$2;
    public AnalyticsTracker L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final AnalyticsTracker this$0;

    public TrackLoginContinuation(AnalyticsTracker analyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 reads as -2147483646 once the resume bit is set.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.this$0.trackLogin(0L, null, this);
        // The identity check is against the enum marker, which is Serializable; other values are
        // wrapped in kotlin.Result.
        return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable);
    }
}
