/*
 * Represents a marker with no fields that can be serialized, with one shared INSTANCE. Its
 * serializer is obtained from serializerLazy on each serializer() call. All instances compare
 * equal and share one fixed hash code, and toString returns the bare type name.
 */
package app.qr.navigation;

import com.google.android.gms.internal.measurement.y3_2;

import functions.IndexedFunction;
import serialization.KSerializer;
import serialization.Serializable;
import stdlib.Lazy;
import stdlib.LazyThreadSafetyMode;

@Serializable
public final class SelectUser {
   public static final SelectUser INSTANCE = new SelectUser();
   /**
    * Typed as Object and cast to Lazy in serializer(). With PUBLICATION mode, concurrent first
    * reads may run the initializer more than once but settle on one published value.
    */
   public static final Object serializerLazy = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new IndexedFunction(29));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SelectUser)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A fixed value, so every SelectUser hashes alike, which matches equals treating any two
      // instances as equal.
      return 583642785;
   }

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)serializerLazy).getValue();
   }

   @Override
   public final String toString() {
      return "SelectUser";
   }
}
