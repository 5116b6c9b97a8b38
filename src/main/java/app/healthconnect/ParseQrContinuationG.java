/*
 * Keeps the suspended state of HealthSyncTask.syncHeartRate: spilled SpO2Data and HealthDataInfo
 * values, a label for the resume point, and the latest result. On resume it stores the result,
 * flags label, and calls syncHeartRate again with 0L, two nulls and itself, so that call can read
 * its state from this object.
 */
package app.healthconnect;

import app.health.HealthDataInfo;
import app.health.SpO2Data;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseQrContinuationG extends ContinuationImpl {
    public SpO2Data spilledService;
    public HealthDataInfo qrResult;
    public int label;
    public Object result;
    public final HealthSyncTask owner;

    public ParseQrContinuationG(HealthSyncTask healthSyncTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = healthSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncHeartRate(0L, null, null, this);
    }
}
