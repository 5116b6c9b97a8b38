/*
 * Exposes the single serializer instance used for HealthCheckTotalResult.
 */
package app.auth.ui;

public final class HealthCheckTotalResultCompanion {
    public final yn.b_2 serializer() {
        return HealthCheckTotalResultSerializer.instance;
    }
}
