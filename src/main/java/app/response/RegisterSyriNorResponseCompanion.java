package app.response;

import kotlinx.serialization.KSerializer;

public final class RegisterSyriNorResponseCompanion {
    /**
     * Returns the generated serializer for RegisterSyriNorResponse.
     */
    public final KSerializer serializer() {
        return RegisterSyriNorResponseSerializer.INSTANCE;
    }
}
