package app.network.request;

import app.serialize.KSerializer;

/**
 * Gives access to the shared serializer instance.
 */
public final class AppInitFirstRequestBodyCompanion {
    public final KSerializer serializer() {
        return AppInitFirstRequestBodySerializer.INSTANCE;
    }
}
