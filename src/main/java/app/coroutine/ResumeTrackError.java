/*
 * Saves the resume value, flags label and calls AnalyticsTracker.trackError with 0L, null and
 * itself.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeTrackError extends c_2 {
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public ResumeTrackError(AnalyticsTracker analyticsTracker, c_2 completion) {
        super(completion);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.analyticsTracker.trackError(0L, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        // A returned value that is not the marker, null included, ends up inside a new o_2.
        return new o_2(localResult);
    }
}
