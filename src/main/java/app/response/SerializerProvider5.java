/*
 * Returns the shared EmergencyContactInfoSerializer instance; every call yields the same object.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
   public final KSerializer serializer() {
      return EmergencyContactInfoSerializer.INSTANCE;
   }
}
