package ai.velteren.hrv.processor.api;

public interface HealthMonitorProcessorManager extends HealthMonitorProcessor {

    /**
     * These are the states the manager moves through during its lifecycle, ending at CLOSED.
     */
    enum ProcessorState {IDLE, PROCESSING, STOPPING, CLOSED}

    interface HealthMonitorProcessorListener {
        void onProcessorError(int status);
        void onProcessorWarning(int status);
        void onProcessorStopped();
    }

    /**
     * Sets listener to which processor returns warnings and errors
     */
    void setListener(HealthMonitorProcessorListener listener);

    /**
     * Start processor
     */
    void start();

    /**
     * Stops processor
     */
    void stop(boolean batchProcessing);

    /**
     * Close processor and release resources
     */
    void close();
}
