/*
 * Carries the four edges of a latitude/longitude box as a value object that kotlinx.serialization
 * can decode, with value equality, hashing and a readable string. Its serializer and companion are
 * referenced here but live in other classes.
 */
package app.network.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AedViewRequestBody {
   /**
    * Shared companion instance, created once when the class loads, which callers use to reach the
    * class's serializer.
    */
   public static final AedViewRequestBodyCompanion Companion = new AedViewRequestBodyCompanion();
   public final double latitudeSouth;
   public final double latitudeNorth;
   public final double longitudeWest;
   public final double longitudeEast;

   public AedViewRequestBody(double latitudeSouth, double latitudeNorth, double longitudeWest, double longitudeEast) {
      this.latitudeSouth = latitudeSouth;
      this.latitudeNorth = latitudeNorth;
      this.longitudeWest = longitudeWest;
      this.longitudeEast = longitudeEast;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AedViewRequestBody)) {
         return false;
      } else {
         AedViewRequestBody body = (AedViewRequestBody)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
         // which keeps equals consistent with the Double.hashCode values below.
         if (Double.compare(this.latitudeSouth, body.latitudeSouth) != 0) {
            return false;
         } else if (Double.compare(this.latitudeNorth, body.latitudeNorth) != 0) {
            return false;
         } else if (Double.compare(this.longitudeWest, body.longitudeWest) != 0) {
            return false;
         } else {
            return Double.compare(this.longitudeEast, body.longitudeEast) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the four hashes in field order with the multiplier 31, so two bodies equal under
      // equals always hash alike.
      return ((((Double.hashCode(this.latitudeSouth) * 31 + Double.hashCode(this.latitudeNorth)) * 31 + Double.hashCode(this.longitudeWest)) * 31 + Double.hashCode(this.longitudeEast)));
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append("AedViewRequestBody(latitudeSouth=").append(this.latitudeSouth).append(", latitudeNorth=").append(this.latitudeNorth).append(", longitudeWest=").append(this.longitudeWest).append(", longitudeEast=").append(this.longitudeEast).append(')').toString();
   }

   // Used by the generated serializer; seen has one bit per decoded field.
   public AedViewRequestBody(double latitudeSouth, double latitudeNorth, double longitudeWest, double longitudeEast, int seen) {
      // All four low bits must be set. For example, seen = 7 (binary 0111) leaves bit 8 clear, so
      // the missing-field exception is thrown, naming the field from the serializer's descriptor.
      if (15 != (seen & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, AedViewRequestBodySerializer.INSTANCE.getDescriptor());
      }

      this.latitudeSouth = latitudeSouth;
      this.latitudeNorth = latitudeNorth;
      this.longitudeWest = longitudeWest;
      this.longitudeEast = longitudeEast;
   }
}
