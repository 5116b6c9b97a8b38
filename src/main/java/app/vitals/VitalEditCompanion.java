/*
 * Returns the HealthInfoVitalEdit serializer singleton.
 */
package app.vitals;

import kotlinx.serialization.KSerializer;

public final class VitalEditCompanion {
   public final KSerializer serializer() {
      return HealthInfoVitalEditSerializer.INSTANCE;
   }
}
