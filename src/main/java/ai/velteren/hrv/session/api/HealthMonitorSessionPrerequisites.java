package ai.velteren.hrv.session.api;

/**
 * Conditions checked each time a measurement starts.
 */
public interface HealthMonitorSessionPrerequisites {

    /**
     * Throws HealthMonitorException with the HealthMonitorErrorCodes code of the first condition
     * that is not met.
     */
    void verify();
}
