/*
 * Runs one of three four-argument callbacks, chosen by `variant`, with the two captured objects
 * cast differently in each case. Variant 0 wraps an entry's content with a lifecycle owner, the
 * animated content scope and that entry's state from a map. Variant 1 takes four hospital strings
 * and either writes them into the saved state of the current back-stack entry or navigates to a
 * new register route. Any other variant draws one feeling-level label button inside a composition.
 * The constructor's `variant` must match the real types of `owner` and `extra`, or the casts fail.
 */
package app.animation;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.x0_2;

import app.health.FeelingLevel;
import app.syrinor.MultiCaseFunction1;
import app.syrinor.BraraDorRegisterSyriNor;
import app.syrinor.SearchFacilitySyriNor;
import app.elvotra.LambdaDispatcher;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.ellenix.ActionDispatcher;

import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;
import androidx.compose.runtime.z1_2;

import app.support.me_2;
import app.support.rf_2;

import app.chat.c6_2;
import app.chat.z5_2;

import cn.k;
import cn.x_2;

import app.navigation3.i_2;
import app.navigation3.t_2;
import app.navigation3.y_2;

import java.util.Map;

import mm.b0_2;
import mm.l;

import p1.m_2;

import p3.p_2;

import app.task3.t1_2;

public final class ComposeLambda implements bn.g_2 {
   public final int variant;
   /**
    * Variant 0 casts this to the transition, variant 1 to the nav controller and other variants to
    * the currently selected feeling level.
    */
   public final Object this$0;
   /**
    * Variant 0 casts this to the entry-state map, variant 1 to the current search route and other
    * variants to the selection callback.
    */
   public final Object $provideTransitionContents;

   public ComposeLambda(int variant, Object owner, Object extra) {
      this.variant = variant;
      this.this$0 = owner;
      this.$provideTransitionContents = extra;
   }

   @Override
   public final Object i(Object first, Object second, Object third, Object fourth) {
      b0_2 unit = b0_2.a;
      Object extra = this.$provideTransitionContents;
      Object owner = this.this$0;
      switch(this.variant) {
      case 0: {
         t1_2 transition = (t1_2)owner;
         Map entryStates = (Map)extra;
         m_2 contentScope = (m_2)first;
         ob.c_2 entry = (ob.c_2)second;
         v_2 composer = (v_2)third;
         // The entry's lifecycle is capped at RESUMED only when `k.a` accepts the transition's
         // `a.y()` and `d` values, and at STARTED otherwise.
         State maxLifecycle = k.a(transition.a.y(), transition.d.getValue()) ? State.RESUMED : State.STARTED;
         // Provide the lifecycle owner, the animated scope and the entry state to the entry content.
         z1_2[] provided = new z1_2[3];
         v8.a_2 lifecycleOwner = rf_2.j(maxLifecycle, composer);
         provided[0] = v8.d_2.a.a(lifecycleOwner);
         provided[1] = ConverterHolder.converter.a(contentScope);
         g0_2 entryLocal = ob.f_2.a;
         cn.e_2 entryClass = x_2.a(entry.getClass());
         Object key = entry.getKey();
         // The third provided value is built from a pair of the entry's runtime class and its key
         // together with `entryStates`, so two entries of different classes that share a key get
         // separate values.
         provided[2] = entryLocal.a(nm.v_2.b(new l(entryClass, key), entryStates));
         w_2.b(provided, j3.k.d(-1734941436, new LambdaDispatcher(20, entry), composer), composer, 56);
         return unit;
      }
      case 1: {
         y_2 navController = (y_2)owner;
         SearchFacilitySyriNor currentRoute = (SearchFacilitySyriNor)extra;
         String hospitalName = (String)first;
         String address = (String)second;
         String tel = (String)third;
         String url = (String)fourth;
         k.e(url, "url");
         // When the entry's destination matches the register route type, the four values are
         // stored under their own names in that entry's saved state and `f()` is called in place
         // of a new navigation.
         i_2 backStackEntry = navController.d();
         if (backStackEntry != null) {
            t_2 destination = backStackEntry.A;
            if (destination != null && z5_2.c(destination, x_2.a(BraraDorRegisterSyriNor.class))) {
               x0_2 savedState = backStackEntry.a();
               savedState.e(hospitalName, "hospitalName");
               savedState.e(address, "address");
               savedState.e(tel, "tel");
               savedState.e(url, "url");
               navController.f();
               return unit;
            }
         }

         // Otherwise a new register route is built from the user id and name of the current search
         // route plus the four hospital values, and it is navigated to with options from
         // `MultiCaseFunction1(0)`.
         BraraDorRegisterSyriNor route = new BraraDorRegisterSyriNor(currentRoute.userId, currentRoute.userName, hospitalName, address, tel, url);
         MultiCaseFunction1 optionsBuilder = new MultiCaseFunction1(0);
         lb.e_2 navigator = navController.b;
         navigator.o(route, c6_2.a(optionsBuilder));
         return unit;
      }
      default: {
         FeelingLevel selected = (FeelingLevel)owner;
         bn.c_2 onSelect = (bn.c_2)extra;
         p_2 modifier = (p_2)first;
         FeelingLevel feel = (FeelingLevel)second;
         v_2 composer = (v_2)third;
         int changed = (Integer)fourth;
         k.e(modifier, "modifier");
         k.e(feel, "feel");
         int flags;
         // The low three bits of `changed` describe `modifier`: if the caller left them zero, the
         // composer is asked and 4 (changed) or 2 (same) is set.
         if ((changed & 6) == 0) {
            flags = (composer.f(modifier) ? 4 : 2) | changed;
         } else {
            flags = changed;
         }

         // Bits 16 and 32 do the same for `feel`, with the composer comparing its ordinal.
         if ((changed & 48) == 0) {
            flags |= composer.d(feel.ordinal()) ? 32 : 16;
         }

         // With `changed` of 128 and both arguments unchanged, flags becomes 130 and then 146, and
         // 146 & 147 equals 146, so the body is skipped and `U()` is called.
         if (composer.R(flags & 1, (flags & 147) != 146)) {
            Integer resId = feel.getResId();
            k.b(resId);
            String label = me_2.a(resId, composer);
            ButtonStyle style = ButtonStyle.Size38;
            boolean isSelected = feel == selected;
            // The remembered click handler is rebuilt when `onSelect` differs or the `feel` bits
            // read 32, and also when the slot still holds the `b3.p_2.a` sentinel.
            boolean invalid = composer.f(onSelect) | (flags & 112) == 32;
            Object onClick = composer.M();
            if (invalid || onClick == b3.p_2.a) {
               onClick = new ActionDispatcher(28, onSelect, feel);
               composer.k0(onClick);
            }

            // Shifting by 6 and masking with 896 moves the modifier's bits into the third
            // argument's slot; for example, 4 becomes 256.
            ComponentsKt.labelButton(label, style, modifier, false, (bn.a_2)onClick, isSelected, composer, flags << 6 & 896 | 48, 8);
         } else {
            composer.U();
         }

         return unit;
      }
      }
   }
}
