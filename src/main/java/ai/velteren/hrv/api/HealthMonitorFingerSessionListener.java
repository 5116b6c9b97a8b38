/*
 * Adds a per-frame callback with a flag telling whether a finger was detected.
 */
package ai.velteren.hrv.api;

import android.graphics.Bitmap;

public interface HealthMonitorFingerSessionListener extends HealthMonitorSessionListener {
    void onNewImage(final Bitmap bitmap, final boolean fingerDetected);
}
