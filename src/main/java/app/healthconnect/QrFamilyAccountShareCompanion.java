/*
 * Returns the shared QrFamilyAccountShareSerializer singleton rather than a new serializer.
 */
package app.healthconnect;

import app.serialize.api.KSerializer;

public final class QrFamilyAccountShareCompanion {
   public final KSerializer serializer() {
      return (KSerializer)QrFamilyAccountShareSerializer.INSTANCE;
   }
}
