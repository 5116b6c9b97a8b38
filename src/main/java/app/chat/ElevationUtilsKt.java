/*
 * Keeps an elevation host in step with the elevations of its view's ancestors, and picks an
 * elevation strategy from a type code. updateElevation adds up the elevation of each View ancestor
 * and, only when the sum differs from the stored value, stores it and refreshes the host.
 */
package app.chat;

import android.view.View;
import android.view.ViewParent;
import elevation.ElevationConfig;
import shape.ElevationHost;
import shape.ElevationNone;
import shape.ElevationShadow;
import shape.ElevationState;

public abstract class ElevationUtilsKt {
    public static final void updateElevation(View view, ElevationHost host) {
        ElevationState elevationState;
        ElevationConfig elevationConfig = host.state.config;
        if (elevationConfig == null) {
            return;
        }
        if (!elevationConfig.enabled) {
            return;
        }
        // A missing or disabled config returns before any walking.
        float elevation = 0.0f;
        // Walks upward while the parent is a View, so the loop stops at the first non-View parent.
        // Parents at 2 and 4 give a sum of 6.
        for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
            elevation = ((View) viewParent).getElevation() + elevation;
        }
        elevationState = host.state;
        // An equal sum skips refresh: with 6 already stored nothing happens, while a stored 0
        // becomes 6 and host.refresh() runs.
        if (elevationState.elevation == elevation) {
            return;
        }
        elevationState = host.state;
        elevationState.elevation = elevation;
        host.refresh();
    }

    public static ElevationStrategy createLayoutHelper(int type) {
        ElevationStrategy helper;
        // Type 1 gives ElevationShadow; 0 and every other value give a new ElevationNone.
        switch (type) {
            case 0:
                helper = new ElevationNone();
                return helper;
            case 1:
                helper = new ElevationShadow();
                return helper;
            default:
                return new ElevationNone();
        }
    }
}
