/*
 * Serializable QR code type holding one string, independent, and one of the two subclasses covered
 * by GenerateQrCodeType's serializer. Deserialization goes through the mask constructor, which
 * throws when the field is missing, while direct callers use the single-argument constructor. Text
 * form, hash and equality depend on that field alone.
 */
package app.healthconnect;

import app.lang.Intrinsics;
import app.serialize.api.Serializable;
import app.serialize.plugin.PluginExceptionsKt;
import app.text.Strings;

@Serializable
public final class TypeFamilyAccountTransfer implements GenerateQrCodeType {
   public final String independent;
   public static final TypeFamilyAccountTransferCompanion Companion = new TypeFamilyAccountTransferCompanion();

   /**
    * Bit 0 of seenFields records that independent was decoded.
    */
   public TypeFamilyAccountTransfer(int seenFields, String independent) {
      // a missing required field is reported by the helper, which throws
      if (1 != (seenFields & 1)) {
         // A mask of 0 lands here, while a mask of 1 passes the test above.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TypeFamilyAccountTransferSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.independent = independent;
   }

   /**
    * Direct constructor: checkNotNullParameter rejects a null independent before it is stored.
    */
   public TypeFamilyAccountTransfer(String independent) {
      Intrinsics.checkNotNullParameter(independent, "independent");
      this.independent = independent;
   }

   @Override
   public String toString() {
      return Strings.concat("FamilyAccountTransfer(independent=", this.independent, ")");
   }

   @Override
   public int hashCode() {
      // The hash is the string's own hash, which agrees with equality on that field.
      return this.independent.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TypeFamilyAccountTransfer)) {
            return false;
         }

         TypeFamilyAccountTransfer that = (TypeFamilyAccountTransfer)other;
         if (!Intrinsics.areEqual(this.independent, that.independent)) {
            return false;
         }
      }

      return true;
   }
}
