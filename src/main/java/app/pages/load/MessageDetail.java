/*
 * Carries one message id as a serializable value. The serializer builds it through the mask
 * constructor, which rejects input lacking the id; equality, hashing and text depend on messageId
 * alone.
 */
package app.pages.load;

import app.text.MessageFormatter;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MessageDetail {
   public static final MessageDetailCompanion Companion = new MessageDetailCompanion();
   public final long messageId;

   public MessageDetail(int seenMask, long messageId) {
      // Bit 1 means messageId was decoded; with mask 0 the library helper throws
      // MissingFieldException.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MessageDetailSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.messageId = messageId;
      }
   }

   public MessageDetail(long messageId) {
      this.messageId = messageId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageDetail)) {
         return false;
      } else {
         MessageDetail detail = (MessageDetail)other;
         return this.messageId == detail.messageId;
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high bits into the low ones: id 5 gives 5, and id 4294967296 gives
      // 1.
      return Long.hashCode(this.messageId);
   }

   @Override
   public final String toString() {
      return MessageFormatter.format(this.messageId, "MessageDetail(messageId=", ")");
   }
}
