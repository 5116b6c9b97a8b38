/*
 * Resumption frame for the owner's getFilteredItems suspend call, which it re-enters with itself
 * each time it is resumed.
 */
package app.healthconnect;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.CoroutineSingletons;
import app.holder.DelegatingHolder;
import app.result.ResultUtils;

public final class FilteredItemsContinuation extends Continuation {
   public int label;
   public Object result;
   public final DelegatingHolder owner;

   public FilteredItemsContinuation(DelegatingHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The frame is the only argument, so the call reaches the stored result and the flagged
      // label through it.
      value = this.owner.getFilteredItems(this);
      // A suspension marker is returned unchanged, and other results are wrapped in a ResultUtils.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultUtils(value);
   }
}
