/*
 * Returns the shared ImageDetailSerializer singleton as the serializer for ImageDetail.
 */
package app.picture;

import app.serialization.KSerializer;

public final class ImageDetailCompanion {
    public final KSerializer serializer() {
        return ImageDetailSerializer.INSTANCE;
    }
}
