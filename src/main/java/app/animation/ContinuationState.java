/*
 * Continuation frame for a suspending `FlowMapper` call: resuming stores the result, sets the sign
 * bit of `label` and re-enters `block` with this frame.
 */
package app.animation;

import app.sync2.FlowMapper;

public final class ContinuationState extends sm.c_2 {
   public Object result;
   public int label;
   public final FlowMapper block;

   public ContinuationState(FlowMapper block, qm.c_2 completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.block.invoke(null, this);
   }
}
