/*
 * Two-argument callback that takes the progress float and launches an `EntityUpsertAdapter` block
 * on the captured `fromOrigin`, passing the captured density, state and transition state.
 */
package app.animation;

import nn.b0_2;
import nn.z_2;

import app.task3.b1_2;

public final class ScaleSpecLambda implements bn.e_2 {
   public final z_2 $fromOrigin;
   public final float $density;
   public final b1_2 $state;
   public final ob.c_2 $transitionState;

   public ScaleSpecLambda(z_2 fromOrigin, float density, b1_2 state, ob.c_2 transitionState) {
      this.$fromOrigin = fromOrigin;
      this.$density = density;
      this.$state = state;
      this.$transitionState = transitionState;
   }

   @Override
   public final Object k(Object first, Object second) {
      float progress = (Float)first;
      ((Float)second).floatValue();
      EntityUpsertAdapter block = new EntityUpsertAdapter(progress, this.$density, this.$state, this.$transitionState, null);
      b0_2.x(this.$fromOrigin, null, null, block, 3);
      return mm.b0_2.a;
   }
}
