/*
 * Gives access to the single shared ImageRegisterSerializer instance.
 */
package app.picture;

import serialization.KSerializer;

public final class ImageRegisterCompanion {
   public final KSerializer serializer() {
      return ImageRegisterSerializer.INSTANCE;
   }
}
