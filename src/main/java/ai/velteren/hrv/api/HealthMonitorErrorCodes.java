/*
 * Integer error and warning codes grouped by numeric range: 3xx for detection or orientation
 * problems, and 4xx for the same detection failures when the session stopped. 2xx covers battery
 * and power-saving conditions, 110xx errors and 120xx warnings. Each 120xx warning matches the
 * 110xx error with the same final digits.
 */
package ai.velteren.hrv.api;

public abstract class HealthMonitorErrorCodes {
    public static final int HEALTH_MONITOR_ERROR_FINGER_UNDETECTED = 301;
    public static final int HEALTH_MONITOR_ERROR_FACE_UNDETECTED = 302;
    public static final int HEALTH_MONITOR_ERROR_UNSUPPORTED_ORIENTATION = 303;

    public static final int HEALTH_MONITOR_ERROR_FINGER_UNDETECTED_SESSION_STOPPED = 401;
    public static final int HEALTH_MONITOR_ERROR_FACE_UNDETECTED_SESSION_STOPPED = 402;

    public static final int HEALTH_MONITOR_ERROR_MINIMUM_BATTERY_LEVEL = 205;
    public static final int HEALTH_MONITOR_ERROR_LOW_POWER_ENABLED = 206;

    public static final int HEALTH_MONITOR_ERROR_MULTIPLE_INTERRUPTIONS = 11000;
    public static final int HEALTH_MONITOR_ERROR_MISSING_FRAMES = 11001;
    public static final int HEALTH_MONITOR_ERROR_BAD_LIGHT_CONDITIONS = 11002;
    public static final int HEALTH_MONITOR_ERROR_LICENSE_ACTIVATION_FAILED = 11003;

    public static final int HEALTH_MONITOR_WARNING_MULTIPLE_INTERRUPTIONS = 12000;
    public static final int HEALTH_MONITOR_WARNING_MISSING_FRAMES = 12001;
    public static final int HEALTH_MONITOR_WARNING_BAD_LIGHT_CONDITIONS = 12002;
}
