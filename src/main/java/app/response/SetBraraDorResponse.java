/*
 * Holds a single long id that arrives with a presence mask, and Companion holds a
 * SetBraraDorResponseSerializerProvider. Equality and hashing use the id alone, and the string
 * form passes it to MessageFormatter with a fixed prefix and a closing parenthesis.
 */
package app.response;

import app.text.MessageFormatter;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Response holding one required braraDorId.
 */
@Serializable
public final class SetBraraDorResponse {
   public static final SetBraraDorResponseSerializerProvider Companion = new SetBraraDorResponseSerializerProvider();
   public final long braraDorId;

   public SetBraraDorResponse(int seen1, long braraDorId) {
      // Bit 0 marks braraDorId. Without it a missing-field exception is thrown, so a default
      // of 0 never stands in for an absent value.
      if (1 != (seen1 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, SetBraraDorResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.braraDorId = braraDorId;
   }

   @Override
   public final String toString() {
      return MessageFormatter.format(this.braraDorId, "SetBraraDorResponse(braraDorId=", ")");
   }

   @Override
   public final int hashCode() {
      // Long.hashCode computes (int)(value ^ (value >>> 32)), so both halves of the id affect the
      // hash. For example, an id of 1 hashes to 1.
      return Long.hashCode(this.braraDorId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SetBraraDorResponse)) {
            return false;
         } else {
            SetBraraDorResponse response = (SetBraraDorResponse)other;
            // The ids are primitive longs compared with ==, so there is no null case to handle.
            return this.braraDorId == response.braraDorId;
         }
      } else {
         return true;
      }
   }
}
