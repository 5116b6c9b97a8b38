/*
 * Wraps one nullable user name as a serializable value handled by
 * MedicalServiceAgreementSerializer. When decoding, the element must be present but its value may
 * be null. The direct constructor also accepts null. Equality, hashing and the text form depend on
 * that one field, and a null name hashes to 0.
 */
package app.qr.navigation;

import internal.PluginExceptionsKt;

import jvm.Intrinsics;
import serialization.Serializable;
import util.ErrorFactory;

@Serializable
public final class MedicalServiceAgreement {
   public static final MedicalServiceAgreementCompanion Companion = new MedicalServiceAgreementCompanion();
   public final String userName;

   // Used by the serializer; fails unless the user name element was decoded.
   public MedicalServiceAgreement(int seenMask, String userName) {
      // Checks presence, not the value. A decoded explicit null sets bit 0 and passes, while an
      // absent element leaves the mask at 0 and throws.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MedicalServiceAgreementSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.userName = userName;
      }
   }

   public MedicalServiceAgreement(String userName) {
      this.userName = userName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MedicalServiceAgreement)) {
         return false;
      }
      MedicalServiceAgreement agreement = (MedicalServiceAgreement)other;
      if (!Intrinsics.areEqual(this.userName, agreement.userName)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Returns the name's own hash, or 0 for null, so a wrapper hashes the same as the bare
      // string it holds.
      String name = this.userName;
      int hash;
      if (name == null) {
         hash = 0;
      } else {
         hash = name.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return ErrorFactory.concat("MedicalServiceAgreement(userName=", this.userName, ")");
   }
}
