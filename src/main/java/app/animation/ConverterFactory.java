/*
 * Acts as a stateless one-argument function whose behaviour depends only on `variant`. Variants 0
 * and 1 build the same content transform from two specs made with 700, and variant 7 brings a
 * running animation in line with a recomputed duration. Variants 9 to 26 convert between Compose
 * value types and animation vectors, packing two 32-bit halves into one long. The remaining
 * variants check their argument's type or call it, then return the unit value.
 */
package app.animation;

import cn.k;

import java.util.List;

import l5.j_2;

import n3.u_2;

import p1.b0_2;
import p1.m0_2;
import p1.s_2;

import app.task3.b1_2;
import app.task3.l;
import app.task3.m_2;
import app.task3.o_2;
import app.task3.u0_2;
import app.task3.w1_2;

import w4.a0_2;

public final class ConverterFactory implements bn.c_2 {
   public final int variant;

   public ConverterFactory(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object b(Object value) {
      switch(this.variant) {
      case 0: {
         s_2 scope = (s_2)value;
         // Variants 0 and 1 produce identical transforms.
         return new b0_2(m0_2.a(q1.d_2.r(700, 6, null), 2), m0_2.b(q1.d_2.r(700, 6, null), 2));
      }
      case 1: {
         s_2 scope = (s_2)value;
         return new b0_2(m0_2.a(q1.d_2.r(700, 6, null), 2), m0_2.b(q1.d_2.r(700, 6, null), 2));
      }
      case 2:
         k.e((String)value, "it");
         return mm.b0_2.a;
      case 3:
         k.e((String)value, "it");
         return mm.b0_2.a;
      case 4:
         k.e((String)value, "it");
         return mm.b0_2.a;
      case 5:
         k.e((String)value, "it");
         return mm.b0_2.a;
      case 6: {
         q1.i_2 item = (q1.i_2)value;
         return mm.b0_2.a;
      }
      case 7: {
         b1_2 state = (b1_2)value;
         // After the duration is recomputed, a running animation is reset with `a0()` if its `a`
         // exceeds the new duration. Otherwise its `g` is set to the new duration and, when `b` is
         // null, `h` is set to round((1 − e.a(0)) × Y); for example, 0.25 and 400 give 300. With
         // no animation, `d0()` runs only for a nonzero duration.
         long previousDuration = state.Y;
         ((u_2)((mm.i_2)w1_2.b).getValue()).d(state, w1_2.a, state.Z);
         long duration = state.Y;
         if (previousDuration != duration) {
            u0_2 animation = state.y0;
            if (animation != null) {
               if (animation.a > duration) {
                  state.a0();
               } else {
                  animation.g = duration;
                  if (animation.b == null) {
                     animation.h = en.a_2.e((1.0 - animation.e.a(0)) * state.Y);
                  }
               }
            } else if (duration != 0L) {
               state.d0();
            }
         }

         return mm.b0_2.a;
      }
      case 8:
         ((bn.a_2)value).a();
         return mm.b0_2.a;
      case 9: {
         float number = (Float)value;
         return new l(number);
      }
      case 10: {
         int number = (Integer)value;
         return new l(number);
      }
      case 11:
         // The float is truncated toward zero, so 2.9 gives 2.
         return (int)((l)value).a;
      case 12: {
         l5.f_2 dp = (l5.f_2)value;
         return new l(dp.s);
      }
      case 13: {
         float number = ((l)value).a;
         return new l5.f_2(number);
      }
      case 14: {
         l5.g_2 offset = (l5.g_2)value;
         // The high 32 bits hold the raw bits of x and the low 32 bits hold the raw bits of y.
         return new m_2(Float.intBitsToFloat((int)(offset.a >> 32)), Float.intBitsToFloat((int)(offset.a & 4294967295L)));
      }
      case 15: {
         m_2 vector = (m_2)value;
         float x = vector.a;
         float y = vector.b;
         long high = Float.floatToRawIntBits(x);
         // The mask stops a negative y's sign extension from filling the high word and overwriting
         // x.
         long packed = Float.floatToRawIntBits(y) & 4294967295L | high << 32;
         return new l5.g_2(packed);
      }
      case 16: {
         v3.e_2 size = (v3.e_2)value;
         return new m_2(Float.intBitsToFloat((int)(size.a >> 32)), Float.intBitsToFloat((int)(size.a & 4294967295L)));
      }
      case 17: {
         m_2 vector = (m_2)value;
         float x = vector.a;
         float y = vector.b;
         long high = Float.floatToRawIntBits(x);
         long packed = Float.floatToRawIntBits(y) & 4294967295L | high << 32;
         return new v3.e_2(packed);
      }
      case 18: {
         v3.b_2 offset = (v3.b_2)value;
         return new m_2(Float.intBitsToFloat((int)(offset.a >> 32)), Float.intBitsToFloat((int)(offset.a & 4294967295L)));
      }
      case 19: {
         m_2 vector = (m_2)value;
         float x = vector.a;
         float y = vector.b;
         long high = Float.floatToRawIntBits(x);
         long packed = Float.floatToRawIntBits(y) & 4294967295L | high << 32;
         return new v3.b_2(packed);
      }
      case 20: {
         j_2 intOffset = (j_2)value;
         long packed = intOffset.a;
         // Casting each half to int restores signed coordinates; for example, a low word of
         // 0xFFFFFFFF gives −1.
         return new m_2((int)(packed >> 32), (int)(packed & 4294967295L));
      }
      case 21: {
         m_2 vector = (m_2)value;
         int x = Math.round(vector.a);
         // Each component is rounded to the nearest int before packing.
         long packed = Math.round(vector.b) & 4294967295L | (long)x << 32;
         return new j_2(packed);
      }
      case 22: {
         l5.l intSize = (l5.l)value;
         long packed = intSize.a;
         return new m_2((int)(packed >> 32), (int)(packed & 4294967295L));
      }
      case 23: {
         m_2 vector = (m_2)value;
         int roundedWidth = Math.round(vector.a);
         // Negative sizes are clamped to zero, so (−0.6, 2.4) becomes width 0 and height 2.
         int width = roundedWidth < 0 ? 0 : roundedWidth;
         int roundedHeight = Math.round(vector.b);
         int height = roundedHeight >= 0 ? roundedHeight : 0;
         return new l5.l((long)width << 32 | height & 4294967295L);
      }
      case 24: {
         v3.c_2 rect = (v3.c_2)value;
         return new o_2(rect.a, rect.b, rect.c, rect.d);
      }
      case 25: {
         o_2 vector = (o_2)value;
         return new v3.c_2(vector.a, vector.b, vector.c, vector.d);
      }
      case 26:
         return ((l)value).a;
      case 27: {
         List list = (List)value;
         return mm.b0_2.a;
      }
      case 28: {
         e5.k node = (e5.k)value;
         return mm.b0_2.a;
      }
      default:
         // Only the argument's type and non-null check apply; the call returns the unit value.
         k.e((a0_2)value, "$this$semantics");
         return mm.b0_2.a;
      }
   }
}
