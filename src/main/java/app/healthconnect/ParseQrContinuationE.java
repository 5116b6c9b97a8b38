/*
 * Keeps the suspended state of HealthSyncTask.syncAllVitals: a spilled long, an ExternalHealthInfo
 * value, a label for the resume point, and the latest result. On resume it stores the result,
 * flags label, and calls syncAllVitals again with 0L, two nulls and itself, so that call can read
 * its state from here.
 */
package app.healthconnect;

import app.health.ExternalHealthInfo;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseQrContinuationE extends ContinuationImpl {
    public long spilledValue;
    public ExternalHealthInfo spilledService;
    public int label;
    public Object result;
    public final HealthSyncTask owner;

    public ParseQrContinuationE(HealthSyncTask healthSyncTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = healthSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAllVitals(0L, null, null, this);
    }
}
