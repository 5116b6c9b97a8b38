/*
 * Gives callers the single ShareImageRegisterSerializer instance.
 */
package app.picture2;

import serialization.KSerializer;

public final class ShareImageRegisterCompanion {
   public final KSerializer serializer() {
      return ShareImageRegisterSerializer.INSTANCE;
   }
}
