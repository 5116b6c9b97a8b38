package ai.velteren.hrv.processor.api;

/**
 * This class defines constant for the external usage of enabling the different metrics
 */
public abstract class HealthMonitorFeatures {

    /**
     * Each value is a single bit, so several features can be combined with bitwise OR; for
     * example, 1 | 4 = 5 enables heart rate and breathing rate.
     */
    public final static int HEART_RATE_ENABLE_CODE = 1;

    public final static int OXYGEN_SATURATION_ENABLE_CODE = 2;

    public final static int BREATHING_RATE_ENABLE_CODE = 4;

    public final static int SDNN_ENABLE_CODE = 8;

    public final static int STRESS_LEVEL_ENABLE_CODE = 16;

}
