/*
 * Resume state for AnalyticsTracker.fetchPrescription, with a prescription id, a Prescription and
 * a saved value beside result and label. q calls fetchPrescription again with a zero id, null and
 * this object.
 */
package app.coroutine;

import app.analytics.AnalyticsTracker;
import app.health.Prescription;

public final class PrescriptionFetchContinuation extends sm.c_2 {
    public long prescriptionId;
    public Prescription prescription;
    public Object savedValue;
    public Object result;
    public int label;
    public final AnalyticsTracker analyticsTracker;

    public PrescriptionFetchContinuation(AnalyticsTracker analyticsTracker, sm.c_2 continuation) {
        super(continuation);
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchPrescription = this.analyticsTracker.fetchPrescription(0L, null, this);
        // The marker is returned raw, and a completed value is wrapped in mm.o_2.
        return objFetchPrescription == rm.a_2.COROUTINE_SUSPENDED ? objFetchPrescription : new mm.o_2(objFetchPrescription);
    }
}
