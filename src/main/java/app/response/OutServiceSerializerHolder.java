package app.response;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the shared GetAttendHospitalResponseSerializer singleton through a serializer()
 * accessor.
 */
public final class OutServiceSerializerHolder {
    public final KSerializer serializer() {
        return GetAttendHospitalResponseSerializer.INSTANCE;
    }
}
