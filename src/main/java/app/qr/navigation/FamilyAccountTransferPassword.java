/*
 * Holds one one-time key string as a serializable value. The public constructor rejects a null key
 * through checkNotNullParameter. The mask constructor used by
 * FamilyAccountTransferPasswordSerializer only checks that the key element was present. Equality,
 * hashing and the text form all use that single key.
 */
package app.qr.navigation;

import internal.PluginExceptionsKt;

import jvm.Intrinsics;
import serialization.Serializable;
import util.ErrorFactory;

@Serializable
public final class FamilyAccountTransferPassword {
   public static final FamilyAccountTransferPasswordCompanion Companion = new FamilyAccountTransferPasswordCompanion();
   public final String onetimeKey;

   // Used by the serializer; fails unless the key was decoded.
   public FamilyAccountTransferPassword(int seenMask, String onetimeKey) {
      // Only bit 0 is required. A mask of 0 means the input had no key element, so the
      // missing-field error is thrown.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FamilyAccountTransferPasswordSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.onetimeKey = onetimeKey;
      }
   }

   public FamilyAccountTransferPassword(String onetimeKey) {
      // Fails at once, naming the parameter, when a null key is passed; this happens before the
      // field is assigned.
      Intrinsics.checkNotNullParameter(onetimeKey, "onetimeKey");
      this.onetimeKey = onetimeKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FamilyAccountTransferPassword)) {
         return false;
      }
      FamilyAccountTransferPassword password = (FamilyAccountTransferPassword)other;
      if (!Intrinsics.areEqual(this.onetimeKey, password.onetimeKey)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.onetimeKey.hashCode();
   }

   @Override
   public final String toString() {
      return ErrorFactory.concat("FamilyAccountTransferPassword(onetimeKey=", this.onetimeKey, ")");
   }
}
