/*
 * Returns the shared RegisterClinicResponseSerializer.INSTANCE, so every call yields the same
 * serializer object.
 */
package app.response;

import serialization.KSerializer;

public final class RegisterClinicResponseCompanion {
    public final KSerializer serializer() {
        return RegisterClinicResponseSerializer.INSTANCE;
    }
}
