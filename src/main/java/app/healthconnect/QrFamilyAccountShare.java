/*
 * Serializable QR result holding one string, familyShare. Its serializer creates it through the
 * mask constructor, which throws when the field was not decoded. Text form, hash and equality use
 * that one field.
 */
package app.healthconnect;

import app.lang.Intrinsics;
import app.serialize.api.Serializable;
import app.serialize.plugin.PluginExceptionsKt;
import app.text.Strings;

@Serializable
public final class QrFamilyAccountShare implements QrResult {
   public final String familyShare;
   public static final QrFamilyAccountShareCompanion Companion = new QrFamilyAccountShareCompanion();

   /**
    * Deserialization constructor: bit 0 of seenFields records whether familyShare was decoded.
    */
   public QrFamilyAccountShare(int seenFields, String familyShare) {
      // a missing required field is reported by the helper, which throws
      if (1 != (seenFields & 1)) {
         // For example, a mask of 0 reaches this call, while a mask of 1 or 3 passes the test
         // above.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, QrFamilyAccountShareSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.familyShare = familyShare;
   }

   @Override
   public String toString() {
      return Strings.concat("FamilyAccountShare(familyShare=", this.familyShare, ")");
   }

   @Override
   public int hashCode() {
      // The hash is the string's own hash, which agrees with equality on that single field.
      return this.familyShare.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof QrFamilyAccountShare)) {
            return false;
         }

         QrFamilyAccountShare that = (QrFamilyAccountShare)other;
         if (!Intrinsics.areEqual(this.familyShare, that.familyShare)) {
            return false;
         }
      }

      return true;
   }
}
