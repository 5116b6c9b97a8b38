/*
 * Carries one primitive user id as a serializable value. Only the mask constructor is present, so
 * instances come from QrFromMedicalServiceSerializer decoding, which must have seen the userId
 * element. Equality and hashing use the long value directly.
 */
package app.qr.navigation;

import internal.PluginExceptionsKt;

import serialization.Serializable;
import text.MessageFormatter;

@Serializable
public final class QrFromMedicalService {
   public static final QrFromMedicalServiceCompanion Companion = new QrFromMedicalServiceCompanion();
   public final long userId;

   // Used by the serializer; fails unless the user id element was decoded.
   public QrFromMedicalService(int seenMask, long userId) {
      // Without bit 0, the decoder's placeholder 0 would become the id, so the check throws
      // instead.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, QrFromMedicalServiceSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.userId = userId;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof QrFromMedicalService)) {
         return false;
      }
      QrFromMedicalService destination = (QrFromMedicalService)other;
      return this.userId == destination.userId;
   }

   @Override
   public final int hashCode() {
      // Long.hashCode combines the high and low 32 bits with XOR. For example, id 5 hashes to 5.
      return Long.hashCode(this.userId);
   }

   @Override
   public final String toString() {
      return MessageFormatter.wrap(this.userId, "QrFromMedicalService(userId=", ")");
   }
}
