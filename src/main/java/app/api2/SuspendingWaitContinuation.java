/*
 * Holds the state of a suspended TokenRefresher.pop call, including the values and lock it keeps
 * across suspension. On resumption it records the result, flags the label and re-enters pop with
 * itself.
 */
package app.api2;

import app.callbacks.TokenRefresher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.semaphore.a_2;

public final class SuspendingWaitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object savedValue;
   public int savedCount;
   public int savedIndex;
   public int savedFlag;
   public a_2 lock;
   public TokenRefresher savedRefresher;
   public final TokenRefresher refresher;

   public SuspendingWaitContinuation(TokenRefresher refresher, Continuation completion) {
      super(completion);
      this.refresher = refresher;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // As in the push continuation, the sign bit marks this as a resumption rather than a first
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.refresher.pop(this);
   }
}
