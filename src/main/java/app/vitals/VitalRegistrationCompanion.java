/*
 * Returns the HealthInfoVitalRegistration serializer singleton.
 */
package app.vitals;

import kotlinx.serialization.KSerializer;

public final class VitalRegistrationCompanion {
   public final KSerializer serializer() {
      return HealthInfoVitalRegistrationSerializer.INSTANCE;
   }
}
