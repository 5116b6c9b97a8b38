/*
 * Returns the shared EmergencyContactRequestBodySerializer instance; every call yields the same
 * object.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class EmergencyContactRequestBodyCompanion {

    public final KSerializer serializer() {
        return EmergencyContactRequestBodySerializer.INSTANCE;
    }
}
