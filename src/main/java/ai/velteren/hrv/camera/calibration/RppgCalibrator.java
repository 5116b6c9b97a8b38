/*
 * Calibrates for a face measurement in two steps on the camera thread. A repeating request with a
 * capture callback checks every completed frame for both auto exposure and auto white balance
 * converging, up to a frame limit. On success, both locks are written into the shared request
 * builder and the request is reissued without a callback. The CalibrationListener receives the
 * single result unless stop was called first. Each calibrate clears stopped, which both steps
 * check.
 */
package ai.velteren.hrv.camera.calibration;

import ai.velteren.hrv.internal.InternalCodes;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;

/**
 * Face (rPPG) calibration: waits until auto exposure and auto white balance have settled on the
 * face, then locks both, so the light the algorithm sees stays the same during a measurement.
 */
class RppgCalibrator implements HealthMonitorCameraCalibrator {

    /** Three seconds at 30 fps; calibration fails when the camera has not settled by then. */
    private static final int MAX_FRAMES = 90;

    /**
     * Volatile because stop can come from outside the camera thread, where the callbacks run.
     */
    private volatile boolean stopped;

    @Override
    public void calibrate(CameraCharacteristics cameraCharacteristics, final CameraCaptureSession captureSession,
                          final CaptureRequest.Builder captureRequestBuilder, final Handler cameraHandler,
                          final CalibrationListener calibrationListener) {
        stopped = false;
        awaitConvergence(captureSession, captureRequestBuilder, cameraHandler, success -> {
            // A stop during the wait skips both the locking and the report, so a reset camera sees
            // no late state change.
            if (stopped) return;
            if (success) {
                captureRequestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, true);
                captureRequestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, true);
                // The locks only apply once this request replaces the watching one. A failed
                // reissue turns the result into FAILED.
                success = repeat(captureSession, captureRequestBuilder, null, cameraHandler);
            }
            calibrationListener.onCalibrationCompleted(success ? InternalCodes.CALIBRATION_STATUS_SUCCESS
                    : InternalCodes.CALIBRATION_STATUS_FAILED);
        });
    }

    private void awaitConvergence(CameraCaptureSession captureSession, CaptureRequest.Builder captureRequestBuilder,
                                  Handler cameraHandler, final CalibrationStepCallback step) {
        // A fresh callback object per calibration, so frames and done restart each time.
        boolean started = repeat(captureSession, captureRequestBuilder, new CameraCaptureSession.CaptureCallback() {
            private int frames;
            private boolean done;

            @Override
            public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                if (done || stopped) return;
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
                // Both must be CONVERGED in the same frame. For example, AE converged while AWB is
                // still searching keeps the wait going. A missing state counts as not converged.
                boolean converged = aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                        && awbState != null && awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED;
                // A converged frame ends the wait at once with true. Otherwise the 90th frame ends
                // it with false, and done ignores every later frame.
                if (converged || ++frames >= MAX_FRAMES) {
                    done = true;
                    step.onComplete(converged);
                }
            }
        }, cameraHandler);
        // If the request cannot even start, failure is reported before calibrate returns.
        if (!started) step.onComplete(false);
    }

    private static boolean repeat(CameraCaptureSession captureSession, CaptureRequest.Builder captureRequestBuilder,
                                  CameraCaptureSession.CaptureCallback callback, Handler cameraHandler) {
        try {
            captureSession.setRepeatingRequest(captureRequestBuilder.build(), callback, cameraHandler);
            return true;
        } catch (CameraAccessException | IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void stop() {
        stopped = true;
    }
}
