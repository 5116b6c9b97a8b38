/*
 * Records frames through the native recorder, which is started lazily on the first accepted frame.
 * The last native status is kept: a failing start or a failing frame is reported through the
 * dispatcher and the native recorder is stopped. Example: if processRecorderImage returns a
 * failing status X, onProcessorError(X) fires and started becomes false. Every later frame then
 * reports X again at the entry check, without calling native code.
 */
package ai.velteren.hrv.processor.decorator;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.Utils;
import ai.velteren.hrv.api.HealthMonitorSessionMode;
import ai.velteren.hrv.imagemanipulation.api.ImageManipulator;
import ai.velteren.hrv.processor.api.BitmapImageData;
import ai.velteren.hrv.processor.api.ProcessorMessageDispatcher;

import android.graphics.Bitmap;
import android.util.Size;

public final class Recorder implements HealthMonitorRecorder {

    private String outputName;
    private boolean cropEnabled;
    // 20000 is the native "no error" status
    private int status = 20000;
    private int width;
    private int height;
    private HealthMonitorSessionMode mode;
    private boolean started;
    private ProcessorMessageDispatcher dispatcher;


    public Recorder(HealthMonitorSessionMode mode, ImageManipulator imageManipulator,ProcessorMessageDispatcher dispatcher
            , String outputName, boolean cropEnabled, int width, int height) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.outputName = outputName;
        this.cropEnabled = cropEnabled;
        this.width = width;
        this.height = height;
    }

    /**
     * Reports the stored status before stopping, so the dispatcher receives the exact failing
     * code.
     */
    private void reportErrorAndStop(){
        dispatcher.onProcessorError(status);
        stopRecorder();
    }

    @Override
    public void addCapturedImage(BitmapImageData imageData, Size originalSize) {

        // A stored failure is never cleared by stopRecorder, so once set it rejects every later
        // frame.
        if (status != 20000) {
            dispatcher.onProcessorError(status);
            return;
        }
        Bitmap bitmap = imageData.getImage();
        double imageTimestamp = imageData.getTimestamp();
        float[] whiteBalance = Utils.whiteBalanceValues(imageData.getWhiteBalance());
        //Orientation is not taken for finger mode
        int orientationVal = (mode == HealthMonitorSessionMode.FINGER_BACK_CAMERA)? 0 : Utils.resolveOrientation(imageData.getOrientation());

        // The native recorder is started with the fixed name, crop flag and size given at
        // construction. started is set only if the start succeeds.
        if (!started) {
            status = HealthMonitorNativeAdapter.startRecorder(outputName, cropEnabled, width, height);

            if (status != 20000) {
                reportErrorAndStop();
                return;
            }
            started = true;
        }

        status = HealthMonitorNativeAdapter.processRecorderImage(bitmap,orientationVal, imageTimestamp, whiteBalance, imageData.getCameraMetadata());

        if (status != 20000) {
            reportErrorAndStop();
        }

    }

    @Override
    public void stopRecorder() {
        HealthMonitorNativeAdapter.stopRecorder();
        started = false;
    }


}
