/*
 * Returns the shared GetVaccineHistoryResponseSerializer instance, which decodes
 * VaccineHistoryResponse.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class VaccineHistorySerializerProvider {
    public final KSerializer serializer() {
        return GetVaccineHistoryResponseSerializer.INSTANCE;
    }
}
