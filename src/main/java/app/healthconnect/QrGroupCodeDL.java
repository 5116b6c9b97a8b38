/*
 * Serializable QR result holding one string, groupCode. Deserialization uses the mask constructor,
 * which throws when the field is missing, and other code can build it directly from the string.
 * Text form, hash and equality use only groupCode.
 */
package app.healthconnect;

import app.lang.Intrinsics;
import app.serialize.api.Serializable;
import app.serialize.plugin.PluginExceptionsKt;
import app.text.Strings;

@Serializable
public final class QrGroupCodeDL implements QrResult {
   public final String groupCode;
   public static final QrGroupCodeDLCompanion Companion = new QrGroupCodeDLCompanion();

   /**
    * Deserialization constructor: bit 0 of seenFields records whether groupCode was decoded.
    */
   public QrGroupCodeDL(int seenFields, String groupCode) {
      // a missing required field is reported by the helper, which throws
      if (1 != (seenFields & 1)) {
         // For example, a mask of 0 lands here, while a mask of 1 passes the test above.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, QrGroupCodeDLSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.groupCode = groupCode;
   }

   /**
    * Direct constructor that stores groupCode without going through the presence mask.
    */
   public QrGroupCodeDL(String groupCode) {
      this.groupCode = groupCode;
   }

   @Override
   public String toString() {
      return Strings.concat("GroupCodeDL(groupCode=", this.groupCode, ")");
   }

   @Override
   public int hashCode() {
      // The hash is the string's own hash, which agrees with equality on that field.
      return this.groupCode.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof QrGroupCodeDL)) {
            return false;
         }

         QrGroupCodeDL that = (QrGroupCodeDL)other;
         if (!Intrinsics.areEqual(this.groupCode, that.groupCode)) {
            return false;
         }
      }

      return true;
   }
}
