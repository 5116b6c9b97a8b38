/*
 * Returns the shared serializer singleton for clinic registration request bodies.
 */
package app.network.request;

import yn.KSerializer;

public final class RegisterClinicRequestBodyCompanion {
    public final KSerializer serializer() {
        return RegisterClinicRequestBodySerializer.INSTANCE;
    }
}
