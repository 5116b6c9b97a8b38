/*
 * Callback pair reporting whether building a ManagedSession succeeded or failed.
 */
package ai.velteren.hrv.internal;

import ai.velteren.hrv.session.api.ManagedSession;

public interface SessionBuilderListener {
    void onSessionBuildSuccess(ManagedSession session);
    void onSessionBuildFailure();
}
