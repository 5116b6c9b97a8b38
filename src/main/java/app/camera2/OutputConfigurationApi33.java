/*
 * On API 33 and above, holds the platform OutputConfiguration directly and sends dynamic-range,
 * mirror-mode and stream-use-case settings straight to it instead of storing them aside.
 */
package app.camera2;

import android.hardware.camera2.params.OutputConfiguration;

import app.pages.v_2;

public final class OutputConfigurationApi33 extends OutputConfigurationBase {
    public OutputConfigurationApi33(Object obj) {
        super(obj);
    }

    @Override // app.camera2.OutputConfigurationBase
    public final Object getValue() {
        Object obj = this.value;
        // Unlike the base class, value here is the platform object itself, not an
        // OutputConfigurationImpl.
        v_2.b(obj instanceof OutputConfiguration);
        return obj;
    }

    @Override // app.camera2.OutputConfigurationBase
    public final void setDynamicRangeProfile2(long profile) {
        ((OutputConfiguration) getValue()).setDynamicRangeProfile(profile);
    }

    @Override // app.camera2.OutputConfigurationBase
    public final void setMirrorMode2(int mirrorMode) {
        ((OutputConfiguration) getValue()).setMirrorMode(mirrorMode);
    }

    @Override // app.camera2.OutputConfigurationBase
    public final void setStreamUseCase2(long streamUseCase) {
        // -1 is treated as no stream use case, so nothing is set on the platform object.
        if (streamUseCase == -1) {
            return;
        }
        ((OutputConfiguration) getValue()).setStreamUseCase(streamUseCase);
    }
}
