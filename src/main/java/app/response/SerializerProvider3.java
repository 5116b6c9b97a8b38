/*
 * Returns the shared ChangePasswordResponseSerializer instance; every call yields the same object.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
   public final KSerializer serializer() {
      return ChangePasswordResponseSerializer.INSTANCE;
   }
}
