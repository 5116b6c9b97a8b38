/*
 * Integer camera selectors, front 0 and back 1; the abstract class only holds constants.
 */
package ai.velteren.hrv.api;

public abstract class HealthMonitorCameraType {
    public static final int FRONT = 0;
    public static final int BACK = 1;
}
