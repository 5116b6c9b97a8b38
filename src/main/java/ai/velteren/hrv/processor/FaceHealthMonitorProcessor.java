/*
 * Frames are converted from YUV to an upright RGB bitmap using the frame's camera orientation, and
 * then go to the native library, which returns the face rectangle as an int array. Idle frames are
 * only searched for a face, while calibration and measuring frames take the rPPG path, which also
 * feeds the frame's white balance. Both paths end in publish, which keeps the only mutable state:
 * whether the previous frame had a face. finishProcessing reads the native result at a fixed rate
 * and trims it to the requested feature bits.
 */
package ai.velteren.hrv.processor;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.Utils;
import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.camera.CapturedImageData;
import ai.velteren.hrv.camera.api.CameraOrientation;
import ai.velteren.hrv.imagemanipulation.api.ImageManipulator;
import ai.velteren.hrv.internal.InternalCodes;
import ai.velteren.hrv.processor.api.BitmapImageData;
import ai.velteren.hrv.processor.api.HealthMonitorProcessor;
import ai.velteren.hrv.processor.api.ProcessorMessageDispatcher;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Pair;
import android.util.Size;

/**
 * rPPG on the face: each frame is turned upright, the native library finds the face in it, and
 * frame and face rectangle go to the dispatcher. Measuring frames are also measured natively.
 */
final class FaceHealthMonitorProcessor implements HealthMonitorProcessor {

    /**
     * Passed to finishRppg when the measurement ends; it matches the fixed camera rate the manager
     * opens the native session with.
     */
    private static final int FRAME_RATE = 30;
    /** Frames are handed to the native library at their own size. */
    private static final int SCALE = 1;

    private final ImageManipulator imageManipulator;
    private final ProcessorMessageDispatcher dispatcher;
    private final int sensitivity;
    /**
     * Result of the previous frame; it starts false, so a first frame without a face sends no loss
     * event.
     */
    private boolean faceDetected;

    /**
     * hasLowLightCompensator is the builder's flag; the Java side of the face processor has no
     * use for it. sensitivity is the native face detector's.
     */
    FaceHealthMonitorProcessor(ImageManipulator imageManipulator, ProcessorMessageDispatcher dispatcher,
                               boolean hasLowLightCompensator, int sensitivity) {
        this.imageManipulator = imageManipulator;
        this.dispatcher = dispatcher;
        this.sensitivity = sensitivity;
    }

    /**
     * A frame without a known camera orientation cannot be turned upright and is refused.
     */
    @Override
    public Pair<Integer, Bitmap> prepareImage(CapturedImageData imageData) {
        CameraOrientation orientation = imageData.getOrientation();
        if (orientation == null) {
            return new Pair<>(InternalCodes.IMAGE_PRE_PROCESS_UNSUPPORTED_ORIENTATION, null);
        }
        // Conversion and rotation happen in one call, with the angle taken from
        // CameraOrientation.toAngle.
        Bitmap bitmap = imageManipulator.yuvToRotatedRgb(imageData.getImage(), imageData.getWidth(),
                imageData.getHeight(), CameraOrientation.toAngle(orientation));
        return new Pair<>(InternalCodes.IMAGE_PRE_PROCESS_SUCCESS, bitmap);
    }

    @Override
    public void processIdle(BitmapImageData image, Size originalSize) {
        // Idle frames only locate the face; nothing is measured.
        publish(image.getImage(), HealthMonitorNativeAdapter.resolveFaceRect(image.getImage(), sensitivity, image.getTimestamp()));
    }

    @Override
    public void processCalibration(BitmapImageData image, Size originalSize) {
        // Calibration frames take the same native rPPG path as measuring frames.
        process(image, originalSize);
    }

    @Override
    public void process(BitmapImageData image, Size originalSize) {
        // The native call returns the rectangle as an int array; whenever Utils.toRectF turns it
        // into null, the frame counts as having no face.
        int[] faceRect = HealthMonitorNativeAdapter.processRppg(image.getImage(), sensitivity, SCALE, image.getTimestamp(),
                Utils.whiteBalanceValues(image.getWhiteBalance()));
        publish(image.getImage(), faceRect);
    }

    /**
     * Detection and loss of the face are signalled when they change, the frame every time.
     */
    private void publish(Bitmap bitmap, int[] nativeFaceRect) {
        RectF faceRect = Utils.toRectF(nativeFaceRect);
        if (faceRect != null) {
            // Called for every frame that has a face, carrying that frame's rectangle, not only
            // when the face first appears.
            dispatcher.onFaceDetected(faceRect);
        } else if (faceDetected) {
            // Loss is sent only on the change from a face to no face, so a run of empty frames
            // gives one onFaceUndetected.
            dispatcher.onFaceUndetected();
        }
        faceDetected = faceRect != null;
        // Every frame is sent, with a null rectangle when no face was found.
        dispatcher.onFaceImageAvailable(bitmap, faceRect);
    }

    @Override
    public HealthMonitorReport finishProcessing(int features) {
        // The native report keeps only the metrics whose bits are set in features.
        return HealthMonitorProcessorManagerImpl.filterReport(HealthMonitorNativeAdapter.finishRppg(FRAME_RATE), features);
    }
}
