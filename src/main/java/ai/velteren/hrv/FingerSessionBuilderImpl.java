/*
 * Gathers a finger-session listener, an optional state listener and a processing time, then makes
 * the session with a single SessionFactory call. The setters just store fields, so their order and
 * repetition do not matter, and the final value wins. build reports to the manager's
 * SessionBuilderListener once per call: success with the session, or failure right before the
 * error is thrown on.
 */
package ai.velteren.hrv;

import ai.velteren.hrv.api.FingerSessionBuilder;
import ai.velteren.hrv.api.HealthMonitorAspectRatio;
import ai.velteren.hrv.api.HealthMonitorCameraType;
import ai.velteren.hrv.api.HealthMonitorFingerSessionListener;
import ai.velteren.hrv.internal.SessionBuilderListener;
import ai.velteren.hrv.session.SessionFactory;
import ai.velteren.hrv.session.api.HealthMonitorSession;
import ai.velteren.hrv.session.api.ManagedSession;

import android.content.Context;

import java.io.IOException;

/**
 * Builds a finger session on the back camera, 4:3, not recorded. A failed build is reported to
 * the manager, which frees the session slot, and thrown as ExceptionInInitializerError.
 */
class FingerSessionBuilderImpl implements FingerSessionBuilder {

    private final Context context;
    private final SessionBuilderListener builderListener;
    private HealthMonitorFingerSessionListener listener;
    private HealthMonitorSession.StateListener stateListener;
    /**
     * Handed to SessionFactory as given, with no range check in this class.
     */
    private long processingTimeInSeconds;

    FingerSessionBuilderImpl(Context context, SessionBuilderListener builderListener) {
        this.context = context;
        this.builderListener = builderListener;
    }

    @Override
    public FingerSessionBuilder withListener(HealthMonitorFingerSessionListener listener) {
        // A null listener goes to SessionFactory unchanged; build works without one.
        this.listener = listener;
        return this;
    }

    @Override
    public FingerSessionBuilder withSessionStateListener(HealthMonitorSession.StateListener listener) {
        this.stateListener = listener;
        return this;
    }

    /**
     * SessionFactory has no setting for it: finger detection runs on every frame, measuring or not.
     */
    @Override
    public FingerSessionBuilder withDetectionAlwaysOn(boolean alwaysOn) {
        return this;
    }

    /**
     * 0, the default, means the longest measurement (180 seconds).
     */
    @Override
    public FingerSessionBuilder withProcessingTime(long processingTimeInSeconds) {
        this.processingTimeInSeconds = processingTimeInSeconds;
        return this;
    }

    @Override
    public HealthMonitorSession build() {
        HealthMonitorSession session;
        try {
            // The back camera, 4:3 and no recording are fixed choices. The caller supplies only
            // the listener and the processing time.
            session = SessionFactory.createFingerSession(HealthMonitorCameraType.BACK, context, listener,
                    HealthMonitorAspectRatio.AR_4X3, false, processingTimeInSeconds);
        } catch (IOException | ExceptionInInitializerError e) {
            builderListener.onSessionBuildFailure();
            throw new ExceptionInInitializerError(e.getMessage());
        }
        // Attached after creation and only when one was set.
        if (stateListener != null) session.addStateListener(stateListener);
        // This assumes SessionFactory returns a ManagedSession. The manager is told about the
        // session before build returns it.
        builderListener.onSessionBuildSuccess((ManagedSession) session);
        return session;
    }
}
