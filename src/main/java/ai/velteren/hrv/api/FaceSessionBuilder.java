/*
 * Fluent builder contract for a face session: each with-method returns the builder so calls chain,
 * and build yields the HealthMonitorSession.
 */
package ai.velteren.hrv.api;

import ai.velteren.hrv.session.api.HealthMonitorSession;

public interface FaceSessionBuilder {
    FaceSessionBuilder withListener(final HealthMonitorFaceSessionListener listener);

    FaceSessionBuilder withStateListener(final HealthMonitorSession.StateListener listener);

    FaceSessionBuilder withDetectionAlwaysOn(final boolean alwaysOn);

    FaceSessionBuilder withProcessingTime(final long processingTimeInSeconds);

    HealthMonitorSession build();
}
