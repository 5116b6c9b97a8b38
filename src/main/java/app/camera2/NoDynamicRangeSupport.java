/*
 * Fallback for cameras that report no dynamic-range profiles: it advertises only SDR and exposes
 * no platform profiles object.
 */
package app.camera2;

import android.hardware.camera2.params.DynamicRangeProfiles;

import androidx.camera.core.DynamicRange;

import java.util.Collections;
import java.util.Set;

import app.pages.v_2;

public final class NoDynamicRangeSupport implements DynamicRangeSupport {
    public static final Set DEFAULT_DYNAMIC_RANGES = Collections.singleton(DynamicRange.SDR);
    /**
     * Shared fallback returned by DynamicRangeProfilesCompat.fromCharacteristics; because it wraps
     * this class, its methods take the delegating branch.
     */
    public static final DynamicRangeProfilesCompat NO_SUPPORT = new DynamicRangeProfilesCompat(new NoDynamicRangeSupport());

    @Override // app.camera2.DynamicRangeSupport
    public final Set getSupportedProfiles2() {
        return DEFAULT_DYNAMIC_RANGES;
    }

    @Override // app.camera2.DynamicRangeSupport
    public final Set getRequestConstraints(DynamicRange dynamicRange) {
        // The message and the SDR-equality result go to v_2.a; whenever the call returns, it
        // returns the same single-SDR set.
        v_2.a("DynamicRange is not supported: " + dynamicRange, DynamicRange.SDR.equals(dynamicRange));
        return DEFAULT_DYNAMIC_RANGES;
    }

    @Override // app.camera2.DynamicRangeSupport
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }
}
