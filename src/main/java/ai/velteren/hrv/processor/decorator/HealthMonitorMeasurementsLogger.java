/*
 * Hook that the logger decorator calls when processing finishes.
 */
package ai.velteren.hrv.processor.decorator;

public interface HealthMonitorMeasurementsLogger {

    void LogHealthMeasurements();
}
