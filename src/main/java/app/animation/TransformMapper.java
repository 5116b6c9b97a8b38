/*
 * Holds one of two one-argument callbacks, chosen by `variant`. Variant 0 copies a spec factory's
 * transform with a captured scale. Any other variant is a frame callback that turns frame times
 * into play time for the transition.
 */
package app.animation;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.x2_2;

import n3.l;

import p1.b0_2;
import p1.s_2;

import app.task3.t1_2;

public final class TransformMapper implements bn.c_2 {
   public final int variant;
   public final Object this$0;
   public final float $scale;

   public TransformMapper(Object target, float scale, int variant) {
      this.variant = variant;
      this.this$0 = target;
      this.$scale = scale;
   }

   @Override
   public final Object b(Object value) {
      switch(this.variant) {
      case 0: {
         bn.c_2 specFactory = (bn.c_2)this.this$0;
         s_2 scope = (s_2)value;
         // The factory is called twice: its first result supplies `a` and its second supplies `b`.
         return new b0_2(((b0_2)specFactory.b(scope)).a, ((b0_2)specFactory.b(scope)).b, this.$scale, null);
      }
      default: {
         t1_2 transition = (t1_2)this.this$0;
         long frameTime = (Long)value;
         boolean seeking = transition.h();
         n1_2 startTime = transition.g;
         // While the transition is seeking, frames leave play time unchanged.
         if (!seeking) {
            // The first frame fixes the start time; play time is then divided by the duration scale.
            if (((x2_2)l.t(startTime.A, startTime)).c == Long.MIN_VALUE) {
               startTime.g(frameTime);
               ((p1_2)transition.a.s).setValue(Boolean.TRUE);
            }

            long playTime = frameTime - ((x2_2)l.t(startTime.A, startTime)).c;
            float scale = this.$scale;
            if (scale != 0.0F) {
               // The elapsed time is divided by the scale; for example, 1000 with a scale of 2
               // gives 500. A scale of 0 keeps the raw time and passes true to `i`.
               playTime = en.a_2.e((double)playTime / scale);
            }

            transition.o(playTime);
            transition.i(playTime, scale == 0.0F);
         }

         return mm.b0_2.a;
      }
      }
   }
}
