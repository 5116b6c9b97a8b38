/*
 * Every call returns the single shared GetPictureListResponseSerializer.INSTANCE.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class GetPictureListResponseCompanion {
    public final KSerializer serializer() {
        return GetPictureListResponseSerializer.INSTANCE;
    }
}
