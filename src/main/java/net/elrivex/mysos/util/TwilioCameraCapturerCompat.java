/*
 * Wraps a Camera2Capturer as a tvi.webrtc VideoCapturer and adds front and back switching. The
 * constructor queries the Camera2 devices once, records an id for each lens direction in
 * cameraIds, and builds the capturer on the id for the requested source. All VideoCapturer calls
 * then go straight to that capturer. switchCamera and getCameraSource work from cameraIds and the
 * tracked cameraSource.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import com.twilio.video.Camera2Capturer;

import java.util.EnumMap;
import java.util.Map;

import tvi.webrtc.CapturerObserver;
import tvi.webrtc.SurfaceTextureHelper;
import tvi.webrtc.VideoCapturer;

/**
 * Camera capturer for the local Twilio video track. It starts on the camera asked for and
 * switches between the front and the back camera, the first of each found on the device.
 */
public class TwilioCameraCapturerCompat implements VideoCapturer {
    private static final String TAG = TwilioCameraCapturerCompat.class.getSimpleName();

    public enum Source {
        FRONT_CAMERA,
        BACK_CAMERA
    }

    /**
     * Filled only in the constructor. It holds at most one id per Source, and a direction with no
     * matching camera has no entry.
     */
    private final Map<Source, String> cameraIds = new EnumMap<>(Source.class);
    private final Camera2Capturer camera2Capturer;
    /**
     * The side currently in use. Only switchCamera changes it, and only when the other side has an
     * id.
     */
    private Source cameraSource;

    public TwilioCameraCapturerCompat(Context context, Source cameraSource) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                // LENS_FACING can be null, and external cameras report LENS_FACING_EXTERNAL. Both
                // leave source null and are skipped.
                Integer facing = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                Source source = null;
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    source = Source.FRONT_CAMERA;
                } else if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    source = Source.BACK_CAMERA;
                }
                // containsKey keeps the first id listed for each direction, so later cameras
                // facing the same way are ignored.
                if (source != null && !cameraIds.containsKey(source)) {
                    cameraIds.put(source, cameraId);
                }
            }
        } catch (CameraAccessException e) {
            // A camera access failure ends the scan early. Ids found before it are kept, and the
            // capturer is still built.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        this.cameraSource = cameraSource;
        camera2Capturer = new Camera2Capturer(context, cameraIds.get(cameraSource));
    }

    /**
     * This and the following overrides hand each call straight to the wrapped capturer and keep no
     * state of their own.
     */
    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        camera2Capturer.initialize(surfaceTextureHelper, context, capturerObserver);
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        camera2Capturer.startCapture(width, height, framerate);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        camera2Capturer.stopCapture();
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        camera2Capturer.changeCaptureFormat(width, height, framerate);
    }

    @Override
    public void dispose() {
        camera2Capturer.dispose();
    }

    @Override
    public boolean isScreencast() {
        return camera2Capturer.isScreencast();
    }

    public Source getCameraSource() {
        return cameraSource;
    }

    /**
     * Switches to the other camera. Without one (a device with a single camera) the capture stays
     * on the current camera and the source does not change.
     */
    public void switchCamera() {
        // Example: with cameraSource FRONT_CAMERA, next is BACK_CAMERA. If no back camera was
        // recorded, the method returns before touching the capturer.
        Source next = (cameraSource == Source.FRONT_CAMERA) ? Source.BACK_CAMERA : Source.FRONT_CAMERA;
        String cameraId = cameraIds.get(next);
        if (cameraId == null) {
            return;
        }
        camera2Capturer.switchCamera(cameraId);
        // Updated after switchCamera returns, so getCameraSource reports the side just requested.
        // The capturer itself performs the change.
        cameraSource = next;
    }
}
