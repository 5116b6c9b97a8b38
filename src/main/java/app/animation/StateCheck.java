/*
 * Answers one of three boolean questions about a transition, chosen by `variant`. Variant 0 asks
 * whether a start time has been recorded, variant 1 whether the transition is still active, and
 * any other variant defers to the transition's `b()`.
 */
package app.animation;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.x2_2;

import cn.k;

import n3.l;

import app.task3.t1_2;

public final class StateCheck implements bn.a_2 {
   public final int variant;
   public final t1_2 this$0;

   public StateCheck(t1_2 transition, int variant) {
      this.variant = variant;
      this.this$0 = transition;
   }

   @Override
   public final Object a() {
      switch(this.variant) {
      case 0: {
         n1_2 startTime = this.this$0.g;
         return ((x2_2)l.t(startTime.A, startTime)).c != Long.MIN_VALUE;
      }
      case 1: {
         t1_2 transition = this.this$0;
         n1_2 startTime;
         boolean active;
         // The transition counts as inactive only when all three hold: `d` equals `a.y()`, the
         // start time is still the Long.MIN_VALUE sentinel, and `h` is false.
         if (k.a(transition.d.getValue(), transition.a.y()) && ((x2_2)l.t((startTime = transition.g).A, startTime)).c == Long.MIN_VALUE
               && !(Boolean)transition.h.getValue()) {
            active = false;
         } else {
            active = true;
         }

         return active;
      }
      default:
         return this.this$0.b();
      }
   }
}
