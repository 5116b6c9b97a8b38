/*
 * An unchecked exception that carries an integer error code, with or without a message; as an
 * IllegalStateException subclass it is caught by handlers for that type.
 */
package ai.velteren.hrv.session;

public class HealthMonitorException extends IllegalStateException {

    private final int errorCode;

    public HealthMonitorException(int errorCode) {
        this.errorCode = errorCode;
    }

    public HealthMonitorException(int healthMonitorErrorResultCode, String s) {
        super(s);
        this.errorCode = healthMonitorErrorResultCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
