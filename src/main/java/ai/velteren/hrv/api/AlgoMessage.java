/*
 * Immutable pair of an integer type code and a double value. The control codes (none, reset,
 * error, warning) are kept apart from the measurement codes 0 to 5.
 */
package ai.velteren.hrv.api;

/**
 * This class holds health information
 */
public class AlgoMessage {

    public static final  int MESSAGE_NONE = -1;
    public static final  int MESSAGE_RESET  = 1000;
    public static final  int MESSAGE_ERROR  = 1001;
    public static final  int MESSAGE_WARNING  = 1002;

    /**
     * These numbers differ from HealthMonitorMessages for the same quantities: breathing rate is 1
     * here and 3 there.
     */
    public static final  int MESSAGE_HEART_RATE      = 0;
    public static final  int MESSAGE_BREATHING_RATE  = 1;
    public static final  int MESSAGE_OXYGEN_SATURATION = 2;
    public static final  int MESSAGE_STRESS_LEVEL      = 3;
    public static final  int MESSAGE_SDNN              = 4;
    public static final  int MESSAGE_BLOOD_PRESSURE    = 5;

    private int type;
    private double value;

    public AlgoMessage(int type, double value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

}
