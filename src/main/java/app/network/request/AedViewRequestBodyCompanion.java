/*
 * Hands out the shared AedViewRequestBodySerializer instance as this type's serializer.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class AedViewRequestBodyCompanion {

    public final KSerializer serializer() {
        return AedViewRequestBodySerializer.INSTANCE;
    }
}
