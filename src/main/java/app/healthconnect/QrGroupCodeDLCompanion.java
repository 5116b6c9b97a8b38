/*
 * Returns the shared QrGroupCodeDLSerializer singleton rather than a new serializer.
 */
package app.healthconnect;

import app.serialize.api.KSerializer;

public final class QrGroupCodeDLCompanion {
   public final KSerializer serializer() {
      return (KSerializer)QrGroupCodeDLSerializer.INSTANCE;
   }
}
