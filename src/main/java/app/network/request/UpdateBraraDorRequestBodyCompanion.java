package app.network.request;

import yn.KSerializer;

/**
 * Returns the generated serializer singleton for UpdateBraraDorRequestBody.
 */
public final class UpdateBraraDorRequestBodyCompanion {
    public final KSerializer serializer() {
        return UpdateBraraDorRequestBodySerializer.INSTANCE;
    }
}
