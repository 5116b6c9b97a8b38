/*
 * Hands callers the single shared serializer for MessageDetail.
 */
package app.pages.load;

import kotlinx.serialization.KSerializer;

public final class MessageDetailCompanion {
   public final KSerializer serializer() {
      return MessageDetailSerializer.INSTANCE;
   }
}
