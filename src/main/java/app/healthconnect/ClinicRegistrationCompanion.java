/*
 * Gives callers the single ClinicRegistrationSerializer instance for ClinicRegistration values.
 */
package app.healthconnect;

import yn.KSerializer;

public final class ClinicRegistrationCompanion {
    public final KSerializer serializer() {
        return ClinicRegistrationSerializer.INSTANCE;
    }
}
