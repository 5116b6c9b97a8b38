/*
 * Exposes HealthCheckDetail's serializer through its static Companion field.
 */
package app.auth.ui;

import yn.KSerializer;

public final class HealthCheckDetailCompanion {
    public final KSerializer serializer() {
        return HealthCheckDetailSerializer.INSTANCE;
    }
}
