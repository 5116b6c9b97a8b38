/*
 * Hands out the MedicalHistoryDetailSerializer singleton to callers.
 */
package medicalhistory;

import kotlinx.serialization.KSerializer;

public final class MedicalHistoryDetailCompanion {
   public final KSerializer serializer() {
      return MedicalHistoryDetailSerializer.INSTANCE;
   }
}
