/*
 * Picks a camera and builds a Camera2HealthMonitorCamera for it: findCameraId chooses a lens by
 * facing, findPreviewSize looks for an exact preview resolution chosen by aspect ratio, and
 * getSensorOrientation reads the sensor's rotation. create runs them in that order because the
 * last two need the camera id. A missing camera service, camera or matching size stops creation
 * with an ExceptionInInitializerError, which is an Error rather than an Exception, so catch blocks
 * for Exception do not see it.
 */
package ai.velteren.hrv.camera;

import ai.velteren.hrv.api.AutoFitTextureView;
import ai.velteren.hrv.api.HealthMonitorAspectRatio;
import ai.velteren.hrv.camera.api.HealthMonitorCamera;
import ai.velteren.hrv.camera.calibration.HealthMonitorCameraCalibrator;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.RggbChannelVector;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public abstract class HealthManagerCameraFactory {

    private static int getSensorOrientation(CameraManager cameraManager, String cameraId) {
        try {
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            // Unboxing a null orientation throws NullPointerException, which is caught like an
            // access failure so the method falls back to 0.
            return cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        } catch (CameraAccessException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    private static Size findPreviewSize(CameraManager cameraManager, String cameraId, HealthMonitorAspectRatio
            aspectRatio) {
        final int width;
        final int height;
        final Size result = null;

        // Only two exact sizes are sought: 4:3 asks for 640x480, and any other ratio, including
        // null, asks for 1280x720.
        if (aspectRatio == HealthMonitorAspectRatio.AR_4X3) {
            width = 640;
            height = 480;
        } else {
            width = 1280;
            height = 720;
        }

        try {
            CameraCharacteristics cameraCharacteristics =
                    cameraManager.getCameraCharacteristics(cameraId);

            StreamConfigurationMap configurationMap =
                    cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            // With assertions disabled a null map reaches getOutputSizes and throws
            // NullPointerException, which the catch turns into a null result.
            assert configurationMap != null;

            for (Size size : configurationMap.getOutputSizes(SurfaceTexture.class)) {
                // Width and height must both match exactly, so a device offering only 1280x960 for
                // 4:3 yields null and create fails.
                if (size.getHeight() == height && size.getWidth() == width) {
                    return size;
                }
            }
        } catch (CameraAccessException | NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String findCameraId(CameraManager manager, HealthMonitorCamera.CameraFacing facing) {
        // These match the LENS_FACING_BACK and LENS_FACING_FRONT values of CameraCharacteristics;
        // the first listed id whose lens faces that way is returned.
        final int FACING_BACK = 1;
        final int FACING_FRONT = 0;

        int lensFacing;

        if (facing == HealthMonitorCamera.CameraFacing.BACK) {
            lensFacing = FACING_BACK;
        } else {
            lensFacing = FACING_FRONT;
        }

        try {
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics =
                        manager.getCameraCharacteristics(cameraId);

                Integer isCorrectLens = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (isCorrectLens == null || !isCorrectLens.equals(lensFacing)) {
                    continue;
                }

                return cameraId;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static HealthMonitorCamera create(Context context, HealthMonitorCameraCalibrator
            cameraCalibrator, AutoFitTextureView textureView, RggbChannelVector whiteBalance,
                                             HealthMonitorAspectRatio aspectRatio,
                                             HealthMonitorCamera.CameraFacing facing,
                                             int timeoutInSeconds) {

        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        if (manager == null) {
            throw new ExceptionInInitializerError("Failed to find camera");

        }

        String cameraId = findCameraId(manager, facing);

        if (cameraId == null) {
            throw new ExceptionInInitializerError("Failed to find camera");
        }

        Size previewSize = findPreviewSize(manager, cameraId, aspectRatio);

        if (previewSize == null) {
            throw new ExceptionInInitializerError("Failed to match camera to aspect ratio");
        }

        // If the orientation cannot be read the camera is still built, with 0 degrees.
        int sensorOrientation = getSensorOrientation(manager, cameraId);
        return new Camera2HealthMonitorCamera(context, cameraId, cameraCalibrator, previewSize,
                textureView, whiteBalance, sensorOrientation, timeoutInSeconds);
    }
}
