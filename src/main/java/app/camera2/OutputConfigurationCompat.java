/*
 * Public wrapper around an OutputConfigurationBase. The surface constructor picks the API 33
 * subclass, which holds the platform object directly; on older releases it uses the base class
 * around an OutputConfigurationImpl.
 */
package app.camera2;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigurationCompat {
    public final OutputConfigurationBase configuration;

    public OutputConfigurationCompat(int surfaceGroupId, Surface surface) {
        this(Build.VERSION.SDK_INT >= 33 ? new OutputConfigurationApi33(new OutputConfiguration(surfaceGroupId, surface)) : new OutputConfigurationBase(new OutputConfigurationImpl(new OutputConfiguration(surfaceGroupId, surface))));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigurationCompat)) {
            return false;
        }
        OutputConfigurationBase other = ((OutputConfigurationCompat) obj).configuration;
        return this.configuration.equals(other);
    }

    public final int hashCode() {
        // Hashes configuration.value, as OutputConfigurationBase.equals also compares value, so
        // equal wrappers hash alike.
        return this.configuration.value.hashCode();
    }

    public OutputConfigurationCompat(OutputConfigurationBase outputConfigurationBase) {
        this.configuration = outputConfigurationBase;
    }
}
