/*
 * Returns the HealthCheckRegisterSerializer singleton as this type's serializer.
 */
package app.auth.ui;

import yn.KSerializer;

public final class HealthCheckRegisterCompanion {
    public final KSerializer serializer() {
        return HealthCheckRegisterSerializer.INSTANCE;
    }
}
