/*
 * Immutable value carrying a nullable user id and user name, with equality, hashing and toString
 * over both fields. ImageRegisterSerializer decodes into the constructor that takes a seen-field
 * bit mask, and that constructor rejects input lacking either field. Other code builds instances
 * with the plain two-argument constructor, and the static Companion hands out the serializer.
 */
package app.picture;

import format.MessageFormatter;
import internal.PluginExceptionsKt;
import jvm.Intrinsics;
import serialization.Serializable;

@Serializable
public final class ImageRegister {
   public static final ImageRegisterCompanion Companion = new ImageRegisterCompanion();
   public final Long userId;
   public final String userName;

   public ImageRegister(int seenMask, Long userId, String userName) {
      // Bit 1 marks userId as read and bit 2 marks userName; both are required even though either
      // may be null. Example: only userName read gives mask 2, and 2 & 3 = 2, so the missing-field
      // exception is thrown.
      if (3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ImageRegisterSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.userId = userId;
         this.userName = userName;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageRegister)) {
         return false;
      } else {
         ImageRegister route = (ImageRegister) other;
         if (!Intrinsics.areEqual(this.userId, route.userId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userName, route.userName);
         }
      }
   }

   @Override
   public final int hashCode() {
      Long userId = this.userId;
      int userIdHash;
      if (userId == null) {
         userIdHash = 0;
      } else {
         userIdHash = userId.hashCode();
      }

      String userName = this.userName;
      int userNameHash = 0;
      if (userName != null) {
         userNameHash = userName.hashCode();
      }

      // Null fields hash as 0, so an instance with both fields null hashes to 0.
      return userIdHash * 31 + userNameHash;
   }

   @Override
   public final String toString() {
      return MessageFormatter.concat("ImageRegister(userId=", this.userId, ", userName=", this.userName, ")");
   }

   public ImageRegister(Long userId, String userName) {
      this.userId = userId;
      this.userName = userName;
   }
}
