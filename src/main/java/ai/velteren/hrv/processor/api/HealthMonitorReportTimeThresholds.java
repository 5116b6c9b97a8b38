package ai.velteren.hrv.processor.api;

/**
 * Minimal Time thresholds for a certain metric to be emitted in HealthMonitorReport, otherwise they will be dropped
 */
public interface HealthMonitorReportTimeThresholds {

    /**
     * A metric whose measured time falls below its threshold is left out of the report.
     */
    long getHeartRateMinimalTime();

    long getOxygenRateMinimalTime();

    long getBreathingRateMinimalTime();

    long getSdnnMinimalTime();

    long getStressLevelMinimalTime();
}
