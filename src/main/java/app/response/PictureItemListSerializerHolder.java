package app.response;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the shared MedicalServiceResponseSerializer singleton through a serializer() accessor.
 */
public final class PictureItemListSerializerHolder {
    public final KSerializer serializer() {
        return MedicalServiceResponseSerializer.INSTANCE;
    }
}
