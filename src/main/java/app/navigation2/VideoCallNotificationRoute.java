/*
 * Acts as a field-free serializable route with one shared INSTANCE. Equality depends only on the
 * type, the hash is a fixed constant and toString gives the class's simple name. The serializer
 * comes from LazyInitializer(16) and is built the first time serializer() asks for it.
 */
package app.navigation2;

import com.google.android.gms.internal.measurement.y3_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.sync4.LazyInitializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class VideoCallNotificationRoute {
   public static final VideoCallNotificationRoute INSTANCE;
   public static final Object cachedSerializer;

   static {
      VideoCallNotificationRoute instance = new VideoCallNotificationRoute();
      INSTANCE = instance;
      // PUBLICATION mode tolerates parallel first calls, and every caller ends up with the first
      // value published.
      cachedSerializer = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(16));
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoCallNotificationRoute)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * The constant hash matches the type-only equality, so any two instances hash alike.
    */
   public final int hashCode() {
      return -862689292;
   }

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)cachedSerializer).getValue();
   }

   public final String toString() {
      return "VideoCallNotificationRoute";
   }
}
