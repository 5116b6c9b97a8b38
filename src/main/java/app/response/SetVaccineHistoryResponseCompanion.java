/*
 * Returns the shared SetVaccineHistoryResponseSerializer instance used for
 * SetVaccineHistoryResponse values.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SetVaccineHistoryResponseCompanion {
    public final KSerializer serializer() {
        return SetVaccineHistoryResponseSerializer.INSTANCE;
    }
}
