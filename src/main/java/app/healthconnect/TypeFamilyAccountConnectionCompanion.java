/*
 * Returns the shared TypeFamilyAccountConnectionSerializer singleton rather than a new serializer.
 */
package app.healthconnect;

import app.serialize.api.KSerializer;

public final class TypeFamilyAccountConnectionCompanion {
   public final KSerializer serializer() {
      return (KSerializer)TypeFamilyAccountConnectionSerializer.INSTANCE;
   }
}
