/*
 * The constructor wires itself as listener to both the camera and the processor manager, then
 * opens the camera. From then on, camera state callbacks move the session from INIT to ACTIVE and
 * start the processor after calibration. Each frame is prepared, closed, and routed to calibration
 * or measuring, and a measurement stops itself once processingTime has passed since its first
 * measured frame. A stop makes the manager report onProcessorStopped, which resets the camera and
 * returns the session to ACTIVE. Every state change goes at once to the message handler, and later
 * to the listeners through a main-thread handler.
 */
package ai.velteren.hrv.session;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.api.HealthMonitorErrorCodes;
import ai.velteren.hrv.camera.CapturedImageData;
import ai.velteren.hrv.camera.api.HealthMonitorCamera;
import ai.velteren.hrv.dispatcher.HealthMonitorMessageHandler;
import ai.velteren.hrv.internal.InternalCodes;
import ai.velteren.hrv.processor.api.BitmapImageData;
import ai.velteren.hrv.processor.api.HealthMonitorProcessorManager;
import ai.velteren.hrv.session.api.HealthMonitorSession;
import ai.velteren.hrv.session.api.HealthMonitorSessionPrerequisites;
import ai.velteren.hrv.session.api.ManagerSessionListener;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.util.Size;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Joins one camera, one processor manager and one message handler. The session turns ACTIVE when
 * the camera is open; start calibrates the camera and the processor starts once calibration is
 * over. Camera callbacks come on the camera thread and start, stop and terminate on the caller's,
 * so those are synchronized. Listeners are called on the main thread, in the order of the
 * changes.
 */
public class ManagedSession implements ai.velteren.hrv.session.api.ManagedSession,
        HealthMonitorCamera.HealthMonitorCameraListener, HealthMonitorProcessorManager.HealthMonitorProcessorListener {

    private final HealthMonitorProcessorManager processorManager;
    private final HealthMonitorCamera camera;
    private final HealthMonitorMessageHandler messageDispatcher;
    private final HealthMonitorSessionPrerequisites prerequisites;
    private final boolean useFlash;
    private final long processingTime;
    private final boolean stopSessionOnError;
    /**
     * Posts listener calls to the main thread whatever thread changed the state.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy-on-write list, so listeners can be added or removed from any thread, even while the
     * main thread iterates.
     */
    private final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private ManagerSessionListener managedSessionListener;
    /**
     * Volatile, because getState reads it without the lock.
     */
    private volatile SessionState state = SessionState.INIT;
    /** True from the end of calibration until the processor has stopped. */
    private boolean processing;
    /** Timestamp of the first processed frame of a measurement, -1 before it. */
    private double measuringStartTime = -1;

    /**
     * useFlash turns the camera flash on while the session lives (finger sessions);
     * processingTime is the length of a measurement in seconds; stopSessionOnError ends a
     * measurement, without report, on the first processor error.
     */
    public ManagedSession(HealthMonitorProcessorManager processorManager, HealthMonitorCamera camera,
                          HealthMonitorMessageHandler messageDispatcher, HealthMonitorSessionPrerequisites prerequisites,
                          boolean useFlash, long processingTime, boolean stopSessionOnError) {
        this.processorManager = processorManager;
        this.camera = camera;
        this.messageDispatcher = messageDispatcher;
        this.prerequisites = prerequisites;
        this.useFlash = useFlash;
        this.processingTime = processingTime;
        this.stopSessionOnError = stopSessionOnError;
        // Both listeners are set before open, so an early OPENED callback is not missed.
        processorManager.setListener(this);
        camera.setListener(this);
        camera.open();
    }

    private void setState(final SessionState newState) {
        state = newState;
        // The message handler hears the change on the calling thread. The posted task captures
        // newState, so listeners see every state in order even when the field has already moved
        // on.
        messageDispatcher.onSessionStateChange(newState);
        mainHandler.post(() -> {
            if (managedSessionListener != null) managedSessionListener.onStateChange(this, newState);
            for (StateListener listener : stateListeners) listener.onStateChange(this, newState);
        });
    }

    @Override
    public synchronized void start() {
        if (state != SessionState.ACTIVE) {
            throw new IllegalStateException("Session is " + state + ", not ACTIVE");
        }
        // Checked before any state change, so a failed prerequisite leaves the session ACTIVE.
        prerequisites.verify();
        setState(SessionState.MEASURING);
        // Without a calibrator the camera is READY_NON_CALIBRATED at once and processing starts
        // before calibrate returns.
        camera.calibrate();
    }

    @Override
    public synchronized void stop() {
        if (state == SessionState.TERMINATED) {
            throw new IllegalStateException("Session is terminated");
        }
        if (state != SessionState.MEASURING) return;
        // STOPPING is set before stop(true). The manager's synchronous onProcessorStopped then
        // sets ACTIVE, so both changes are posted before stop returns.
        setState(SessionState.STOPPING);
        processorManager.stop(true);
    }

    @Override
    public synchronized void terminate() {
        if (state == SessionState.TERMINATED) {
            throw new IllegalStateException("Session is already terminated");
        }
        // The processor closes before the camera stops sending frames, and the message handler
        // closes last, before its looper quits.
        processorManager.close();
        camera.close();
        messageDispatcher.close();
        // The session owns the thread the factory started for its message handler.
        messageDispatcher.getLooper().quitSafely();
        setState(SessionState.TERMINATED);
    }

    @Override
    public SessionState getState() {
        return state;
    }

    @Override
    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    @Override
    public void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void setManagedSessionListener(ManagerSessionListener listener) {
        managedSessionListener = listener;
    }

    @Override
    public void onCameraError(int error) {
        // Camera errors are only forwarded; the session state does not change.
        messageDispatcher.onSessionError(error);
    }

    @Override
    public synchronized void onCameraStateChange(HealthMonitorCamera.CameraState cameraState) {
        switch (cameraState) {
            case OPENED:
                // Only the first opening from INIT sets the flash and makes the session ACTIVE.
                if (state == SessionState.INIT) {
                    camera.setFlashState(useFlash);
                    setState(SessionState.ACTIVE);
                }
                break;
            case READY:
            case READY_NON_CALIBRATED:
                // A ready camera starts processing only while a measurement is wanted; otherwise
                // the event is ignored.
                if (state == SessionState.MEASURING) {
                    processing = true;
                    // The measurement clock restarts, the camera's time base is reset and the
                    // native start time is recorded, all before the processor starts.
                    measuringStartTime = -1;
                    camera.resetTime();
                    HealthMonitorNativeAdapter.commonMetadataMovieStartInMillisecsSinceEpoch(System.currentTimeMillis());
                    processorManager.start();
                }
                break;
        }
    }

    @Override
    public synchronized void onImageAvailable(CapturedImageData capturedImageData) {
        Pair<Integer, Bitmap> prepared;
        try {
            // The captured frame is closed in finally, so its buffer is released even if
            // preparation throws; the fields read afterwards come from the same object.
            prepared = processorManager.prepareImage(capturedImageData);
        } finally {
            capturedImageData.close();
        }
        // Any code other than success is reported as an unsupported orientation, and the frame is
        // dropped.
        if (prepared.first != InternalCodes.IMAGE_PRE_PROCESS_SUCCESS) {
            messageDispatcher.onSessionError(HealthMonitorErrorCodes.HEALTH_MONITOR_ERROR_UNSUPPORTED_ORIENTATION);
            return;
        }
        // A frame the converter could not read is skipped.
        if (prepared.second == null) return;
        BitmapImageData image = new BitmapImageData(capturedImageData.getTimestamp(), prepared.second,
                capturedImageData.getWhiteBalance(), capturedImageData.getOrientation(), capturedImageData.getCameraMetadata());
        Size originalSize = new Size(capturedImageData.getWidth(), capturedImageData.getHeight());
        // While the camera calibrates, frames go to the calibration path and do not count toward
        // the measuring time.
        if (camera.getState() == HealthMonitorCamera.CameraState.CALIBRATING) {
            processorManager.processCalibration(image, originalSize);
            return;
        }
        processorManager.process(image, originalSize);
        // The measurement ends processingTime seconds after its first processed frame.
        if (processing && state == SessionState.MEASURING) {
            if (measuringStartTime < 0) measuringStartTime = image.getTimestamp();
            // For example, with processingTime 30 and the first frame at 2.0, the frame at 32.0 or
            // later triggers stop. The lock is reentrant, so this nested call holds it.
            if (image.getTimestamp() - measuringStartTime >= processingTime) stop();
        }
    }

    @Override
    public void onPreviewSizeChanged(Size previewSize) {
        // The camera fits its own preview view to the size; nothing else depends on it.
    }

    @Override
    public synchronized void onProcessorError(int status) {
        messageDispatcher.onProcessorError(status);
        // An error ends only a running measurement, and stop(false) makes no report.
        if (stopSessionOnError && state == SessionState.MEASURING) {
            setState(SessionState.STOPPING);
            processorManager.stop(false);
        }
    }

    @Override
    public void onProcessorWarning(int status) {
        // Not synchronized; warnings are only forwarded.
        messageDispatcher.onProcessorWarning(status);
    }

    @Override
    public synchronized void onProcessorStopped() {
        // Measurement bookkeeping ends and the camera is reset, whatever the session state.
        processing = false;
        camera.reset();
        // Only a session that is stopping returns to ACTIVE, so a stop notice in any other state
        // leaves the state as it is.
        if (state == SessionState.STOPPING) setState(SessionState.ACTIVE);
    }
}
