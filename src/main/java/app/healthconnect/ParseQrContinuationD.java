/*
 * Keeps the suspended state of HealthSyncTask.syncBloodGlucose: spilled GlucoseData and
 * HealthDataInfo values, a label for the resume point, and the latest result. On resume it stores
 * the result, flags label, and calls syncBloodGlucose again with 0L, two nulls and itself, so that
 * call can read its state from this object.
 */
package app.healthconnect;

import app.health.GlucoseData;
import app.health.HealthDataInfo;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseQrContinuationD extends ContinuationImpl {
    public GlucoseData spilledService;
    public HealthDataInfo qrResult;
    public int label;
    public Object result;
    public final HealthSyncTask owner;

    public ParseQrContinuationD(HealthSyncTask healthSyncTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = healthSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncBloodGlucose(0L, null, null, this);
    }
}
