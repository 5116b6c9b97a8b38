/*
 * Gives callers the single MedicalServiceAgreementSerializer instance.
 */
package app.qr.navigation;

import serialization.KSerializer;

public final class MedicalServiceAgreementCompanion {
   public final KSerializer serializer() {
      return MedicalServiceAgreementSerializer.INSTANCE;
   }
}
