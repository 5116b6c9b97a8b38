/*
 * Returns BraraDorDetailsSerializer.INSTANCE as the serializer for BraraDorDetails.
 */
package app.brarador;

import kotlinx.serialization.KSerializer;

public final class BraraDorDetailsCompanion {
  public final KSerializer serializer() {
    return BraraDorDetailsSerializer.INSTANCE;
  }
}
