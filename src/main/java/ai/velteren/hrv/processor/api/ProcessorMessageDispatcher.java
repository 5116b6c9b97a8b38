/*
 * Receives events from processors and the recorder: vitals, face or finger detection changes,
 * preview images, final reports, and native error or warning statuses.
 */
package ai.velteren.hrv.processor.api;

import ai.velteren.hrv.api.HealthMonitorReport;

import android.graphics.Bitmap;
import android.graphics.RectF;

public interface ProcessorMessageDispatcher {

    void onBreathingRate(double rate);

    void onHeartRate(double rate);

    void onOxygenSaturation(double rate);

    void onSdnn(double rate);

    void onStressLevel(int stressLevel);

    void onFaceDetected(RectF rectF);

    void onFaceUndetected();

    void onFingerDetected();

    void onFingerUndetected();

    void onFaceImageAvailable(Bitmap image, RectF rect);

    void onFingerImageAvailable(Bitmap image, boolean hasLowLightCompensator);

    void onReport(HealthMonitorReport report);

    /**
     * Recorder passes here the failing status code returned by the native recorder.
     */
    void onProcessorError(int errorStatus);

    void onProcessorWarning(int warningStatus);

    void close();
}
