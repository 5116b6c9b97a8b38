/*
 * Holds the state of a suspended TokenRefresher.push call. When the coroutine resumes, it stores
 * the delivered result, sets the re-entry flag on the label and calls push again with itself.
 */
package app.api2;

import app.callbacks.TokenRefresher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
   public String savedText;
   public Object result;
   public int label;
   public final TokenRefresher refresher;

   public SuspendingCallContinuation(TokenRefresher refresher, Continuation completion) {
      super(completion);
      this.refresher = refresher;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the resumed call that it is being re-entered.
      this.label |= Integer.MIN_VALUE;
      // Passing this object back lets push pick up its saved label and fields rather than start a
      // new call.
      return this.refresher.push(null, false, null, this);
   }
}
