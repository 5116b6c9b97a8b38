/*
 * Serializable QR result holding one string, independent. Its serializer creates it through the
 * mask constructor, which throws when the field was not decoded. Text form, hash and equality
 * depend on that field alone.
 */
package app.healthconnect;

import app.lang.Intrinsics;
import app.serialize.api.Serializable;
import app.serialize.plugin.PluginExceptionsKt;
import app.text.Strings;

@Serializable
public final class QrFamilyAccountTransfer implements QrResult {
   public final String independent;
   public static final QrFamilyAccountTransferCompanion Companion = new QrFamilyAccountTransferCompanion();

   /**
    * Deserialization constructor: bit 0 of seenFields records whether independent was decoded.
    */
   public QrFamilyAccountTransfer(int seenFields, String independent) {
      // a missing required field is reported by the helper, which throws
      if (1 != (seenFields & 1)) {
         // For example, a mask of 0 or 2 reaches this call, while a mask of 1 or 3 passes the test
         // above.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, QrFamilyAccountTransferSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.independent = independent;
   }

   @Override
   public String toString() {
      return Strings.concat("FamilyAccountTransfer(independent=", this.independent, ")");
   }

   @Override
   public int hashCode() {
      // The hash is the string's own hash, which agrees with equality on that single field.
      return this.independent.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof QrFamilyAccountTransfer)) {
            return false;
         }

         QrFamilyAccountTransfer that = (QrFamilyAccountTransfer)other;
         if (!Intrinsics.areEqual(this.independent, that.independent)) {
            return false;
         }
      }

      return true;
   }
}
