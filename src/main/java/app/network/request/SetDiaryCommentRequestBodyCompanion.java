/*
 * Returns the single shared serializer for SetDiaryCommentRequestBody.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class SetDiaryCommentRequestBodyCompanion {
   public final KSerializer serializer() {
      return SetDiaryCommentRequestBodySerializer.INSTANCE;
   }
}
