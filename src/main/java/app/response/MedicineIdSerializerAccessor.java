/*
 * Hands out the shared PictureListResponseSerializer singleton from serializer().
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class MedicineIdSerializerAccessor {
    public final KSerializer serializer() {
        return PictureListResponseSerializer.INSTANCE;
    }
}
