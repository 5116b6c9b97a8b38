package app.response;

import kotlinx.serialization.KSerializer;

public final class MedicineIdResponseCompanion {
    /**
     * Returns the shared generated serializer for this response.
     */
    public final KSerializer serializer() {
        return MedicineIdResponseSerializer.INSTANCE;
    }
}
