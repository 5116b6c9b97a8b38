/*
 * Frames are converted to RGB without rotation and handed to the native library, which says
 * whether a finger covers the lens. Idle frames only check coverage; calibration and measuring
 * frames also feed the PPG algorithm with the white balance values. publish debounces the result.
 * A finger counts as found on the first covered frame, but as lost only after a run of uncovered
 * frames. The flag and the run counter are the only state shared between calls.
 */
package ai.velteren.hrv.processor;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.Utils;
import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.camera.CapturedImageData;
import ai.velteren.hrv.imagemanipulation.api.ImageManipulator;
import ai.velteren.hrv.internal.InternalCodes;
import ai.velteren.hrv.processor.api.BitmapImageData;
import ai.velteren.hrv.processor.api.HealthMonitorProcessor;
import ai.velteren.hrv.processor.api.ProcessorMessageDispatcher;

import android.graphics.Bitmap;
import android.util.Pair;
import android.util.Size;

/**
 * PPG on a finger over the lens: the native library tells whether a finger covers each frame,
 * and measuring frames are measured natively with the camera's white balance as light levels.
 * Orientation does not matter for a finger, so frames are never turned.
 */
final class FingerHealthMonitorProcessor implements HealthMonitorProcessor {

    private static final int FRAME_RATE = 30;

    private final ImageManipulator imageManipulator;
    private final ProcessorMessageDispatcher dispatcher;
    /**
     * For example, a limit of 3 means three uncovered frames in a row; with a limit of 0 or 1, the
     * first uncovered frame is enough.
     */
    private final int undetectedFramesLimit;
    private boolean fingerDetected;
    /**
     * Counts uncovered frames in a row since the last covered one; it only advances while the
     * finger is counted as present.
     */
    private int undetectedFrames;

    /**
     * hasLowLightCompensator is the builder's flag; the Java side of the finger processor has no
     * use for it. The finger counts as lost after undetectedFramesLimit frames in a row without
     * it.
     */
    FingerHealthMonitorProcessor(ImageManipulator imageManipulator, ProcessorMessageDispatcher dispatcher,
                                 boolean hasLowLightCompensator, int undetectedFramesLimit) {
        this.imageManipulator = imageManipulator;
        this.dispatcher = dispatcher;
        this.undetectedFramesLimit = undetectedFramesLimit;
    }

    @Override
    public Pair<Integer, Bitmap> prepareImage(CapturedImageData imageData) {
        // An angle of 0 converts the frame without turning it.
        Bitmap bitmap = imageManipulator.yuvToRotatedRgb(imageData.getImage(), imageData.getWidth(), imageData.getHeight(), 0);
        return new Pair<>(InternalCodes.IMAGE_PRE_PROCESS_SUCCESS, bitmap);
    }

    @Override
    public void processIdle(BitmapImageData image, Size originalSize) {
        // Idle frames only check coverage; nothing is measured.
        publish(image.getImage(), HealthMonitorNativeAdapter.resolveFinger(image.getImage(), image.getTimestamp()));
    }

    @Override
    public void processCalibration(BitmapImageData image, Size originalSize) {
        process(image, originalSize);
    }

    @Override
    public void process(BitmapImageData image, Size originalSize) {
        // processPpg measures the frame and also returns whether a finger covered it.
        publish(image.getImage(), HealthMonitorNativeAdapter.processPpg(image.getImage(), image.getTimestamp(),
                Utils.whiteBalanceValues(image.getWhiteBalance())));
    }

    private void publish(Bitmap bitmap, boolean detected) {
        if (detected) {
            undetectedFrames = 0;
            // Detection is sent only on the change from absent to present.
            if (!fingerDetected) dispatcher.onFingerDetected();
            fingerDetected = true;
        } else if (fingerDetected && ++undetectedFrames >= undetectedFramesLimit) {
            fingerDetected = false;
            dispatcher.onFingerUndetected();
        }
        // Each frame goes out with its own raw coverage result, not with the debounced
        // fingerDetected state.
        dispatcher.onFingerImageAvailable(bitmap, detected);
    }

    @Override
    public HealthMonitorReport finishProcessing(int features) {
        // The native PPG report keeps only the metrics whose bits are set in features.
        return HealthMonitorProcessorManagerImpl.filterReport(HealthMonitorNativeAdapter.finishPpg(FRAME_RATE), features);
    }
}
