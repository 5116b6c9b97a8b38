/*
 * Gives callers the single QrFromMyPageSerializer instance.
 */
package app.qr.navigation;

import serialization.KSerializer;

public final class QrFromMyPageCompanion {
   public final KSerializer serializer() {
      return QrFromMyPageSerializer.INSTANCE;
   }
}
