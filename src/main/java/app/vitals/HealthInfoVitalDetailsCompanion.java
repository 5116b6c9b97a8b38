/*
 * Gives access to the single shared serializer for HealthInfoVitalDetails.
 */
package app.vitals;

import kotlinx.serialization.KSerializer;

public final class HealthInfoVitalDetailsCompanion {
    public final KSerializer serializer() {
        return HealthInfoVitalDetailsSerializer.INSTANCE;
    }
}
