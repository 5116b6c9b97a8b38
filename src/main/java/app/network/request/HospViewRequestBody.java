/*
 * Describes a map-area search: the four edges of a latitude/longitude box plus a required keyword
 * and an optional type, with value equality, hashing and a readable string. Its serializer decodes
 * and encodes the six elements and calls the mask-checking constructor. That constructor requires
 * the first five elements and treats type as optional.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HospViewRequestBody {
   public static final HospViewRequestBodyCompanion Companion = new HospViewRequestBodyCompanion();
   public final double latitudeSouth;
   public final double latitudeNorth;
   public final double longitudeWest;
   public final double longitudeEast;
   /**
    * Never null for bodies built through the public constructor, which checks it.
    */
   public final String keyword;
   /**
    * May be null; the serializer omits it when it is null, unless the format asks for defaults.
    */
   public final String type;

   public HospViewRequestBody(double latitudeSouth, double latitudeNorth, double longitudeWest, double longitudeEast, String keyword, String type) {
      // Only keyword is checked, because type is allowed to be null.
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      this.latitudeSouth = latitudeSouth;
      this.latitudeNorth = latitudeNorth;
      this.longitudeWest = longitudeWest;
      this.longitudeEast = longitudeEast;
      this.keyword = keyword;
      this.type = type;
   }

   // Used by the generated serializer; seen has one bit per decoded field.
   public HospViewRequestBody(int seen, double latitudeSouth, double latitudeNorth, double longitudeWest, double longitudeEast, String keyword, String type) {
      // Bits 1, 2, 4, 8 and 16 (the four edges and keyword) must all be present. For example, seen
      // = 15 lacks keyword and throws.
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, HospViewRequestBodySerializer.INSTANCE.getDescriptor());
      }

      this.latitudeSouth = latitudeSouth;
      this.latitudeNorth = latitudeNorth;
      this.longitudeWest = longitudeWest;
      this.longitudeEast = longitudeEast;
      this.keyword = keyword;
      // Bit 32 marks type as read. For example, seen = 31 gives type = null even if a value was
      // passed, while seen = 63 keeps the decoded type.
      if ((seen & 32) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HospViewRequestBody)) {
         return false;
      } else {
         HospViewRequestBody body = (HospViewRequestBody)other;
         // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, which matches
         // Double.hashCode.
         if (Double.compare(this.latitudeSouth, body.latitudeSouth) != 0) {
            return false;
         } else if (Double.compare(this.latitudeNorth, body.latitudeNorth) != 0) {
            return false;
         } else if (Double.compare(this.longitudeWest, body.longitudeWest) != 0) {
            return false;
         } else if (Double.compare(this.longitudeEast, body.longitudeEast) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.keyword, body.keyword)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, body.type);
         }
      }
   }

   @Override
   public int hashCode() {
      // The first five fields are folded with the multiplier 31, and the result is multiplied once
      // more so that type's hash can be added last.
      int result = ((((Double.hashCode(this.latitudeSouth) * 31 + Double.hashCode(this.latitudeNorth)) * 31 + Double.hashCode(this.longitudeWest)) * 31 + Double.hashCode(this.longitudeEast)) * 31 + this.keyword.hashCode()) * 31;
      String type = this.type;
      int typeHash;
      // A null type contributes 0, which matches equals treating two null types as equal.
      if (type == null) {
         typeHash = 0;
      } else {
         typeHash = type.hashCode();
      }

      return result + typeHash;
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append("HospViewRequestBody(latitudeSouth=").append(this.latitudeSouth).append(", latitudeNorth=").append(this.latitudeNorth).append(", longitudeWest=").append(this.longitudeWest).append(", longitudeEast=").append(this.longitudeEast).append(", keyword=").append(this.keyword).append(", type=").append(this.type).append(")").toString();
   }
}
