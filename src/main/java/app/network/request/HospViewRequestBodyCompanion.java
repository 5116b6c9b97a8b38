/*
 * Returns the single shared serializer for HospViewRequestBody.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class HospViewRequestBodyCompanion {
   public final KSerializer serializer() {
      return HospViewRequestBodySerializer.INSTANCE;
   }
}
