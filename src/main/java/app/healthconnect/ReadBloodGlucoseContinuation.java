/*
 * Resumption frame for HealthSyncTask.readBloodGlucose. Each resume stores the value, marks the
 * label and re-enters that static call with the owner and this frame.
 */
package app.healthconnect;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.healthsync.HealthSyncTask;
import app.result.ResultUtils;

public final class ReadBloodGlucoseContinuation extends Continuation {
   public int label;
   public Object result;
   public final HealthSyncTask owner;

   public ReadBloodGlucoseContinuation(HealthSyncTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Apart from the owner and this frame, all arguments are null.
      value = HealthSyncTask.readBloodGlucose(this.owner, null, null, null, this);
      // A suspension marker passes through unchanged, and other results are wrapped in a
      // ResultUtils.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultUtils(value);
   }
}
