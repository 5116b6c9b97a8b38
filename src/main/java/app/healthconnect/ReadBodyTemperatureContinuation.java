/*
 * Holds the resume state for a suspended readBodyTemperature call; each resumption calls the
 * static HealthSyncTask.readBodyTemperature with the stored task as its first argument.
 */
package app.healthconnect;

import app.healthsync.HealthSyncTask;
import rm.CoroutineSingletons;

public final class ReadBodyTemperatureContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final HealthSyncTask this$0;

    public ReadBodyTemperatureContinuation(HealthSyncTask healthSyncUseCaseImpl, sm.c_2 continuation) {
        super(continuation);
        this.this$0 = healthSyncUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and re-enters; COROUTINE_SUSPENDED is returned as is, and other
        // results are wrapped in mm.o_2.
        this.label |= Integer.MIN_VALUE;
        Object r = HealthSyncTask.readBodyTemperature(this.this$0, null, null, null, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return new mm.o_2(r);
    }
}
