/*
 * Supplies the shared SetAttendHospitalRequestBodySerializer instance as this type's serializer.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class SetAttendHospitalRequestBodyCompanion {

    public final KSerializer serializer() {
        return SetAttendHospitalRequestBodySerializer.INSTANCE;
    }
}
