/*
 * Thin holder that builds a SessionConfigurationCompat from its constructor arguments and leaves
 * equality to it.
 */
package app.camera2;

import java.util.ArrayList;

public final class SessionConfigurationHolder {
    public final SessionConfigurationCompat configuration;

    public SessionConfigurationHolder(int sessionType, ArrayList outputs, k0.i_2 executor, u.j0_2 stateCallback) {
        this.configuration = new SessionConfigurationCompat(sessionType, outputs, executor, stateCallback);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigurationHolder)) {
            return false;
        }
        SessionConfigurationCompat other = ((SessionConfigurationHolder) obj).configuration;
        return this.configuration.equals(other);
    }

    public final int hashCode() {
        // Hashing reads the platform SessionConfiguration directly, the same object
        // SessionConfigurationCompat.equals compares, so equals and hashCode stay consistent.
        return this.configuration.sessionConfiguration.hashCode();
    }
}
