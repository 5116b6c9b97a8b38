/*
 * Gives callers the single ShareImageViewerSerializer instance.
 */
package app.picture2;

import serialization.KSerializer;

public final class ShareImageViewerCompanion {
   public final KSerializer serializer() {
      return ShareImageViewerSerializer.INSTANCE;
   }
}
