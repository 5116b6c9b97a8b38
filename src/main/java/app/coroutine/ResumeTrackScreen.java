/*
 * Calls AnalyticsTracker.trackScreen with 0L, null and itself. COROUTINE_SUSPENDED passes through,
 * and other results are wrapped in o_2.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeTrackScreen extends c_2 {
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public ResumeTrackScreen(AnalyticsTracker analyticsTracker, c_2 completion) {
        super(completion);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Label 0 turns into -2147483648 here, and 2 into -2147483646.
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.analyticsTracker.trackScreen(0L, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
