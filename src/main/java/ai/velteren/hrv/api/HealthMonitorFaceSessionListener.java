/*
 * Adds a per-frame callback that delivers the image together with the face rectangle.
 */
package ai.velteren.hrv.api;

import android.graphics.Bitmap;
import android.graphics.RectF;

public interface HealthMonitorFaceSessionListener extends HealthMonitorSessionListener {
    void onNewImage(final Bitmap bitmap, final RectF faceRect);
}
