/*
 * Resumption frame for the owner's retryRequest suspend call. Each resume stores the delivered
 * value, marks the label and calls retryRequest again with this frame.
 */
package app.healthconnect;

import app.coroutine.RemoteRequest;
import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.delegate.TaggedDelegate;
import app.result.ResultUtils;

public final class FetchContinuation extends Continuation {
   public RemoteRequest request;
   public Long number;
   public String text;
   public int label;
   public Object result;
   public final TaggedDelegate owner;

   public FetchContinuation(TaggedDelegate owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Only this frame carries content into the call; the four leading arguments are null.
      value = this.owner.retryRequest(null, null, null, null, this);
      // A suspension marker is returned as is, and any other result is wrapped in a new
      // ResultUtils.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultUtils(value);
   }
}
