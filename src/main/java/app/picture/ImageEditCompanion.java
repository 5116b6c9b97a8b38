/*
 * Hands out the shared ImageEditSerializer singleton for ImageEdit serialization.
 */
package app.picture;

import kotlinx.serialization.KSerializer;

public final class ImageEditCompanion {
    public final KSerializer serializer() {
        return ImageEditSerializer.instance;
    }
}
