/*
 * Picks the content transform for a transition from one of three branches: predictive back, pop,
 * or forward. Each branch first reads its own key from the transition state's metadata and only
 * uses that value if it has the expected function shape. If no override is present, or the
 * override returns null, the branch falls back to its captured default spec.
 */
package app.animation;

import cn.z_2;

import p1.b0_2;
import p1.s_2;

public final class TransitionSpecSelector implements bn.c_2 {
   public final boolean $predictive;
   public final ob.c_2 $transitionState;
   /**
    * Passed boxed as the second argument to both predictive specs.
    */
   public final int initialIndex;
   public final bn.e_2 $predictiveSpec;
   public final boolean $isPop;
   public final bn.c_2 $popSpec;
   public final bn.c_2 $spec;

   public TransitionSpecSelector(boolean predictive, ob.c_2 transitionState, int initialIndex, bn.e_2 predictiveSpec, boolean isPop, bn.c_2 popSpec, bn.c_2 spec) {
      this.$predictive = predictive;
      this.$transitionState = transitionState;
      this.initialIndex = initialIndex;
      this.$predictiveSpec = predictiveSpec;
      this.$isPop = isPop;
      this.$popSpec = popSpec;
      this.$spec = spec;
   }

   // A spec stored in the entry's metadata takes precedence over the default one.
   @Override
   public final Object b(Object value) {
      s_2 scope = (s_2)value;
      if (this.$predictive) {
         Object override = this.$transitionState.b().get("predictivePopTransitionSpec");
         // The arity check (2 here, 1 in the other branches) matches the function type the value
         // is cast to, so any other value under the key is ignored rather than cast.
         if (!z_2.e(2, override)) {
            override = null;
         }

         bn.e_2 entrySpec = (bn.e_2)override;
         Integer index = this.initialIndex;
         if (entrySpec != null) {
            b0_2 transform = (b0_2)entrySpec.k(scope, index);
            // A null result from an override falls through to the default spec rather than being
            // returned.
            if (transform != null) {
               return transform;
            }
         }

         return (b0_2)this.$predictiveSpec.k(scope, index);
      } else if (this.$isPop) {
         Object override = this.$transitionState.b().get("popTransitionSpec");
         if (!z_2.e(1, override)) {
            override = null;
         }

         bn.c_2 entrySpec = (bn.c_2)override;
         if (entrySpec != null) {
            b0_2 transform = (b0_2)entrySpec.b(scope);
            if (transform != null) {
               return transform;
            }
         }

         return (b0_2)this.$popSpec.b(scope);
      } else {
         Object override = this.$transitionState.b().get("transitionSpec");
         if (!z_2.e(1, override)) {
            override = null;
         }

         bn.c_2 entrySpec = (bn.c_2)override;
         if (entrySpec != null) {
            b0_2 transform = (b0_2)entrySpec.b(scope);
            if (transform != null) {
               return transform;
            }
         }

         return (b0_2)this.$spec.b(scope);
      }
   }
}
