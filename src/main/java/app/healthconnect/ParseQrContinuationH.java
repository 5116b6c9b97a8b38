/*
 * Keeps the suspended state of HealthSyncTask.syncWeight: spilled StepData and HealthDataInfo
 * values, a label for the resume point, and the latest result. On resume it stores the result,
 * flags label, and calls syncWeight again with 0L, two nulls and itself, so that call can read its
 * state from this object.
 */
package app.healthconnect;

import app.health.HealthDataInfo;
import app.health.StepData;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseQrContinuationH extends ContinuationImpl {
    public StepData spilledService;
    public HealthDataInfo qrResult;
    public int label;
    public Object result;
    public final HealthSyncTask owner;

    public ParseQrContinuationH(HealthSyncTask healthSyncTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = healthSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncWeight(0L, null, null, this);
    }
}
