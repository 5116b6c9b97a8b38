/*
 * Returns the shared BtInfoSerializer instance; every call yields the same object.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
   public final KSerializer serializer() {
      return BtInfoSerializer.INSTANCE;
   }
}
