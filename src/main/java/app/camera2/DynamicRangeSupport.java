/*
 * Common contract for reading supported dynamic ranges, per-range request constraints and the
 * underlying platform profiles, if there are any.
 */
package app.camera2;

import android.hardware.camera2.params.DynamicRangeProfiles;

import androidx.camera.core.DynamicRange;

import java.util.Set;

public interface DynamicRangeSupport {
    Set getSupportedProfiles2();

    Set getRequestConstraints(DynamicRange dynamicRange);

    DynamicRangeProfiles getDynamicRangeProfiles();
}
