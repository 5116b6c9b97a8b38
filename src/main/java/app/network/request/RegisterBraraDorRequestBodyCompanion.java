package app.network.request;

import serialization.KSerializer;

/**
 * Gives access to the serializer for RegisterBraraDorRequestBody.
 */
public final class RegisterBraraDorRequestBodyCompanion {
    public KSerializer serializer() {
        return RegisterBraraDorRequestBodySerializer.INSTANCE;
    }
}
