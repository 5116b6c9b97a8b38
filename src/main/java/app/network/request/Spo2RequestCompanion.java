/*
 * Returns the single shared Spo2RequestSerializer instance on every call.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class Spo2RequestCompanion {

    public final KSerializer serializer() {
        return Spo2RequestSerializer.INSTANCE;
    }
}
