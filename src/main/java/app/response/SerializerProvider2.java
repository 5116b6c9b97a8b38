/*
 * Returns the shared PrescriptionResponseSerializer instance; every call yields the same object.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
   public final KSerializer serializer() {
      return PrescriptionResponseSerializer.INSTANCE;
   }
}
