/*
 * Hands out the AllergyRegisterSerializer singleton for AllergyRegister.Companion.
 */
package medicalhistory;

import kotlinx.serialization.KSerializer;

public final class AllergyRegisterCompanion {
   public final KSerializer serializer() {
      return AllergyRegisterSerializer.INSTANCE;
   }
}
