/*
 * Resume state for AnalyticsTracker.countEvents. After saving the incoming value, q calls
 * countEvents again with a zero argument and this object.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;

public final class AnalyticsCountContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public AnalyticsCountContinuation(AnalyticsTracker analyticsTracker, sm.c_2 continuation) {
        super(continuation);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objCountEvents = this.analyticsTracker.countEvents(0L, this);
        // Only a result that is not the suspension marker gets wrapped in mm.o_2. The marker
        // itself passes through unchanged.
        return objCountEvents == rm.a_2.COROUTINE_SUSPENDED ? objCountEvents : new mm.o_2(objCountEvents);
    }
}
