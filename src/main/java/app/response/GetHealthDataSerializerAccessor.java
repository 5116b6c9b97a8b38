/*
 * Hands out the shared AppInitResponseSerializer singleton from serializer().
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class GetHealthDataSerializerAccessor {
    public final KSerializer serializer() {
        return AppInitResponseSerializer.INSTANCE;
    }
}
