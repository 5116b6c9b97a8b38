/*
 * Returns the shared QrFamilyAccountTransferSerializer singleton rather than a new serializer.
 */
package app.healthconnect;

import app.serialize.api.KSerializer;

public final class QrFamilyAccountTransferCompanion {
   public final KSerializer serializer() {
      return (KSerializer)QrFamilyAccountTransferSerializer.INSTANCE;
   }
}
