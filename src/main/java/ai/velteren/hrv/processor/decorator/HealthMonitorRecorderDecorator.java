/*
 * Records every frame passed to process, then forwards it, and stops the recorder when processing
 * finishes. processCalibration is not overridden, so calibration frames reach the inner processor
 * without being recorded.
 */
package ai.velteren.hrv.processor.decorator;

import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.processor.api.BitmapImageData;
import ai.velteren.hrv.processor.api.HealthMonitorProcessor;

import android.util.Size;

public final class HealthMonitorRecorderDecorator extends HealthMonitorProcessorDecorator implements HealthMonitorProcessor {

    HealthMonitorRecorder recorder;

    public HealthMonitorRecorderDecorator(HealthMonitorRecorder recorder, HealthMonitorProcessor processor) {
        super(processor);
        this.recorder = recorder;
    }

    @Override
    public void process(BitmapImageData image, Size originalSize) {
        // The frame goes to the recorder before the inner processor sees it, in the same call.
        recorder.addCapturedImage(image, originalSize);
        super.process(image, originalSize);
    }

    @Override
    public void processIdle(BitmapImageData image, Size originalSize) {
        super.processIdle(image, originalSize);
        //Images in idle mode are not passed to the recorder
    }

    @Override
    public HealthMonitorReport finishProcessing(int features) {
        // Recording is stopped before the inner processor builds its report.
        recorder.stopRecorder();
        return super.finishProcessing(features);
    }

}
