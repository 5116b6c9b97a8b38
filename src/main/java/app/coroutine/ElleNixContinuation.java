/*
 * Resume entry for AnalyticsTracker.fetchElleNix. q saves the incoming value, sets the sign bit of
 * label and calls fetchElleNix again with a zero id, null and this object, wrapping a completed
 * result in mm.o_2.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;
import app.data.DataRepository;
import app.health.ElleNixSetting;

/**
 * Resume state for fetchElleNix. The member id, the setting and the data repository survive
 * suspension here.
 */
public final class ElleNixContinuation extends sm.c_2 {
    public long memberId;
    public ElleNixSetting setting;
    public DataRepository dataRepository;
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public ElleNixContinuation(AnalyticsTracker analyticsTracker, sm.c_2 continuation) {
        super(continuation);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The lower bits still hold the step. For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object objFetchElleNix = this.analyticsTracker.fetchElleNix(0L, null, this);
        return objFetchElleNix == rm.a_2.COROUTINE_SUSPENDED ? objFetchElleNix : new mm.o_2(objFetchElleNix);
    }
}
