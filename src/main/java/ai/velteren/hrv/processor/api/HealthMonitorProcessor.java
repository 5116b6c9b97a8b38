package ai.velteren.hrv.processor.api;

import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.camera.CapturedImageData;

import android.graphics.Bitmap;
import android.util.Pair;
import android.util.Size;

/**
 * Processor responsible for the processing of captured images and handling native library calculations
 */
public interface HealthMonitorProcessor {

    /**
     * Updates processor with a new image in idle mode, when processor does not process the image
     *
     * @param image         Image to process
     * @param originalSize  Original size of image
     */
    void processIdle(BitmapImageData image, Size originalSize);

    /**
     * Updates processor with a new image in calibration mode, when processor sends the image to the native library for processing
     * but does not get any real-time vitals
     *
     * @param image         Image to process
     * @param originalSize  Original size of image
     */
    void processCalibration(BitmapImageData image, Size originalSize);

    /**
     * Updates processor with a new image, when processor sends the image to the native library for processing
     * and also gets the real-time vitals
     *
     * @param image         Image to process
     * @param originalSize Original size of image
     */
    void process(BitmapImageData image, Size originalSize);


    /**
     * Updates processor with a new captured image data, when processor prepares the captured image data to the method "process"
     *
     * @param imageData imageData to process
     */
    Pair<Integer, Bitmap> prepareImage(CapturedImageData imageData);

    /**
     * Finishes processing with features sent as parameter
     * @param features internal features passed to this interface
     * @return report regarding the health of the measured subject
     */
    HealthMonitorReport finishProcessing(int features);



}
