/*
 * Resume state for AnalyticsTracker.saveTracking, holding a boxed tracking id, a TrackingRecord
 * and an event name alongside result and label. q calls saveTracking again with three nulls and
 * this object.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;

public final class TrackingContinuation extends sm.c_2 {
    public Long trackingId;
    public TrackingRecord record;
    public String eventName;
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public TrackingContinuation(AnalyticsTracker analyticsTracker, sm.c_2 continuation) {
        super(continuation);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveTracking = this.analyticsTracker.saveTracking(null, null, null, this);
        // Only a completed value is wrapped in mm.o_2, and the marker is returned raw.
        return objSaveTracking == rm.a_2.COROUTINE_SUSPENDED ? objSaveTracking : new mm.o_2(objSaveTracking);
    }
}
