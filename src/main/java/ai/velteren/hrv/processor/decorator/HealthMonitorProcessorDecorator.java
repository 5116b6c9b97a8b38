/*
 * Base for processor decorators. It holds the wrapped processor and forwards each interface call
 * to it unchanged, returning that call's result. Subclasses override one method, do their extra
 * work, then call super so the call continues down the chain. Because the builder can stack
 * decorators, a call passes through every layer before it reaches the innermost processor.
 */
package ai.velteren.hrv.processor.decorator;

import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.camera.CapturedImageData;
import ai.velteren.hrv.processor.api.BitmapImageData;
import ai.velteren.hrv.processor.api.HealthMonitorProcessor;

import android.graphics.Bitmap;
import android.util.Pair;
import android.util.Size;

public abstract class HealthMonitorProcessorDecorator implements HealthMonitorProcessor {

    private HealthMonitorProcessor processor;

    /**
     * The constructor is package-private, so only classes in this package can subclass this
     * decorator.
     */
    HealthMonitorProcessorDecorator(HealthMonitorProcessor processor)
    {
        this.processor = processor;
    }


    @Override
    public HealthMonitorReport finishProcessing(int features) {
        return processor.finishProcessing(features);
    }

    @Override
    public Pair<Integer, Bitmap> prepareImage(CapturedImageData imageData) {
        return processor.prepareImage(imageData);
    }

    @Override
    public void process(BitmapImageData image, Size originalSize) {
        processor.process(image, originalSize );
    }

    @Override
    public void processCalibration(BitmapImageData image , Size originalSize) {
        processor.processCalibration(image, originalSize);
    }

    @Override
    public void processIdle(BitmapImageData image, Size originalSize) {
        processor.processIdle(image, originalSize);
    }

}
