/*
 * Exposes the shared serializer instance for BloodPressureRequest.
 */
package app.network.request;

import yn.KSerializer;

public final class BloodPressureRequestCompanion {
    public final KSerializer serializer() {
        return BloodPressureRequestSerializer.INSTANCE;
    }
}
