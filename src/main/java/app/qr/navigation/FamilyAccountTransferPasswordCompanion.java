/*
 * Gives callers the single FamilyAccountTransferPasswordSerializer instance.
 */
package app.qr.navigation;

import serialization.KSerializer;

public final class FamilyAccountTransferPasswordCompanion {
   public final KSerializer serializer() {
      return FamilyAccountTransferPasswordSerializer.INSTANCE;
   }
}
