/*
 * A render function with two modes picked by kind. Kind 0 shows the medicine edit form and comes
 * from the constructor taking PrescriptionMedicineEditUiState and a modifier. Kind 1 shows the
 * prescription edit form and comes from the constructor taking PrescriptionEditUiState. Both
 * constructors only capture state and callbacks; e later receives padding, a composer and change
 * flags, and both kinds then run the same steps. Each fills in the padding bits of the flags, then
 * either emits nothing, or a full-size progress indicator while isLoading is true, or the padded
 * form with a remembered RouteFactory action.
 */
package app.medicine;

import java.util.WeakHashMap;

import dialog.ScreenState;
import app.navigation.graph.RouteFactory;
import app.sync4.h5_2;

public final class MedicineBlockFunction implements bn.f_2 {
   // 0 renders the medicine edit form, 1 the prescription edit form
   public final int kind;
   /**
    * Typed loosely because kind 0 stores PrescriptionMedicineEditUiState and kind 1
    * PrescriptionEditUiState; e casts it by kind, which the constructor fixes.
    */
   public final ScreenState state;
   public final bn.a_2 callback1;
   public final bn.c_2 callback2;
   public final bn.c_2 callback3;
   public final bn.c_2 callback4;
   public final bn.a_2 callback5;
   public final bn.c_2 callback6;
   public final bn.a_2 callback7;
   public final bn.c_2 callback8;
   public final bn.a_2 callback9;
   public final bn.c_2 callback10;
   public final bn.a_2 callback11;
   // the modifier for kind 0, a callback for kind 1
   public final Object modifierOrCallback;
   public final bn.a_2 callback13;
   /**
    * Kind 0 stores a bn.a_2 here and kind 1 a bn.c_2, so e casts it back per kind; a value of the
    * other type would fail the cast.
    */
   public final mm.e_2 callback14;
   public final bn.a_2 callback15;
   public final bn.a_2 callback16;
   public final bn.a_2 callback17;

   /**
    * Kind 1 constructor: each numbered parameter lands in the field with the same number, the
    * twelfth going into modifierOrCallback, and MedicineCreateContent receives them in that order
    * in e.
    */
   public MedicineBlockFunction(PrescriptionEditUiState state, bn.a_2 callback1, bn.c_2 callback2, bn.c_2 callback3, bn.c_2 callback4, bn.a_2 callback5, bn.c_2 callback6, bn.a_2 callback7, bn.c_2 callback8, bn.a_2 callback9, bn.c_2 callback10, bn.a_2 callback11, bn.c_2 modifierOrCallback, bn.a_2 callback13, bn.c_2 callback14, bn.a_2 callback15, bn.a_2 callback16, bn.a_2 callback17) {
      this.kind = 1;
      this.state = state;
      this.callback1 = callback1;
      this.callback2 = callback2;
      this.callback3 = callback3;
      this.callback4 = callback4;
      this.callback5 = callback5;
      this.callback6 = callback6;
      this.callback7 = callback7;
      this.callback8 = callback8;
      this.callback9 = callback9;
      this.callback10 = callback10;
      this.callback11 = callback11;
      this.modifierOrCallback = modifierOrCallback;
      this.callback13 = callback13;
      this.callback14 = callback14;
      this.callback15 = callback15;
      this.callback16 = callback16;
      this.callback17 = callback17;
   }

   /**
    * Kind 0 constructor: parameters arrive in the order MedicineForm takes them in e (1, 2, 5, 7,
    * 3, 9, 4, 11, 13, 6, 15, 8, 16, 10, 17, then 14), not in field order, so each is assigned by
    * name; swapping two of the same type would compile but wire the wrong callback.
    */
   public MedicineBlockFunction(PrescriptionMedicineEditUiState state, p3.p_2 modifier, bn.a_2 callback1, bn.c_2 callback2, bn.a_2 callback5, bn.a_2 callback7, bn.c_2 callback3, bn.a_2 callback9, bn.c_2 callback4, bn.a_2 callback11, bn.a_2 callback13, bn.c_2 callback6, bn.a_2 callback15, bn.c_2 callback8, bn.a_2 callback16, bn.c_2 callback10, bn.a_2 callback17, bn.a_2 callback14) {
      this.kind = 0;
      this.state = state;
      this.modifierOrCallback = modifier;
      this.callback1 = callback1;
      this.callback2 = callback2;
      this.callback5 = callback5;
      this.callback7 = callback7;
      this.callback3 = callback3;
      this.callback9 = callback9;
      this.callback4 = callback4;
      this.callback11 = callback11;
      this.callback13 = callback13;
      this.callback6 = callback6;
      this.callback15 = callback15;
      this.callback8 = callback8;
      this.callback16 = callback16;
      this.callback10 = callback10;
      this.callback17 = callback17;
      this.callback14 = callback14;
   }

   /**
    * Casts its three arguments to padding, composer and int flags for the current kind, and
    * returns the shared unit value on every path.
    */
   @Override
   public final Object e(Object paddingValue, Object composerValue, Object changedValue) {
      mm.b0_2 unit = mm.b0_2.a;
      // Compared with what composer.M() returns, to tell that no value has been remembered yet.
      b3.i_2 empty = b3.p_2.a;
      switch (this.kind) {
      case 0: {
         PrescriptionMedicineEditUiState medicineState = (PrescriptionMedicineEditUiState)this.state;
         p3.p_2 modifier = (p3.p_2)this.modifierOrCallback;
         bn.a_2 lastAction = (bn.a_2)this.callback14;
         y1.n1_2 padding = (y1.n1_2)paddingValue;
         b3.v_2 composer = (b3.v_2)composerValue;
         int changed = (Integer)changedValue;
         // When bits 2 and 4 (mask 6) are both clear, one is filled from f(padding): 4 if it
         // returns true, 2 otherwise, so flags 0 become 4 or 2 while flags already holding 2 or 4
         // are kept.
         if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
         }

         // 0x13 keeps bits 1, 2 and 16; the second argument is false only when they read exactly
         // 18, that is bits 2 and 16 set with bit 1 clear, e.g. flags 18 or 50, and when R returns
         // false the else branch runs instead of any content.
         if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            // a progress indicator while loading, the form otherwise
            if (medicineState.isLoading) {
               composer.a0(-1833880316);
               y1.f0_2 fillMaxSize = y1.b2_2.c;
               m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
               int compositeKeyHash = Long.hashCode(composer.T);
               b3.v1_2 localMap = composer.l();
               p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
               o4.f_2 constructor = o4.g_2.b;
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.n0();
               }
               // These slot writes and the S check above are repeated verbatim in kind 1; keep
               // both copies in step when changing either.
               b3.w_2.D(composer, o4.g_2.f, measurePolicy);
               b3.w_2.D(composer, o4.g_2.e, localMap);
               b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
               b3.w_2.z(composer, o4.g_2.h);
               b3.w_2.D(composer, o4.g_2.d, materialized);
               // The final 63 has its six low bits set, one per leading argument, each of which is
               // passed as null or zero.
               h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
               composer.q(true);
               // q(true) follows the d0 opened above and q(false) the a0 of this branch; the form
               // branch opens only a0 and so closes with q(false) alone.
               composer.q(false);
            } else {
               composer.a0(-1833683652);
               // The caller's modifier gets the scaffold padding first; kind 1 starts from
               // p3.m_2.b instead because it holds no modifier.
               p3.p_2 padded = y1.e_2.A(modifier, padding);
               WeakHashMap insetsCache = y1.o2_2.w;
               p3.p_2 contentModifier = y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e));
               Object remembered = composer.M();
               // Only the first pass creates RouteFactory(19) and hands it to k0; later passes
               // find it through M() and reuse that object, so the action given to the form keeps
               // its identity.
               if (remembered == empty) {
                  remembered = new RouteFactory(19);
                  composer.k0(remembered);
               }

               bn.a_2 rememberedAction = (bn.a_2)remembered;
               // Callbacks go in the constructor's parameter order, with callback14 cast to bn.a_2
               // as lastAction just before the remembered action.
               MedicineEditScreenKt.MedicineForm(contentModifier, medicineState, this.callback1, this.callback2, this.callback5, this.callback7, this.callback3, this.callback9, this.callback4, this.callback11, this.callback13, this.callback6, this.callback15, this.callback8, this.callback16, this.callback10, this.callback17, lastAction, rememberedAction, false, composer, 0, 905969664);
               composer.q(false);
            }
         } else {
            // Nothing is emitted on this path, yet unit is still returned.
            composer.U();
         }

         return unit;
      }
      default: {
         PrescriptionEditUiState editState = (PrescriptionEditUiState)this.state;
         // For kind 1 modifierOrCallback holds the twelfth callback, a bn.c_2, and callback14 is
         // also a bn.c_2.
         bn.c_2 twelfthCallback = (bn.c_2)this.modifierOrCallback;
         bn.c_2 fourteenthCallback = (bn.c_2)this.callback14;
         y1.n1_2 padding = (y1.n1_2)paddingValue;
         b3.v_2 composer = (b3.v_2)composerValue;
         int changed = (Integer)changedValue;
         if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
         }

         if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            // a progress indicator while loading, the form otherwise
            if (editState.isLoading) {
               composer.a0(1188268972);
               y1.f0_2 fillMaxSize = y1.b2_2.c;
               m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
               int compositeKeyHash = Long.hashCode(composer.T);
               b3.v1_2 localMap = composer.l();
               p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
               o4.f_2 constructor = o4.g_2.b;
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.n0();
               }
               b3.w_2.D(composer, o4.g_2.f, measurePolicy);
               b3.w_2.D(composer, o4.g_2.e, localMap);
               b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
               b3.w_2.z(composer, o4.g_2.h);
               b3.w_2.D(composer, o4.g_2.d, materialized);
               h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
               composer.q(true);
               composer.q(false);
            } else {
               composer.a0(1188467279);
               // Kind 1 has no caller modifier, so the padding is applied to p3.m_2.b.
               p3.p_2 padded = y1.e_2.A(p3.m_2.b, padding);
               WeakHashMap insetsCache = y1.o2_2.w;
               p3.p_2 contentModifier = y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e));
               Object remembered = composer.M();
               if (remembered == empty) {
                  remembered = new RouteFactory(19);
                  composer.k0(remembered);
               }

               bn.a_2 rememberedAction = (bn.a_2)remembered;
               // Arguments follow field numbering 1 to 17, with the twelfth and fourteenth taken
               // from the casts above; false, 48 and 6 are fixed.
               MedicineScreens.MedicineCreateContent(contentModifier, false, editState, this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.callback8, this.callback9, this.callback10, this.callback11, twelfthCallback, this.callback13, fourteenthCallback, this.callback15, this.callback16, this.callback17, rememberedAction, composer, 48, 6);
               composer.q(false);
            }
         } else {
            composer.U();
         }

         return unit;
      }
      }
   }
}
