/*
 * Returns the shared VaccineHistoryInfoSerializer instance; every call yields the same object.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
   public final KSerializer serializer() {
      return VaccineHistoryInfoSerializer.INSTANCE;
   }
}
