/*
 * Pairs a measurement target with a camera: face with front, finger with back.
 */
package ai.velteren.hrv.api;

public enum HealthMonitorSessionMode {
    FACE_FRONT_CAMERA,
    FINGER_BACK_CAMERA;
}
