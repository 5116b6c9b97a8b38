/*
 * Keeps the suspended state of HealthSyncTask.syncBodyTemperature: spilled HeartRateData and
 * HealthDataInfo values, a label for the resume point, and the latest result. On resume it stores
 * the result, flags label, and calls syncBodyTemperature again with 0L, two nulls and itself, so
 * that call can read its state from this object.
 */
package app.healthconnect;

import app.health.HealthDataInfo;
import app.health.HeartRateData;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseQrContinuationF extends ContinuationImpl {
    public HeartRateData spilledService;
    public HealthDataInfo qrResult;
    public int label;
    public Object result;
    public final HealthSyncTask owner;

    public ParseQrContinuationF(HealthSyncTask healthSyncTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = healthSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncBodyTemperature(0L, null, null, this);
    }
}
