/*
 * Resume state for AnalyticsTracker.trackEvent. q saves the value, marks label and calls
 * trackEvent with null and this object.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;

public final class AnalyticsEventContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public AnalyticsEventContinuation(AnalyticsTracker analyticsTracker, sm.c_2 continuation) {
        super(continuation);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objTrackEvent = this.analyticsTracker.trackEvent(null, this);
        // An identity comparison against the suspension marker decides between returning the
        // marker raw and wrapping the completed value in mm.o_2.
        return objTrackEvent == rm.a_2.COROUTINE_SUSPENDED ? objTrackEvent : new mm.o_2(objTrackEvent);
    }
}
