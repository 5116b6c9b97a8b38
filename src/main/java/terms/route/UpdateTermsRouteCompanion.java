/*
 * Gives access to the single shared UpdateTermsRouteSerializer instance.
 */
package terms.route;

import serialization.KSerializer;

public final class UpdateTermsRouteCompanion {
   public final KSerializer serializer() {
      return UpdateTermsRouteSerializer.INSTANCE;
   }
}
