/*
 * Fluent builder contract for a finger session; unlike the face builder, its state-listener setter
 * is named withSessionStateListener.
 */
package ai.velteren.hrv.api;

import ai.velteren.hrv.session.api.HealthMonitorSession;

public interface FingerSessionBuilder {
    FingerSessionBuilder withListener(final HealthMonitorFingerSessionListener listener);

    FingerSessionBuilder withSessionStateListener(final HealthMonitorSession.StateListener listener);

    FingerSessionBuilder withDetectionAlwaysOn(final boolean alwaysOn);

    FingerSessionBuilder withProcessingTime(final long processingTimeInSeconds);

    HealthMonitorSession build();
}
