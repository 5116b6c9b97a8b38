/*
 * Returns the single shared IllnessRequestBodySerializer instance on every call.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class IllnessRequestBodyCompanion {

    public final KSerializer serializer() {
        return IllnessRequestBodySerializer.INSTANCE;
    }
}
