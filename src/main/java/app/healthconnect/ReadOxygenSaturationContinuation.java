/*
 * Resumption frame for HealthSyncTask.readOxygenSaturation. Each resume stores the value, marks
 * the label and re-enters that static call with the owner and this frame.
 */
package app.healthconnect;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.healthsync.HealthSyncTask;
import app.result.ResultUtils;

public final class ReadOxygenSaturationContinuation extends Continuation {
   public int label;
   public Object result;
   public final HealthSyncTask owner;

   public ReadOxygenSaturationContinuation(HealthSyncTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Apart from the owner and this frame, the arguments are null, with 0L for the long one.
      value = HealthSyncTask.readOxygenSaturation(this.owner, null, null, null, 0L, this);
      // A suspension marker passes through unchanged, and other results are wrapped in a
      // ResultUtils.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultUtils(value);
   }
}
