/*
 * Serves as a stateless serializable route with a single shared INSTANCE. Every TopRoute equals
 * every other, hashes to one constant and prints its simple name. Its serializer is created
 * lazily, once, from LazyInitializer(15).
 */
package app.navigation2;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.sync4.LazyInitializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TopRoute {
   public static final TopRoute INSTANCE;
   public static final Object cachedSerializer;

   static {
      TopRoute instance = new TopRoute();
      INSTANCE = instance;
      // In PUBLICATION mode several threads may run the initializer at the same time, but all of
      // them get the first value stored.
      cachedSerializer = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(15));
   }

   /**
    * With no fields, equality depends only on the type.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopRoute)) {
         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return 1000551427;
   }

   /**
    * Every call returns the same cached serializer once the lazy value exists.
    */
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)cachedSerializer).getValue();
   }

   public final String toString() {
      return "TopRoute";
   }
}
