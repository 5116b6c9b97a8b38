/*
 * Gives callers the single QrFromMedicalServiceSerializer instance.
 */
package app.qr.navigation;

import serialization.KSerializer;

public final class QrFromMedicalServiceCompanion {
   public final KSerializer serializer() {
      return QrFromMedicalServiceSerializer.INSTANCE;
   }
}
