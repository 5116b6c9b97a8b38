/*
 * Immutable holder for three license counts, built by DefaultLicenseManager only when the offline
 * measurement count is above zero.
 */
package ai.velteren.hrv.api;

/**
 * Measurement counts of a license that counts measurements, sent with info code 51000.
 */
public class HealthMonitorLicenseMeasurementsInfo {
    private final long offlineMeasurements;
    private final long offlineMeasurementsRemaining;
    /**
     * Copied from the license token's measurementSecondsEnd without conversion.
     */
    private final long measurementSecondsEnd;

    public HealthMonitorLicenseMeasurementsInfo(long offlineMeasurements, long offlineMeasurementsRemaining,
                                                long measurementSecondsEnd) {
        this.offlineMeasurements = offlineMeasurements;
        this.offlineMeasurementsRemaining = offlineMeasurementsRemaining;
        this.measurementSecondsEnd = measurementSecondsEnd;
    }

    public long getOfflineMeasurements() {
        return offlineMeasurements;
    }

    public long getOfflineMeasurementsRemaining() {
        return offlineMeasurementsRemaining;
    }

    public long getMeasurementSecondsEnd() {
        return measurementSecondsEnd;
    }
}
