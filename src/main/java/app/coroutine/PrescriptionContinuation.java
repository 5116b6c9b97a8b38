/*
 * Resume state for AnalyticsTracker.loadPrescription. q stores the value, flags label and calls
 * loadPrescription again with two nulls and this object.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;
import java.io.Serializable;

public final class PrescriptionContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public PrescriptionContinuation(AnalyticsTracker analyticsTracker, sm.c_2 continuation) {
        super(continuation);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is typed Serializable to match the declared return type of loadPrescription.
        // The identity comparison below still detects the marker.
        Serializable objLoadPrescription = this.analyticsTracker.loadPrescription(null, null, this);
        return objLoadPrescription == rm.a_2.COROUTINE_SUSPENDED ? objLoadPrescription : new mm.o_2(objLoadPrescription);
    }
}
