/*
 * Adapts camera dynamic-range capabilities into sets of CameraX DynamicRange values. An instance
 * holds either a platform DynamicRangeProfiles or another DynamicRangeSupport. Each interface
 * method checks which one is held, then either forwards the call or converts the platform's
 * profile longs through ProfileConversions. fromCharacteristics is the entry point; it falls back
 * to NoDynamicRangeSupport.NO_SUPPORT below API 33 or when the characteristic is absent.
 */
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.DynamicRange;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.input.PointerMode;
import app.pages.v_2;

public final class DynamicRangeProfilesCompat implements DynamicRangeSupport {
    // Holds either the platform DynamicRangeProfiles or a delegating DynamicRangeSupport.
    public final Object profiles;

    public DynamicRangeProfilesCompat(Object obj) {
        // The cast makes any argument that is not a DynamicRangeProfiles fail here with
        // ClassCastException, not later at the first method call.
        profiles = (DynamicRangeProfiles) obj;
    }

    public DynamicRangeProfilesCompat(DynamicRangeSupport impl) {
        profiles = impl;
    }

    public static DynamicRangeProfilesCompat fromCharacteristics(CameraCharacteristicsCompat cameraCharacteristics) {
        DynamicRangeProfilesCompat dynamicRangeProfilesCompat = null;
        if (Build.VERSION.SDK_INT >= 33) {
            // The characteristic only exists from API 33, so the read sits inside the version
            // check; a null result leaves the local null and selects the fallback below.
            DynamicRangeProfiles dynamicRangeProfiles = PointerMode.cast(cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES));
            if (dynamicRangeProfiles != null) {
                v_2.f("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
                // The platform-backed instance is wrapped again, so calls on the returned object
                // take the DynamicRangeSupport branch and reach the inner one.
                dynamicRangeProfilesCompat = new DynamicRangeProfilesCompat(new DynamicRangeProfilesCompat(dynamicRangeProfiles));
            }
        }
        return dynamicRangeProfilesCompat != null ? dynamicRangeProfilesCompat : NoDynamicRangeSupport.NO_SUPPORT;
    }

    public static Set toDynamicRanges(Set set) {
        // Empty input returns the shared immutable empty set without allocating.
        if (set.isEmpty()) {
            return Collections.emptySet();
        }
        HashSet hashSet = new HashSet(set.size());
        // Each profile long is looked up in DYNAMIC_RANGES_BY_PROFILE; because results go into a
        // HashSet, two profiles mapping to the same DynamicRange give one element, so the output
        // can be smaller than the input.
        for (Long profile : (Long[]) set.toArray(new Long[0])) {
            long longValue = profile.longValue();
            DynamicRange dynamicRange = (DynamicRange) ProfileConversions.DYNAMIC_RANGES_BY_PROFILE.get(profile);
            v_2.e(dynamicRange, "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
            hashSet.add(dynamicRange);
        }
        return Collections.unmodifiableSet(hashSet);
    }

    @Override // app.camera2.DynamicRangeSupport
    public final Set getSupportedProfiles2() {
        if (profiles instanceof DynamicRangeSupport) {
            return ((DynamicRangeSupport) profiles).getSupportedProfiles2();
        }
        return toDynamicRanges(((DynamicRangeProfiles) profiles).getSupportedProfiles());
    }

    @Override // app.camera2.DynamicRangeSupport
    public final Set getRequestConstraints(DynamicRange dynamicRange) {
        if (profiles instanceof DynamicRangeSupport) {
            return ((DynamicRangeSupport) profiles).getRequestConstraints(dynamicRange);
        }
        // The requested range is turned back into a profile long against these profiles before the
        // platform is asked which profiles may share a capture request with it.
        Long validateAndConvertDynamicRange = ProfileConversions.toProfile(dynamicRange, (DynamicRangeProfiles) profiles);
        v_2.a("DynamicRange is not supported: " + dynamicRange, validateAndConvertDynamicRange != null);
        return toDynamicRanges(((DynamicRangeProfiles) profiles).getProfileCaptureRequestConstraints(validateAndConvertDynamicRange.longValue()));
    }

    @Override // app.camera2.DynamicRangeSupport
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        if (profiles instanceof DynamicRangeSupport) {
            return ((DynamicRangeSupport) profiles).getDynamicRangeProfiles();
        }
        return (DynamicRangeProfiles) profiles;
    }
}
