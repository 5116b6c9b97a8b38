/*
 * Serves as the resumption frame for a suspending TokenRefresher.refresh call. invokeSuspend
 * stores the resumed value, flags the label and then calls owner.refresh again, passing this same
 * object. A finished result is wrapped in o_2, while the suspension marker is passed through
 * unwrapped.
 */
package app.api2;

import java.io.Serializable;

import app.callbacks.TokenRefresher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mm.o_2;

public final class ResultContinuation extends ContinuationImpl {
   public TokenRefresher state;
   public int savedInt;
   public Object result;
   public int label;
   public final TokenRefresher owner;

   public ResultContinuation(TokenRefresher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the suspend function is resumed through this continuation
      this.label |= 0x80000000;
      Serializable serializable = this.owner.refresh(this);
      // The marker must be returned as it is, so that the caller sees a suspension rather than a
      // wrapped value.
      if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return serializable;
      }
      return new o_2(serializable);
   }
}
