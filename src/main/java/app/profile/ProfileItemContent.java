/*
 * Answers each invoke call with one of many small bodies, chosen by the variant given at
 * construction. Most variants take an item scope, the composer and an int of flags, test the
 * flags, then call y1.e_2.h with a modifier from b2_2.c on p3.m_2.b and a fixed number, and return
 * Unit. Four variants instead turn a blood type, gender, illness category or record source into a
 * resolved label String and return that. The rest draw from an item's c value, build a measure
 * result from a placeable's s and A values, do nothing past the flag check, or pass an AM or PM
 * string to j7_2.b.
 */
package app.profile;

import app.support.BloodTypeRes;
import app.support.GenderRes;
import app.support.ResourceStrings;

import app.health.RecordSource;
import app.health.IllnessCategoryLookup;
import app.health.IllnessCategory;
import app.health.Gender;
import app.health.BloodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import m4.h1_2;

import net.elrivex.mysos.R;

import app.sync4.j7_2;

import y1.b2_2;
import y1.y1_2;

// Several small composable bodies sharing one class; the variant picks which one runs.
public final class ProfileItemContent implements Function3 {
   /**
    * Read on every invoke call to pick a case. It is never checked against a range.
    */
   public final int variant;

   /**
    * Stores the selector as given. Any int is accepted, including values that no case names.
    */
   public ProfileItemContent(int variant) {
      this.variant = variant;
   }

   /**
    * The argument types depend on the variant: the first is cast to a2.d_2, y1_2, m4.u0_2 or a
    * domain value. A caller that pairs a variant with the wrong arguments gets a
    * ClassCastException at the first cast.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // There is no range check here. Any variant above 28, and any negative one, runs the default
      // body.
      switch (this.variant) {
         // Variant 0 passes 8, the same number as variants 1, 2, 28 and the default. Each case
         // keeps its own copy, so editing one leaves the others unchanged.
         case 0:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               // itemScope is used for nothing but this check, which throws NullPointerException
               // when the first argument is null.
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               // Only bits 0 and 4 matter here. A changed value of 16 gives 16 & 0x11 == 16, so
               // the second argument is false, while 0, 1 or 17 make it true. Unlike variant 5, no
               // bits are added before the test.
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
               } else {
                  // When composer.R returns false, only composer.U() runs and y1.e_2.h is not
                  // called.
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 1 matches variant 0 in both body and number.
         case 1:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 2 also matches variant 0, passing 8.
         case 2:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 3 returns the label String rather than Unit. The blood type's resource from
         // BloodTypeRes.labelRes is resolved between composer.a0 with a fixed key and
         // composer.q(false).
         case 3:
            {
               BloodType bloodType = (BloodType) first;
               b3.v_2 composer = (b3.v_2) second;
               ((Integer) third).getClass();
               // The third argument only passes through a cast and getClass(), so its int value is
               // ignored. A null bloodType throws NullPointerException at this check.
               Intrinsics.checkNotNullParameter(bloodType, "it");
               // Each of the four label variants passes its own fixed key to composer.a0 and
               // closes with composer.q(false).
               composer.a0(1230488061);
               String label = ResourceStrings.resolve(BloodTypeRes.labelRes(bloodType), composer);
               composer.q(false);
               return label;
            }
         // Variant 4 has the same shape as variant 3, using GenderRes.labelRes for the gender.
         case 4:
            {
               Gender gender = (Gender) first;
               b3.v_2 composer = (b3.v_2) second;
               ((Integer) third).getClass();
               Intrinsics.checkNotNullParameter(gender, "it");
               composer.a0(278512404);
               String label = ResourceStrings.resolve(GenderRes.labelRes(gender), composer);
               composer.q(false);
               return label;
            }
         // Variant 5 is the only one here that fills bits 1 and 2 from composer.f(item), 4 for
         // true and 2 for false. It then tests (changed & 0x13) != 18, as ProfileContent does for
         // its padding.
         case 5:
            {
               t1.c_2 item = (t1.c_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               if ((changed & 6) == 0) {
                  changed |= composer.f(item) ? 4 : 2;
               }
               if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                  // item.c is the only value read from the item. Every other argument in this
                  // chain is fixed.
                  y1.p_2.a(s1.l.f(b2_2.c(b2_2.b(y1.e_2.D(p3.m_2.b, 0.0F, t1.e_2.l, 1), 1.0F), t1.e_2.k_2), item.c,
                        w3.v_2.b), composer, 0);
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 6 resolves the label by number: the category's raw int goes to
         // IllnessCategoryLookup.labelRes rather than the enum value itself.
         case 6:
            {
               IllnessCategory category = (IllnessCategory) first;
               b3.v_2 composer = (b3.v_2) second;
               ((Integer) third).getClass();
               Intrinsics.checkNotNullParameter(category, "it");
               composer.a0(1781937155);
               IllnessCategoryLookup lookup = IllnessCategory.Companion;
               int rawValue = category.getRawValue();
               // lookup.getClass() throws if IllnessCategory.Companion is null. labelRes is then
               // called statically, not through the lookup instance.
               lookup.getClass();
               String label = ResourceStrings.resolve(IllnessCategoryLookup.labelRes(rawValue), composer);
               composer.q(false);
               return label;
            }
         // Variant 7 asks the RecordSource itself for its resource through stringResource() and
         // resolves it.
         case 7:
            {
               RecordSource source = (RecordSource) first;
               b3.v_2 composer = (b3.v_2) second;
               ((Integer) third).getClass();
               Intrinsics.checkNotNullParameter(source, "it");
               composer.a0(-1507178277);
               String label = ResourceStrings.resolve(source.stringResource(), composer);
               composer.q(false);
               return label;
            }
         // Variant 8 passes 4, the same number as variant 9 and variants 14 through 20.
         case 8:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 9:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 10 passes 16, shared with variants 12 and 21.
         case 10:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 16));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 11 is the only one that passes 24.
         case 11:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 24));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 12:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 16));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 13 passes 20, shared with variant 22.
         case 13:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 20));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variants 14 through 20 all repeat this body with 4.
         case 14:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 15:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 16:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 17:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 18:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 19:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 20:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 4));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 21 passes 16, like variants 10 and 12.
         case 21:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 16));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 22 passes 20, like variant 13.
         case 22:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 20));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 23 takes no composer or flags. The first argument is the scope that builds the
         // result, the second is the object F is called on, and the third supplies its a value.
         case 23:
            {
               m4.u0_2 measureScope = (m4.u0_2) first;
               // The placeable's s and A values are handed to measureScope.v as width and height,
               // together with nm.r_2.s and the two blocks built below.
               h1_2 placeable = ((m4.r0_2) second).F(((l5.a_2) third).a);
               int width = placeable.s;
               int height = placeable.A;
               rq.p0_2 rulersBlock = new rq.p0_2(25);
               a2.n0_2 placementBlock = new a2.n0_2(placeable, 7);
               return measureScope.v(width, height, nm.r_2.s, rulersBlock, placementBlock);
            }
         // Variants 24 and 25 emit nothing: when composer.R returns true they return at once,
         // otherwise composer.U() runs. scope is cast but unused, and it gets no null check.
         case 24:
            {
               y1_2 scope = (y1_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               if (!composer.R(changed & 1, (changed & 0x11) != 16)) {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         case 25:
            {
               y1_2 scope = (y1_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               if (!composer.R(changed & 1, (changed & 0x11) != 16)) {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 26 resolves R.string.m3c_time_picker_am through y2.p_2.k and passes it first to
         // j7_2.b. Every other argument is a zero, null or false value plus a fixed trailing
         // integer.
         case 26:
            {
               y1_2 scope = (y1_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  j7_2.b(y2.p_2.k(R.string.m3c_time_picker_am, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142);
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 27 differs from variant 26 only in using R.string.m3c_time_picker_pm.
         case 27:
            {
               y1_2 scope = (y1_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  j7_2.b(y2.p_2.k(R.string.m3c_time_picker_pm, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142);
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Variant 28 passes 8, as variants 0 to 2 and the default do.
         case 28:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
         // Reached by every variant above 28 and by any negative variant. It behaves like variant
         // 0.
         default:
            {
               a2.d_2 itemScope = (a2.d_2) first;
               b3.v_2 composer = (b3.v_2) second;
               int changed = (Integer) third;
               Intrinsics.checkNotNullParameter(itemScope, "$this$item");
               if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                  y1.e_2.h(composer, b2_2.c(p3.m_2.b, 8));
               } else {
                  composer.U();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
