/*
 * Holds one informational code in its own 51000 range, apart from the error and warning codes.
 */
package ai.velteren.hrv.api;

public class HealthMonitorInfoCodes {
    public static final int HEALTH_MONITOR_INFO_MEASUREMENT_COUNTING = 51000;
}
