/*
 * Exposes the HealthCheckGraphSerializer singleton as this type's serializer.
 */
package app.auth.ui;

import yn.KSerializer;

public final class HealthCheckGraphCompanion {
    public final KSerializer serializer() {
        return HealthCheckGraphSerializer.INSTANCE;
    }
}
