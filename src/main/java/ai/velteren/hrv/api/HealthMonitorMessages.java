package ai.velteren.hrv.api;

/**
 * Message type codes: 100 marks a complete report, and 1 to 5 each name one measured quantity.
 */
public abstract class HealthMonitorMessages {
    public static final int HEALTH_MONITOR_REPORT = 100;

    public static final int HEALTH_MONITOR_HEART_RATE = 1;
    public static final int HEALTH_MONITOR_OXYGEN_SATURATION = 2;
    public static final int HEALTH_MONITOR_BREATHING_RATE = 3;
    public static final int HEALTH_MONITOR_SDNN = 4;
    public static final int HEALTH_MONITOR_STRESS_LEVEL = 5;
}
