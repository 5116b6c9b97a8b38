/*
 * Exposes the single shared HealthCheckEditSerializer instance as HealthCheckEdit's serializer.
 */
package app.auth.ui;

import yn.b_2;

public final class HealthCheckEditCompanion {
    public final b_2 serializer() {
        return HealthCheckEditSerializer.INSTANCE;
    }
}
