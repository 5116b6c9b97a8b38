/*
 * Extends the base session callbacks with notices for a face location and for finger detection.
 */
package ai.velteren.hrv.api;

import android.graphics.RectF;

public interface HealthMonitorListener extends HealthMonitorSessionListener  {
    void onNewFaceAt(final RectF rect);

    void onFingerDetected();
}
