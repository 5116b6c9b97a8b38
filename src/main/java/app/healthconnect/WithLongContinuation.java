/*
 * Resumption frame for the owner's syncRecordsAsync suspend call. It re-enters that call with
 * itself after storing the resumed value and marking the label.
 */
package app.healthconnect;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.healthsync.HealthSyncTask;
import app.result.ResultUtils;

public final class WithLongContinuation extends Continuation {
   public int label;
   public Object result;
   public final HealthSyncTask owner;

   public WithLongContinuation(HealthSyncTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Apart from this frame, the arguments are null, null, 0L and false.
      value = this.owner.syncRecordsAsync(null, null, 0L, false, this);
      // A suspension marker passes through unchanged, and other results are wrapped in a
      // ResultUtils.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultUtils(value);
   }
}
