/*
 * Holds an immutable set of values naming a user, a vital type and a URL, with equals, hashCode
 * and toString all built over the same six fields. The static Companion hands out
 * HealthInfoVitalEditSerializer. Callers build instances through the first constructor. The
 * constructor that takes a bitmask refuses to build an object unless every property is flagged as
 * present.
 */
package app.vitals;

import app.text.MessageFormatter;
import app.util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HealthInfoVitalEdit {
   /**
    * Static entry point through which serializer() is reached.
    */
   public static final VitalEditCompanion Companion = new VitalEditCompanion();
   public final Long userId;
   public final String userName;
   public final boolean isMe;
   public final int vitalTypeId;
   public final String url;
   public final boolean isSlideScreen;

   /**
    * The parameter order differs from the field order, with vitalTypeId first, so positional
    * callers must follow this signature. userName and url are rejected here when null. userId may
    * be null.
    */
   public HealthInfoVitalEdit(int vitalTypeId, Long userId, String userName, String url, boolean isMe, boolean isSlideScreen) {
      Intrinsics.checkNotNullParameter(userName, "userName");
      Intrinsics.checkNotNullParameter(url, "url");
      this.userId = userId;
      this.userName = userName;
      this.isMe = isMe;
      this.vitalTypeId = vitalTypeId;
      this.url = url;
      this.isSlideScreen = isSlideScreen;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HealthInfoVitalEdit)) {
         return false;
      } else {
         HealthInfoVitalEdit other = (HealthInfoVitalEdit)o;
         // Intrinsics.areEqual counts two null userIds as equal, and a null against a non-null as
         // different.
         if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
            return false;
         } else if (this.isMe != other.isMe) {
            return false;
         } else if (this.vitalTypeId != other.vitalTypeId) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else {
            return this.isSlideScreen == other.isSlideScreen;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null userId gives a starting hash of 0. The other fields are folded in through the
      // ErrorFactory helpers, each given 31, and Boolean.hashCode(isSlideScreen) is added last.
      // The same six fields as equals are used, so a field added to one must be added to the
      // other.
      int hash = 0;
      Long userId = this.userId;
      if (userId != null) {
         hash = userId.hashCode();
      }

      int result = ErrorFactory.mixBoolean(ErrorFactory.mixString(hash * 31, this.userName, 31), this.isMe, 31);
      return Boolean.hashCode(this.isSlideScreen) + ErrorFactory.mixString(ErrorFactory.mixInt(this.vitalTypeId, result, 31), this.url, 31);
   }

   @Override
   public final String toString() {
      // The prefix, userId and userName go into the builder first. The remaining fields follow in
      // declaration order, and the closing parenthesis is added last.
      StringBuilder builder = MessageFormatter.startBuilder("HealthInfoVitalEdit(userId=", this.userId, ", userName=", this.userName, ", isMe=");
      builder.append(this.isMe);
      builder.append(", vitalTypeId=");
      builder.append(this.vitalTypeId);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", isSlideScreen=");
      builder.append(this.isSlideScreen);
      builder.append(")");
      return builder.toString();
   }

   // Used by the serializer; all six properties must be present.
   public HealthInfoVitalEdit(int seen, Long userId, String userName, boolean isMe, int vitalTypeId, String url, boolean isSlideScreen) {
      // Each of the low six bits of seen flags one property, so 63 means all are present. For
      // example, seen 0x3F passes. Seen 0x3E, with bit 0 for userId clear, masks to 62 and throws
      // a missing-field exception built from the serializer's descriptor. Bits above the sixth are
      // masked off and ignored.
      if (63 != (seen & 0x3f)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 63, HealthInfoVitalEditSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.userId = userId;
      this.userName = userName;
      this.isMe = isMe;
      this.vitalTypeId = vitalTypeId;
      this.url = url;
      this.isSlideScreen = isSlideScreen;
   }
}
