/*
 * Takes frames to record, plus a call that ends the current recording.
 */
package ai.velteren.hrv.processor.decorator;

import ai.velteren.hrv.processor.api.BitmapImageData;

import android.util.Size;

public interface HealthMonitorRecorder {

    void addCapturedImage(BitmapImageData image, Size originalSize);

    void stopRecorder();
}
