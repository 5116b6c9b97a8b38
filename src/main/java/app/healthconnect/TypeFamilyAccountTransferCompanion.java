/*
 * Returns the shared TypeFamilyAccountTransferSerializer singleton rather than a new serializer.
 */
package app.healthconnect;

import app.serialize.api.KSerializer;

public final class TypeFamilyAccountTransferCompanion {
   public final KSerializer serializer() {
      return (KSerializer)TypeFamilyAccountTransferSerializer.INSTANCE;
   }
}
