/*
 * Returns the shared AppInitFirstRequestBodySerializer instance through serializer() so callers
 * can encode or decode AppInitFirstRequestBody.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class AppInitFirstRequestBodyCompanion {
    public final KSerializer serializer() {
        return AppInitFirstRequestBodySerializer.INSTANCE;
    }
}
