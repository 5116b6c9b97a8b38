/*
 * Enumerates aspect ratios; the single constant stands for 4:3.
 */
package ai.velteren.hrv.api;

public enum HealthMonitorAspectRatio {
    AR_4X3;
}
