/*
 * Resumption frame for the owner's reportRegistrationError suspend call. It re-enters that call
 * with a null first argument and itself.
 */
package app.healthconnect;

import app.coroutine.internal.Continuation;
import app.healthsync.HealthSyncTask;

public final class ThrowableContinuation extends Continuation {
   public int label;
   public Object result;
   public final HealthSyncTask owner;
   public Throwable error;

   public ThrowableContinuation(HealthSyncTask owner, app.coroutine.api.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The call's result is returned as is, with no ResultUtils wrapping and no check for the
      // suspension marker.
      return this.owner.reportRegistrationError(null, this);
   }
}
