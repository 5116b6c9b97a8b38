/*
 * Builds the frame-processing pipeline for a session and wraps it in a manager. A face or finger
 * processor is chosen from the mode, then it may be wrapped in a measurements logger and then a
 * recorder, based on flags read from the native session configuration. Both optional layers need
 * an output folder, which is created and registered with the native adapter before either is
 * added. The finished chain is handed to HealthMonitorProcessorManagerImpl along with model files
 * copied from the assets.
 */
package ai.velteren.hrv.processor;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.Utils;
import ai.velteren.hrv.api.HealthMonitorSessionMode;
import ai.velteren.hrv.imagemanipulation.ImageManipulatorFactory;
import ai.velteren.hrv.imagemanipulation.api.ImageManipulator;
import ai.velteren.hrv.processor.api.HealthMonitorProcessor;
import ai.velteren.hrv.processor.api.HealthMonitorProcessorManager;
import ai.velteren.hrv.processor.api.ProcessorMessageDispatcher;
import ai.velteren.hrv.processor.decorator.HealthMonitorMeasurementsLoggerDecorator;
import ai.velteren.hrv.processor.decorator.HealthMonitorRecorderDecorator;
import ai.velteren.hrv.processor.decorator.MeasurementsLogger;
import ai.velteren.hrv.processor.decorator.Recorder;
import ai.velteren.hrv.session.DefaultMinimalReportTimeThresholds;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

/**
 * This class is responsible for creating implementations of HealthMonitorProcessor
 * according to the received session mode
 */

public final class HealthMonitorProcessorBuilder {

    /**
     * The logger is built for the same mode, so on finish it calls the native logging routine for
     * the face or the finger path.
     */
    private static HealthMonitorProcessor wrapWithMeasurementsLogger(HealthMonitorSessionMode mode, HealthMonitorProcessor healthMonitorProcessor) {
        MeasurementsLogger logger = new MeasurementsLogger(mode);
        return new HealthMonitorMeasurementsLoggerDecorator(logger, healthMonitorProcessor);
    }

    /**
     * The isRppg flag becomes the recorder's crop setting, so only face sessions record cropped
     * frames.
     */
    private static HealthMonitorProcessor wrapWithRecorder(HealthMonitorSessionMode mode, HealthMonitorProcessor healthMonitorProcessor,
                                                   ImageManipulator imageManipulator, ProcessorMessageDispatcher dispatcher, boolean isRppg) {
        Recorder recorder = new Recorder(mode, imageManipulator, dispatcher, "android_vitalsense.ovr" ,isRppg,480,640);
        return new HealthMonitorRecorderDecorator(recorder, healthMonitorProcessor);
    }

    /**
     * Creates the folder under external storage, including any missing parents, and passes its
     * path to the native side before any logging or recording decorator exists.
     */
    private static void prepareOutputFolder(String subfolderName){
        File outputFolder = new File(Environment.getExternalStorageDirectory() + File.separator + "Vitalsense" + File.separator + subfolderName);
        outputFolder.mkdirs();
        HealthMonitorNativeAdapter.setOutputsFolder(outputFolder.getPath());
    }

    /**
     * Create a HealthMonitorProcessor according to session configurations received from the native library
     * @param mode health monitor session mode
     */
    public static HealthMonitorProcessorManager buildProcessor(HealthMonitorSessionMode mode, final Context context, ProcessorMessageDispatcher dispatcher, boolean hasLowLightCompensator) throws IOException {
        HealthMonitorProcessor internalProcessor;
        // Any key missing from the configuration falls back to false, or to an empty subject name,
        // so by default the plain processor is returned with no extra layers.
        JSONObject sessionConfiguration = HealthMonitorNativeAdapter.resolveSessionConfigurations();
        boolean isLoggingMeasurements = sessionConfiguration.optBoolean("logMeasurements", false);
        boolean toRecordSession = sessionConfiguration.optBoolean("recordSession", false);
        boolean skipMeasuring = sessionConfiguration.optBoolean("skipMeasuring", false);
        String recordingSubject = sessionConfiguration.optString("recordingSubject", "");
        boolean isRppg = false;

        // Only FACE_FRONT_CAMERA gets the face processor and isRppg set to true; every other mode
        // falls through to the finger processor.
        if (mode == HealthMonitorSessionMode.FACE_FRONT_CAMERA) {
            isRppg = true;
            internalProcessor = new FaceHealthMonitorProcessor(ImageManipulatorFactory.createGpuImageManipulator(context), dispatcher, hasLowLightCompensator, 3);
        } else {
            internalProcessor = new FingerHealthMonitorProcessor(ImageManipulatorFactory.createGpuImageManipulator(context), dispatcher, hasLowLightCompensator, 15);
        }

        if (isLoggingMeasurements || toRecordSession) {
            prepareOutputFolder(recordingSubject);
        }

        // The logger is wrapped first and the recorder second, so the recorder is the outermost
        // layer. On finishProcessing the recorder stops first, then measurements are logged, then
        // the inner processor finishes.
        if (isLoggingMeasurements) {
            internalProcessor = wrapWithMeasurementsLogger(mode, internalProcessor);
        }
        if (toRecordSession) {
            internalProcessor = wrapWithRecorder(mode, internalProcessor, ImageManipulatorFactory.createGpuImageManipulator(context), dispatcher, isRppg);
        }

        // Both branches build the same manager. The only difference is that the measuring branch
        // also passes DefaultMinimalReportTimeThresholds.
        if (skipMeasuring) {
            return new HealthMonitorProcessorManagerImpl(context, internalProcessor, Utils.copyFromAssetManager(context, "models-t", "velteren")
                    , dispatcher, isLoggingMeasurements || toRecordSession);

        } else {
            return new HealthMonitorProcessorManagerImpl(context, internalProcessor, Utils.copyFromAssetManager(context, "models-t", "velteren")
                    , dispatcher, new DefaultMinimalReportTimeThresholds(), isLoggingMeasurements || toRecordSession);

        }
    }

}
