/*
 * Declares a calibration routine that is handed the camera's characteristics, an open capture
 * session, its request builder and the handler to run on, and reports a final integer status
 * through CalibrationListener, plus a stop call. CalibrationStepCallback carries the success of a
 * single step.
 */
package ai.velteren.hrv.camera.calibration;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

public interface HealthMonitorCameraCalibrator {

    interface CalibrationListener {
        void onCalibrationCompleted(int status);
    }

    interface CalibrationStepCallback {
        void onComplete(boolean success);
    }

    void calibrate(CameraCharacteristics cameraCharacteristics,
                   CameraCaptureSession captureSession,
                   CaptureRequest.Builder captureRequestBuilder,
                   Handler cameraHandler,
                   CalibrationListener calibrationListener);

    void stop();
}
