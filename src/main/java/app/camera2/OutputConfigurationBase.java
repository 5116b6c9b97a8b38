/*
 * Default holder for outputs below API 33: value is an OutputConfigurationImpl, and getValue
 * returns its platform OutputConfiguration. getSurface2 therefore works both here and in
 * OutputConfigurationApi33, which overrides getValue.
 */
package app.camera2;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

import app.pages.v_2;

public class OutputConfigurationBase {
    public final Object value;

    public OutputConfigurationBase(Object value) {
        this.value = value;
    }

    public Object getValue() {
        v_2.b(value instanceof OutputConfigurationImpl);
        return ((OutputConfigurationImpl) value).outputConfiguration;
    }

    public final Surface getSurface2() {
        return ((OutputConfiguration) getValue()).getSurface();
    }

    /**
     * Only records the profile on the OutputConfigurationImpl; at this level the mirror-mode and
     * stream-use-case setters below do nothing.
     */
    public void setDynamicRangeProfile2(long profile) {
        ((OutputConfigurationImpl) value).dynamicRangeProfile = profile;
    }

    public void setMirrorMode2(int mirrorMode) {
    }

    public void setStreamUseCase2(long streamUseCase) {
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigurationBase)) {
            return false;
        }
        Object other = ((OutputConfigurationBase) obj).value;
        // Equality and hashCode both use value, so two holders match when their wrapped objects
        // are equal.
        return Objects.equals(this.value, other);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
