/*
 * Collects a face-session listener, an optional state listener and a processing time through
 * chained setters, then creates the session with one SessionFactory call. The setters only store
 * values, so they may run in any order and any number of times, and the last value wins. Each
 * build tells the manager's SessionBuilderListener exactly one outcome: success with the new
 * session, or failure just before the error is rethrown.
 */
package ai.velteren.hrv;

import ai.velteren.hrv.api.FaceSessionBuilder;
import ai.velteren.hrv.api.HealthMonitorAspectRatio;
import ai.velteren.hrv.api.HealthMonitorCameraType;
import ai.velteren.hrv.api.HealthMonitorFaceSessionListener;
import ai.velteren.hrv.internal.SessionBuilderListener;
import ai.velteren.hrv.session.SessionFactory;
import ai.velteren.hrv.session.api.HealthMonitorSession;
import ai.velteren.hrv.session.api.ManagedSession;

import android.content.Context;

import java.io.IOException;

/**
 * Builds a face session on the front camera, 4:3, not recorded. A failed build is reported to
 * the manager, which frees the session slot, and thrown as ExceptionInInitializerError.
 */
class FaceSessionBuilderImpl implements FaceSessionBuilder {

    private final Context context;
    private final SessionBuilderListener builderListener;
    private HealthMonitorFaceSessionListener listener;
    private HealthMonitorSession.StateListener stateListener;
    /**
     * Passed to SessionFactory unchanged; this class applies no range check.
     */
    private long processingTimeInSeconds;

    FaceSessionBuilderImpl(Context context, SessionBuilderListener builderListener) {
        this.context = context;
        this.builderListener = builderListener;
    }

    @Override
    public FaceSessionBuilder withListener(HealthMonitorFaceSessionListener listener) {
        // A null listener is passed on to SessionFactory as is; build does not require one.
        this.listener = listener;
        return this;
    }

    @Override
    public FaceSessionBuilder withStateListener(HealthMonitorSession.StateListener listener) {
        this.stateListener = listener;
        return this;
    }

    /**
     * SessionFactory has no setting for it: face detection runs on every frame, measuring or not.
     */
    @Override
    public FaceSessionBuilder withDetectionAlwaysOn(boolean alwaysOn) {
        return this;
    }

    /**
     * 0, the default, means the longest measurement (180 seconds).
     */
    @Override
    public FaceSessionBuilder withProcessingTime(long processingTimeInSeconds) {
        this.processingTimeInSeconds = processingTimeInSeconds;
        return this;
    }

    @Override
    public HealthMonitorSession build() {
        HealthMonitorSession session;
        try {
            // The camera, aspect ratio and recording flag (false) are fixed here. Only the
            // listener and the processing time come from the caller.
            session = SessionFactory.createFaceSession(HealthMonitorCameraType.FRONT, context, listener,
                    HealthMonitorAspectRatio.AR_4X3, false, processingTimeInSeconds);
        } catch (IOException | ExceptionInInitializerError e) {
            builderListener.onSessionBuildFailure();
            throw new ExceptionInInitializerError(e.getMessage());
        }
        // The state listener is attached only after the session exists, and only when one was
        // given.
        if (stateListener != null) session.addStateListener(stateListener);
        // The cast relies on SessionFactory returning a ManagedSession. The manager receives the
        // session before the caller does.
        builderListener.onSessionBuildSuccess((ManagedSession) session);
        return session;
    }
}
