/*
 * Extends the public session with one hook meant for the owning manager.
 */
package ai.velteren.hrv.session.api;

/**
 * A session owned by HealthMonitorManager, which follows its states through one listener of its
 * own besides the state listeners of the application.
 */
public interface ManagedSession extends HealthMonitorSession {

    void setManagedSessionListener(ManagerSessionListener listener);
}
