/*
 * Hands callers the single shared serializer for MessageWindowOpenWebView.
 */
package app.pages.load;

import kotlinx.serialization.KSerializer;

public final class MessageWindowOpenWebViewCompanion {
   public final KSerializer serializer() {
      return MessageWindowOpenWebViewSerializer.INSTANCE;
   }
}
