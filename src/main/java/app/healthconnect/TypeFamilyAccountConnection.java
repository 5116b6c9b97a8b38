/*
 * Serializable QR code type holding one string, familyshare, and one of the two subclasses covered
 * by GenerateQrCodeType's serializer. Deserialization goes through the mask constructor, which
 * throws when the field was missing, while direct callers use the single-argument constructor.
 * Text form, hash and equality depend on that field alone.
 */
package app.healthconnect;

import app.lang.Intrinsics;
import app.serialize.api.Serializable;
import app.serialize.plugin.PluginExceptionsKt;
import app.text.Strings;

@Serializable
public final class TypeFamilyAccountConnection implements GenerateQrCodeType {
   public final String familyshare;
   public static final TypeFamilyAccountConnectionCompanion Companion = new TypeFamilyAccountConnectionCompanion();

   /**
    * Bit 0 of seenFields records that familyshare was decoded.
    */
   public TypeFamilyAccountConnection(int seenFields, String familyshare) {
      // a missing required field is reported by the helper, which throws
      if (1 != (seenFields & 1)) {
         // A mask of 0 or 2 lands here, while a mask of 1 or 3 passes.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TypeFamilyAccountConnectionSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.familyshare = familyshare;
   }

   /**
    * Direct constructor: checkNotNullParameter rejects a null familyshare before it is stored.
    */
   public TypeFamilyAccountConnection(String familyshare) {
      Intrinsics.checkNotNullParameter(familyshare, "familyshare");
      this.familyshare = familyshare;
   }

   @Override
   public String toString() {
      return Strings.concat("FamilyAccountConnection(familyshare=", this.familyshare, ")");
   }

   @Override
   public int hashCode() {
      // The hash is the string's own hash, which agrees with equality on that field.
      return this.familyshare.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TypeFamilyAccountConnection)) {
            return false;
         }

         TypeFamilyAccountConnection that = (TypeFamilyAccountConnection)other;
         if (!Intrinsics.areEqual(this.familyshare, that.familyshare)) {
            return false;
         }
      }

      return true;
   }
}
