/*
 * Replays a MedicineEditContent call later with the modifier, state, eighteen callbacks and two
 * flag values captured at construction. k takes a composer, ignores its second argument, passes
 * the stored flags through b3.w_2.H, makes the call and returns the shared unit value.
 */
package app.medicine;

public final class MedicineContentFunction implements bn.e_2 {
   public final p3.p_2 modifier;
   public final PrescriptionMedicineEditUiState state;
   public final bn.a_2 callback1;
   public final bn.a_2 callback2;
   public final bn.a_2 callback3;
   public final bn.c_2 callback4;
   public final bn.a_2 callback5;
   public final bn.a_2 callback6;
   public final bn.c_2 callback7;
   public final bn.a_2 callback8;
   public final bn.c_2 callback9;
   public final bn.a_2 callback10;
   public final bn.a_2 callback11;
   public final bn.c_2 callback12;
   public final bn.a_2 callback13;
   public final bn.c_2 callback14;
   public final bn.a_2 callback15;
   public final bn.c_2 callback16;
   public final bn.a_2 callback17;
   public final bn.a_2 callback18;
   /**
    * Flags from the original call; k sets their lowest bit before passing them on.
    */
   public final int changed;
   /**
    * Unlike changed, handed to H without setting bit 1.
    */
   public final int defaults;

   public MedicineContentFunction(p3.p_2 modifier, PrescriptionMedicineEditUiState state, bn.a_2 callback1, bn.a_2 callback2, bn.a_2 callback3, bn.c_2 callback4, bn.a_2 callback5, bn.a_2 callback6, bn.c_2 callback7, bn.a_2 callback8, bn.c_2 callback9, bn.a_2 callback10, bn.a_2 callback11, bn.c_2 callback12, bn.a_2 callback13, bn.c_2 callback14, bn.a_2 callback15, bn.c_2 callback16, bn.a_2 callback17, bn.a_2 callback18, int changed, int defaults) {
      this.modifier = modifier;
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
      this.callback12 = callback12;
      this.callback13 = callback13;
      this.callback14 = callback14;
      this.callback15 = callback15;
      this.callback16 = callback16;
      this.callback17 = callback17;
      this.callback18 = callback18;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object k(Object composerValue, Object changedValue) {
      b3.v_2 composer = (b3.v_2)composerValue;
      // OR-ing with 1 sets bit 1 whatever was captured, e.g. 6 becomes 7 and 7 stays 7, before H
      // is applied.
      int changedFlags = b3.w_2.H(this.changed | 1);
      int defaultFlags = b3.w_2.H(this.defaults);
      // Arguments go in the same order as the constructor's, so a new parameter must be added in
      // both places at the same position.
      MedicineEditScreenKt.MedicineEditContent(this.modifier, this.state, this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.callback8, this.callback9, this.callback10, this.callback11, this.callback12, this.callback13, this.callback14, this.callback15, this.callback16, this.callback17, this.callback18, composer, changedFlags, defaultFlags);
      return mm.b0_2.a;
   }
}
