/*
 * Returns the single shared SetVaccineHistoryRequestBodySerializer instance.
 */
package app.network.request;

import yn.KSerializer;

public final class SetVaccineHistoryRequestBodyCompanion {
    public final KSerializer serializer() {
        return SetVaccineHistoryRequestBodySerializer.INSTANCE;
    }
}
