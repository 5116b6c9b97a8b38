/*
 * The session is passed with each state, so one listener can follow several sessions.
 */
package ai.velteren.hrv.session.api;

/**
 * The manager's listener on a session; called on the main thread, like the state listeners.
 */
public interface ManagerSessionListener {
    void onStateChange(ManagedSession session, HealthMonitorSession.SessionState newState);
}
