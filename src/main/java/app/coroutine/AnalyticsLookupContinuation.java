/*
 * Resume state for AnalyticsTracker.lookupEvent, which q calls again with two nulls and this
 * object.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;
import java.io.Serializable;

public final class AnalyticsLookupContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public AnalyticsLookupContinuation(AnalyticsTracker analyticsTracker, sm.c_2 continuation) {
        super(continuation);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is held as Serializable, matching the declared return type of lookupEvent.
        // The check below still compares it with the marker by identity.
        Serializable objLookupEvent = this.analyticsTracker.lookupEvent(null, null, this);
        return objLookupEvent == rm.a_2.COROUTINE_SUSPENDED ? objLookupEvent : new mm.o_2(objLookupEvent);
    }
}
