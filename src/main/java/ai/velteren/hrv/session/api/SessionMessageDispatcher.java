/*
 * Session-level events come as plain values: an error code, or the new state.
 */
package ai.velteren.hrv.session.api;

/**
 * Receives what the session itself reports, apart from the processor's results.
 */
public interface SessionMessageDispatcher {

    void onSessionError(int error);

    void onSessionStateChange(HealthMonitorSession.SessionState state);
}
