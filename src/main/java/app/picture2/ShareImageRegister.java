/*
 * Holds a nullable user id and a nullable user name as an immutable value that
 * ShareImageRegisterSerializer encodes and decodes. When decoding, the serializer records which
 * elements it saw in a bit mask and passes that mask to the three-argument constructor, which
 * accepts the object only when both bits are set. The two-argument constructor checks nothing and
 * accepts nulls. Equality, hashing and the text form cover exactly the two fields.
 */
package app.picture2;

import internal.PluginExceptionsKt;

import jvm.Intrinsics;
import serialization.Serializable;
import text.MessageFormatter;

@Serializable
public final class ShareImageRegister {
   public static final ShareImageRegisterCompanion Companion = new ShareImageRegisterCompanion();
   public final Long userId;
   public final String userName;

   // Used by the serializer; fails unless both elements were decoded.
   public ShareImageRegister(int seenMask, Long userId, String userName) {
      // Mask 3 is bits 0 and 1 together. For example, a mask of 1 means only userId arrived; 1 & 3
      // = 1, which is not 3, so the missing-field error is raised with the seen mask, the required
      // mask and the descriptor.
      if (3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ShareImageRegisterSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.userId = userId;
         this.userName = userName;
      }
   }

   public ShareImageRegister(Long userId, String userName) {
      this.userId = userId;
      this.userName = userName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ShareImageRegister)) {
         return false;
      }
      ShareImageRegister register = (ShareImageRegister)other;
      if (!Intrinsics.areEqual(this.userId, register.userId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.userName, register.userName)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Long id = this.userId;
      int hash;
      if (id == null) {
         hash = 0;
      } else {
         hash = id.hashCode();
      }

      // Uses the usual 31-multiplier combination with null counted as 0. For userId null and
      // userName "a" (hash 97), the result is 0 * 31 + 97 = 97.
      int result = hash * 31;
      String name = this.userName;
      if (name == null) {
         hash = 0;
      } else {
         hash = name.hashCode();
      }

      return result + hash;
   }

   @Override
   public final String toString() {
      return MessageFormatter.concat("ShareImageRegister(userId=", this.userId, ", userName=", this.userName, ")");
   }
}
