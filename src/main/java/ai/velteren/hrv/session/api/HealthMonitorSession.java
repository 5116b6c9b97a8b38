/*
 * The public contract of a session: three lifecycle calls, a state query and state listeners.
 */
package ai.velteren.hrv.session.api;

/**
 * One measuring session on one camera. start and stop move it between ACTIVE and MEASURING;
 * terminate ends it for good. State listeners are called on the main thread.
 */
public interface HealthMonitorSession {

    /**
     * INIT until the camera is open, then ACTIVE (preview, idle processing), MEASURING after
     * start, STOPPING while the report is made, and TERMINATED after terminate.
     */
    enum SessionState {
        INIT,
        ACTIVE,
        MEASURING,
        STOPPING,
        TERMINATED
    }

    /**
     * Receives the session together with its new state, so one listener can serve several
     * sessions.
     */
    interface StateListener {
        void onStateChange(HealthMonitorSession session, SessionState newState);
    }

    /**
     * Throws IllegalStateException unless the session is ACTIVE, and HealthMonitorException with
     * the error code when a prerequisite (battery, power save mode) is not met.
     */
    void start();

    /**
     * Ends a measurement and makes its report; does nothing unless MEASURING. Throws
     * IllegalStateException once the session is terminated.
     */
    void stop();

    /**
     * Releases the camera and the processor. Throws IllegalStateException when already
     * terminated.
     */
    void terminate();

    /**
     * May be called from any thread; it returns the latest state without waiting for listener
     * delivery.
     */
    SessionState getState();

    /**
     * Registration takes effect for the next state change; earlier changes are not replayed.
     */
    void addStateListener(StateListener listener);

    void removeStateListener(StateListener listener);
}
