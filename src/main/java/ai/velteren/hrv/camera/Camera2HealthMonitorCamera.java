/*
 * Drives one Camera2 device through open, preview, calibration and close, with every device
 * callback and frame delivered on a HandlerThread that open creates. Once the device opens,
 * startPreview builds an ImageReader and a capture session and starts a repeating request; only
 * then is OPENED reported. calibrate, reset and setFlashState all change the shared requestBuilder
 * and reissue it, so each keeps the others' latest settings. close sets a flag and posts release
 * to the camera thread, which tears everything down, reports CLOSED and ends the thread.
 */
package ai.velteren.hrv.camera;

import ai.velteren.hrv.api.AutoFitTextureView;
import ai.velteren.hrv.camera.api.CameraOrientation;
import ai.velteren.hrv.camera.api.HealthMonitorCamera;
import ai.velteren.hrv.camera.calibration.HealthMonitorCameraCalibrator;
import ai.velteren.hrv.internal.InternalCodes;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.RggbChannelVector;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera2 camera on its own thread: opens the device, streams YUV frames of the preview size
 * (and the preview view's surface, when it is ready) at a fixed frame rate, and reports frames
 * and states on that thread. OPENED means frames are flowing. Frame timestamps are seconds since
 * the first frame after open or resetTime.
 */
class Camera2HealthMonitorCamera implements HealthMonitorCamera {

    /**
     * Used for failures that have no code of their own: access errors, disconnection and failed
     * session setup.
     */
    private static final int CAMERA_ERROR = CameraDevice.StateCallback.ERROR_CAMERA_DEVICE;

    private final Context context;
    private final String cameraId;
    private final HealthMonitorCameraCalibrator calibrator;
    private final Size previewSize;
    private final AutoFitTextureView textureView;
    private final RggbChannelVector whiteBalance;
    private final CameraOrientation orientation;
    private final int frameRate;
    /**
     * Built once and attached to every frame. For example, id 1 at 270 degrees gives
     * {"cameraId":"1","sensorOrientation":270}.
     */
    private final String cameraMetadata;
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder requestBuilder;
    private ImageReader imageReader;
    private HealthMonitorCameraListener listener;
    /**
     * Volatile because getState may read this on another thread while the camera thread writes it.
     */
    private volatile CameraState state = CameraState.INIT;
    /**
     * -1 means no base yet. The next frame's timestamp then becomes the base, so that frame is at
     * 0.0 seconds.
     */
    private volatile long baseTimestamp = -1;
    /**
     * Set by close and never cleared. A later open therefore ends with opened() releasing the
     * device at once.
     */
    private volatile boolean closed;
    /** True while the device is being opened, so a close in that time waits for it. */
    private boolean deviceOpening;

    /**
     * whiteBalance, when given, replaces auto white balance with these fixed gains. The last
     * argument, which the factory calls its timeout, is the frame rate: SessionFactory passes 30
     * as the fixed frame rate.
     */
    Camera2HealthMonitorCamera(Context context, String cameraId, HealthMonitorCameraCalibrator calibrator, Size previewSize,
                               AutoFitTextureView textureView, RggbChannelVector whiteBalance, int sensorOrientation,
                               int frameRate) {
        this.context = context;
        this.cameraId = cameraId;
        this.calibrator = calibrator;
        this.previewSize = previewSize;
        this.textureView = textureView;
        this.whiteBalance = whiteBalance;
        this.orientation = CameraOrientation.fromAngle(sensorOrientation);
        this.frameRate = frameRate;
        this.cameraMetadata = "{\"cameraId\":\"" + cameraId + "\",\"sensorOrientation\":" + sensorOrientation + "}";
    }

    private void setState(CameraState newState) {
        // The state is stored before the listener hears of it, so a listener that calls getState
        // sees the new value.
        state = newState;
        if (listener != null) listener.onCameraStateChange(newState);
    }

    private void reportError(int error) {
        if (listener != null) listener.onCameraError(error);
    }

    @Override
    public void setListener(HealthMonitorCameraListener listener) {
        this.listener = listener;
    }

    @Override
    public CameraState getState() {
        return state;
    }

    @Override
    public void open() {
        // Each call starts a new camera thread and replaces the handler. release ends that thread
        // with quitSafely.
        cameraThread = new HandlerThread("CameraThread");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Set before openCamera, so that a close arriving meanwhile waits for the open
            // callback instead of releasing a device that does not exist yet.
            deviceOpening = true;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // All three callbacks pass through opened(), which stores the device and
                    // releases it at once if close came first.
                    if (opened(camera)) startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // A disconnect carries no error code, so it is reported as CAMERA_ERROR before
                    // CLOSED.
                    if (opened(camera)) release(CAMERA_ERROR);
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    if (opened(camera)) release(error);
                }
            }, cameraHandler);
        } catch (CameraAccessException | SecurityException e) {
            deviceOpening = false;
            reportError(CAMERA_ERROR);
        }
    }

    /**
     * Called on the camera thread when opening ends; false when the camera was closed meanwhile.
     */
    private boolean opened(CameraDevice camera) {
        // Cleared on every callback, so a close posted after this point calls release itself.
        deviceOpening = false;
        cameraDevice = camera;
        if (!closed) return true;
        // close already ran during opening and skipped release, so it happens here. Error 0 means
        // only CLOSED is reported.
        release(0);
        return false;
    }

    private void startPreview() {
        // Two buffers, together with acquireLatestImage, let a slow consumer skip frames instead
        // of stalling the camera. Any Image that is not closed holds one of those buffers.
        imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
        imageReader.setOnImageAvailableListener(this::onImage, cameraHandler);
        List<Surface> surfaces = new ArrayList<>();
        surfaces.add(imageReader.getSurface());
        // The preview view is added only if its surface already exists now. A view that becomes
        // available later gets no frames from this session.
        if (textureView != null && textureView.isAvailable()) {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            surfaces.add(new Surface(texture));
        }
        try {
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            for (Surface surface : surfaces) requestBuilder.addTarget(surface);
            // Equal lower and upper bounds pin auto exposure to frameRate; for example, 30 gives
            // the range [30, 30].
            requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(frameRate, frameRate));
            // The fixed gains take effect only with AWB off and the transform-matrix color
            // correction mode, so all three settings go together.
            if (whiteBalance != null) {
                requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF);
                requestBuilder.set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);
                requestBuilder.set(CaptureRequest.COLOR_CORRECTION_GAINS, whiteBalance);
            }
            cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // If close came while the session was being configured, the session is neither
                    // stored nor started.
                    if (closed) return;
                    captureSession = session;
                    // OPENED and the preview size are reported only once the repeating request is
                    // running, so OPENED means frames are on their way.
                    if (repeat()) {
                        setState(CameraState.OPENED);
                        if (listener != null) listener.onPreviewSizeChanged(previewSize);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    reportError(CAMERA_ERROR);
                }
            }, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            reportError(CAMERA_ERROR);
        }
    }

    private void onImage(ImageReader reader) {
        // Returns the newest frame and drops any older queued ones. It gives null when no frame is
        // ready.
        Image image = reader.acquireLatestImage();
        if (image == null) return;
        // A frame that will not be delivered is closed here, so it does not keep one of the
        // reader's two buffers.
        if (listener == null || closed) {
            image.close();
            return;
        }
        // Example: with a base of 5,000,000,000 ns, a frame at 5,033,333,333 ns gives 0.0333
        // seconds.
        if (baseTimestamp < 0) baseTimestamp = image.getTimestamp();
        double timestamp = (image.getTimestamp() - baseTimestamp) / 1e9;
        listener.onImageAvailable(new CapturedImageData(timestamp, image, whiteBalance, orientation, previewSize, cameraMetadata));
    }

    /**
     * Reissues the current requestBuilder settings without a capture callback; startPreview, reset
     * and setFlashState all use it. A failure is reported as CAMERA_ERROR and returns false.
     */
    private boolean repeat() {
        try {
            captureSession.setRepeatingRequest(requestBuilder.build(), null, cameraHandler);
            return true;
        } catch (CameraAccessException | IllegalStateException e) {
            reportError(CAMERA_ERROR);
            return false;
        }
    }

    /**
     * Without a calibrator the camera is READY_NON_CALIBRATED at once; a failed calibration ends
     * in READY_NON_CALIBRATED too.
     */
    @Override
    public void calibrate() {
        // captureSession is null before OPENED and after release, so calibrating at those times
        // just reports READY_NON_CALIBRATED.
        if (calibrator == null || captureSession == null) {
            setState(CameraState.READY_NON_CALIBRATED);
            return;
        }
        CameraCharacteristics characteristics;
        try {
            characteristics = ((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            setState(CameraState.READY_NON_CALIBRATED);
            return;
        }
        setState(CameraState.CALIBRATING);
        // The calibrator replaces the repeating request with its own and writes its locks into the
        // shared requestBuilder. Any status other than success maps to READY_NON_CALIBRATED.
        calibrator.calibrate(characteristics, captureSession, requestBuilder, cameraHandler,
                status -> setState(status == InternalCodes.CALIBRATION_STATUS_SUCCESS
                        ? CameraState.READY : CameraState.READY_NON_CALIBRATED));
    }

    /**
     * Ends a calibration and unlocks what it locked, back to the plain preview (OPENED).
     */
    @Override
    public void reset() {
        // The calibrator is stopped first, so a calibration still running cannot report a state
        // after this reset.
        if (calibrator != null) calibrator.stop();
        if (captureSession == null || closed) return;
        // Both locks are cleared, which covers either calibrator: the face one sets both, the
        // finger one only exposure.
        requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false);
        requestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, false);
        if (repeat()) setState(CameraState.OPENED);
    }

    @Override
    public void resetTime() {
        // Takes effect on the next frame, which becomes 0.0 seconds.
        baseTimestamp = -1;
    }

    @Override
    public void setFlashState(boolean flashState) {
        if (captureSession == null || closed) return;
        // The setting stays in requestBuilder, so later repeats from reset or calibration keep the
        // flash as it was set.
        requestBuilder.set(CaptureRequest.FLASH_MODE, flashState ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        repeat();
    }

    /**
     * Closing runs on the camera thread after what is queued there; CLOSED is reported from it.
     */
    @Override
    public void close() {
        // A second close returns at once.
        if (closed) return;
        closed = true;
        if (calibrator != null) calibrator.stop();
        // open never ran, so there is no thread to post to. CLOSED is reported here, on the
        // calling thread.
        if (cameraHandler == null) {
            setState(CameraState.CLOSED);
            return;
        }
        cameraHandler.post(() -> {
            // While the device is still opening, release is left to opened(), which sees that
            // closed is set.
            if (!deviceOpening) release(0);
        });
    }

    /**
     * On the camera thread: closes everything, reports the error when there is one (not 0), then
     * CLOSED, and ends the thread.
     */
    private void release(int error) {
        // The session is closed before the device, and the device before the reader. The fields
        // are nulled afterwards, so later calibrate, reset or flash calls take their early exits.
        if (captureSession != null) captureSession.close();
        if (cameraDevice != null) cameraDevice.close();
        if (imageReader != null) imageReader.close();
        captureSession = null;
        cameraDevice = null;
        imageReader = null;
        if (error != 0) reportError(error);
        setState(CameraState.CLOSED);
        // quitSafely still runs messages already due, then ends the thread. Nothing posted after
        // that runs.
        cameraThread.quitSafely();
    }
}
