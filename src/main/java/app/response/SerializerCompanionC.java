package app.response;

import yn.KSerializer;

/**
 * Supplies the serializer for GetBraraDorResponse.
 */
public final class SerializerCompanionC {
    public final KSerializer serializer() {
        return GetBraraDorResponseSerializer.INSTANCE;
    }
}
