package app.response;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the shared GetPictureItemResponseSerializer singleton through a serializer() accessor.
 */
public final class GetHealthDataSerializerHolder {
    public final KSerializer serializer() {
        return GetPictureItemResponseSerializer.INSTANCE;
    }
}
