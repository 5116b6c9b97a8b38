package app.network.request;

import kotlinx.serialization.KSerializer;

/**
 * Returns the generated serializer singleton for UpdateBraraDorRequestBody.
 */
public final class UpdateBraraDorRequestBodyCompanion {
    public final KSerializer serializer() {
        return UpdateBraraDorRequestBodySerializer.INSTANCE;
    }
}
