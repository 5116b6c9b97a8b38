/*
 * Static factories that each return a new PPG or rPPG calibrator, typed as the common calibrator
 * interface.
 */
package ai.velteren.hrv.camera.calibration;

public class CameraCalibratorFactory {
    public static HealthMonitorCameraCalibrator createPpgCalibrator() {
        return new PpgCalibrator();
    }

    public static HealthMonitorCameraCalibrator createRppgCalibrator() {
        return new RppgCalibrator();
    }
}
