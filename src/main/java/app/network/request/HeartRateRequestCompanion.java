/*
 * Returns the shared HeartRateRequestSerializer instance as this type's serializer.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class HeartRateRequestCompanion {

    public final KSerializer serializer() {
        return HeartRateRequestSerializer.INSTANCE;
    }
}
