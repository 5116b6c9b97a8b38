/*
 * Gives access to the single shared ImageViewerSerializer instance.
 */
package app.picture;

import serialization.KSerializer;

public final class ImageViewerCompanion {
   public final KSerializer serializer() {
      return ImageViewerSerializer.INSTANCE;
   }
}
