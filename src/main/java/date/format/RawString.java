/*
 * Wraps one string with value equality. Two instances are equal when their values are equal,
 * compared null-aware through Intrinsics.areEqual, and the hash is the string's own hash.
 */
package date.format;

import kotlin.jvm.internal.Intrinsics;

import n.e0_2;

public final class RawString {
   public final String value;

   public RawString(String value) {
      this.value = value;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawString)) {
         return false;
      } else {
         RawString that = (RawString)other;
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // With a null value this throws a NullPointerException, even though equals accepts null.
      return this.value.hashCode();
   }

   public final String toString() {
      return e0_2.o("RawString(value=", this.value, ")");
   }
}
