/*
 * Pairs a platform OutputConfiguration with a dynamic-range profile long kept outside it, which
 * defaults to 1; equality needs both parts to match.
 */
package app.camera2;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigurationImpl {
    public final OutputConfiguration outputConfiguration;
    public long dynamicRangeProfile = 1;

    public OutputConfigurationImpl(OutputConfiguration outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigurationImpl)) {
            return false;
        }
        OutputConfigurationImpl outputConfigurationImpl = (OutputConfigurationImpl) obj;
        return Objects.equals(this.outputConfiguration, outputConfigurationImpl.outputConfiguration) && this.dynamicRangeProfile == outputConfigurationImpl.dynamicRangeProfile;
    }

    public final int hashCode() {
        int hashCode = this.outputConfiguration.hashCode() ^ 31;
        // (h << 5) - h is 31 * h; for example, an output hash of 0 gives h = 31, then 961, and
        // profile 1 yields 1 ^ 961 = 960.
        return Long.hashCode(this.dynamicRangeProfile) ^ ((hashCode << 5) - hashCode);
    }
}
