/*
 * Declares the operations a camera exposes (open, calibrate, reset, resetTime, flash control and
 * close) and the listener through which it reports errors, state changes, each captured frame and
 * preview size changes. The CameraFacing and CameraState enums give the choices and states these
 * use.
 */
package ai.velteren.hrv.camera.api;

import ai.velteren.hrv.camera.CapturedImageData;

import android.util.Size;

public interface HealthMonitorCamera {

    enum CameraFacing {
        FRONT,
        BACK
    }

    enum CameraState {
        INIT,
        OPENED,
        CALIBRATING,
        READY,
        READY_NON_CALIBRATED,
        CLOSED
    }

    interface HealthMonitorCameraListener {

        void onCameraError(int error);

        void onCameraStateChange(CameraState cameraStateChange);

        void onImageAvailable(CapturedImageData capturedImageData);

        void onPreviewSizeChanged(Size previewSize);
    }

    void calibrate();

    void close();

    CameraState getState();

    void open();

    void reset();

    void resetTime();

    void setFlashState(boolean flashState);

    void setListener(HealthMonitorCameraListener listener);
}
