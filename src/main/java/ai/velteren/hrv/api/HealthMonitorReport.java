/*
 * Holds one set of vital-sign readings, with null marking an absent value. The primitive
 * constructor maps negative inputs to null, so any negative number means no reading. Both
 * constructors turn the stress integer into an enum through fromInt.
 */
package ai.velteren.hrv.api;

/**
 * This class holds health information
 */
public class HealthMonitorReport {
    /**
     * Boxed Doubles let an absent reading be null rather than a sentinel number.
     */
    private Double heartRate;
    private Double oxygenSaturation;
    private Double breathingRate;
    private HealthMonitorStressLevel stressLevel;
    private Double sdnn;

    public HealthMonitorReport(Double heartRate, Double oxygenSaturation, Double breathingRate, Double sdnn, int stressLevel) {
        this.heartRate = heartRate;
        this.oxygenSaturation = oxygenSaturation;
        this.breathingRate = breathingRate;
        this.stressLevel = HealthMonitorStressLevel.fromInt(stressLevel);
        this.sdnn = sdnn;
    }

    /**
     * Example: (72.0, -1, 15.5, -1, 2) gives heart rate 72.0, oxygen null, breathing 15.5, SDNN
     * null and stress NORMAL. NaN also fails >= 0 and becomes null.
     */
    public HealthMonitorReport(double heartRate, double oxygenSaturation, double breathingRate, double sdnn, int stressLevel) {
        this(heartRate >= 0 ? heartRate : null, oxygenSaturation >= 0 ? oxygenSaturation : null, breathingRate >= 0 ? breathingRate : null, sdnn >= 0 ? sdnn : null, stressLevel);
    }

    public Double getBreathingRate() {
        return breathingRate;
    }

    public Double getHeartRate() {
        return heartRate;
    }

    public Double getOxygenSaturation() {
        return oxygenSaturation;
    }

    public Double getSdnn() {
        return sdnn;
    }

    public HealthMonitorStressLevel getStressLevel() {
        return stressLevel;
    }

}
