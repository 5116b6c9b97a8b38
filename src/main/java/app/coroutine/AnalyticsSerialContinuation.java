/*
 * Resume state for AnalyticsTracker.fetchSerial. q stores the value handed to it, flags label, and
 * calls fetchSerial again with null arguments and this object.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;
import java.io.Serializable;

public final class AnalyticsSerialContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public AnalyticsSerialContinuation(AnalyticsTracker analyticsTracker, sm.c_2 continuation) {
        super(continuation);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable objFetchSerial = this.analyticsTracker.fetchSerial(null, null, this);
        // A pause is reported by returning the marker itself. Any other value comes back inside a
        // new mm.o_2.
        return objFetchSerial == rm.a_2.COROUTINE_SUSPENDED ? objFetchSerial : new mm.o_2(objFetchSerial);
    }
}
