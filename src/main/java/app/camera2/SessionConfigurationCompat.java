/*
 * Builds a platform SessionConfiguration from OutputConfigurationCompat wrappers, a session type,
 * an executor and a state callback, and keeps it as the object that defines equality and hashing.
 */
package app.camera2;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SessionConfigurationCompat {
    public final SessionConfiguration sessionConfiguration;

    /**
     * outputs must contain only OutputConfigurationCompat elements; each is unwrapped through its
     * configuration's getValue, which yields the platform OutputConfiguration for both the API 33
     * subclass and the base class.
     */
    public SessionConfigurationCompat(int sessionType, ArrayList outputs, k0.i_2 executor, u.j0_2 stateCallback) {
        ArrayList outputConfigurations = new ArrayList(outputs.size());
        int size = outputs.size();
        // Indexed iteration keeps the platform list in the same order as outputs.
        for (int index = 0; index < size; index++) {
            outputConfigurations.add((OutputConfiguration) ((OutputConfigurationCompat) outputs.get(index)).configuration.getValue());
        }
        SessionConfiguration sessionConfiguration = new SessionConfiguration(sessionType, outputConfigurations, executor, stateCallback);
        this.sessionConfiguration = sessionConfiguration;
        List<OutputConfiguration> sessionOutputs = sessionConfiguration.getOutputConfigurations();
        ArrayList wrappedOutputs = new ArrayList(sessionOutputs.size());
        for (OutputConfiguration outputConfiguration : sessionOutputs) {
            OutputConfigurationCompat wrapped;
            if (outputConfiguration == null) {
                wrapped = null;
            } else {
                OutputConfigurationBase base;
                if (Build.VERSION.SDK_INT >= 33) {
                    base = new OutputConfigurationApi33(outputConfiguration);
                } else {
                    base = new OutputConfigurationBase(new OutputConfigurationImpl(outputConfiguration));
                }
                wrapped = new OutputConfigurationCompat(base);
            }
            wrappedOutputs.add(wrapped);
        }
        Collections.unmodifiableList(wrappedOutputs);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigurationCompat)) {
            return false;
        }
        SessionConfiguration other = ((SessionConfigurationCompat) obj).sessionConfiguration;
        // Two compat objects are equal exactly when their platform SessionConfigurations are
        // equal, and hashCode below uses that same object.
        return Objects.equals(this.sessionConfiguration, other);
    }

    public final int hashCode() {
        return this.sessionConfiguration.hashCode();
    }
}
