package app.response;

import yn.KSerializer;

/**
 * Returns the shared serializer instance for SyriNorResponse.
 */
public final class SyriNorResponseSerializerProvider {
    public final KSerializer serializer() {
        return SyriNorResponseProvidedSerializer.INSTANCE;
    }
}
