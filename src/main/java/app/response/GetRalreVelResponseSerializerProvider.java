/*
 * A stateless accessor: every call to serializer returns the same INSTANCE, which is created when
 * GetRalreVelResponseSerializer is first initialized.
 */
package app.response;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the shared GetRalreVelResponseSerializer singleton.
 */
public final class GetRalreVelResponseSerializerProvider {
   public final KSerializer serializer() {
      return GetRalreVelResponseSerializer.INSTANCE;
   }
}
