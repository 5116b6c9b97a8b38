/*
 * Wraps one processor in a small state machine. start moves from IDLE to PROCESSING, stop passes
 * through STOPPING back to IDLE, and close is final. While PROCESSING, each frame is timed and
 * measured, and the native message queue is then drained into the dispatcher and listener. The
 * first and last measured timestamps give the measured time, which decides which metrics stop
 * keeps in the report. Every entry point holds the instance lock, so frame handling and state
 * changes never interleave.
 */
package ai.velteren.hrv.processor;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.api.AlgoMessage;
import ai.velteren.hrv.api.HealthMonitorErrorCodes;
import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.camera.CapturedImageData;
import ai.velteren.hrv.processor.api.BitmapImageData;
import ai.velteren.hrv.processor.api.HealthMonitorFeatures;
import ai.velteren.hrv.processor.api.HealthMonitorProcessor;
import ai.velteren.hrv.processor.api.HealthMonitorProcessorManager;
import ai.velteren.hrv.processor.api.HealthMonitorReportTimeThresholds;
import ai.velteren.hrv.processor.api.ProcessorMessageDispatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.util.Size;

/**
 * Opens the native session for one processor and runs it through IDLE, PROCESSING, STOPPING and
 * CLOSED. While PROCESSING, the native result queue is read after each frame: values go to the
 * dispatcher, errors and warnings to the listener (the session). Frames come on the camera
 * thread and start/stop/close on the session's callers, so the methods are synchronized.
 */
public class HealthMonitorProcessorManagerImpl implements HealthMonitorProcessorManager {

    /** The camera runs at a fixed 30 fps (see SessionFactory). */
    private static final int FRAME_RATE = 30;
    /**
     * Every feature bit OR-ed together; used when no thresholds are given.
     */
    private static final int ALL_FEATURES = HealthMonitorFeatures.HEART_RATE_ENABLE_CODE
            | HealthMonitorFeatures.OXYGEN_SATURATION_ENABLE_CODE | HealthMonitorFeatures.BREATHING_RATE_ENABLE_CODE
            | HealthMonitorFeatures.SDNN_ENABLE_CODE | HealthMonitorFeatures.STRESS_LEVEL_ENABLE_CODE;

    private final HealthMonitorProcessor processor;
    private final ProcessorMessageDispatcher dispatcher;
    private final HealthMonitorReportTimeThresholds thresholds;
    /**
     * When true, each start gives the native side a new output sub folder.
     */
    private final boolean writesOutputs;
    /**
     * Receives errors, warnings and the stop notice; it may be null, and those calls are then
     * dropped.
     */
    private HealthMonitorProcessorListener listener;
    private ProcessorState state = ProcessorState.IDLE;
    /**
     * Timestamps of the first and last measured frame, with -1 meaning none yet. Their difference
     * is compared with threshold seconds, so timestamps are treated as seconds.
     */
    private double firstFrameTime = -1;
    private double lastFrameTime;

    /**
     * Without thresholds no measuring is done: the native session is opened without the
     * algorithm, and a report keeps every metric it has.
     */
    public HealthMonitorProcessorManagerImpl(Context context, HealthMonitorProcessor processor, String modelsFolder,
                                             ProcessorMessageDispatcher dispatcher, boolean writesOutputs) {
        this(context, processor, modelsFolder, dispatcher, null, writesOutputs);
    }

    /**
     * writesOutputs is true when measurements are logged or recorded; each measurement then gets
     * its own output sub folder.
     */
    public HealthMonitorProcessorManagerImpl(Context context, HealthMonitorProcessor processor, String modelsFolder,
                                             ProcessorMessageDispatcher dispatcher, HealthMonitorReportTimeThresholds thresholds,
                                             boolean writesOutputs) {
        this.processor = processor;
        this.dispatcher = dispatcher;
        this.thresholds = thresholds;
        this.writesOutputs = writesOutputs;
        // Without thresholds the native session is opened without the algorithm; otherwise it is
        // opened with the fixed frame rate passed for both rate arguments.
        boolean initialized = thresholds == null
                ? HealthMonitorNativeAdapter.initWithPathNoAlgo(context, modelsFolder)
                : HealthMonitorNativeAdapter.initWithPathAndFps(context, modelsFolder, FRAME_RATE, FRAME_RATE);
        if (!initialized) {
            // This is an Error, not an Exception, so a caller catching Exception does not catch
            // it.
            throw new ExceptionInInitializerError("Failed to initialize the native library");
        }
    }

    /**
     * The features whose minimal time the measurement has reached; every feature when there are
     * no thresholds. Example with the default thresholds: 35 seconds give heart rate and oxygen
     * saturation (1 | 2 = 3).
     */
    static int resolveFeatures(HealthMonitorReportTimeThresholds thresholds, double measuredSeconds) {
        // Without thresholds, every metric is allowed whatever the measured time.
        if (thresholds == null) return ALL_FEATURES;
        // Each bit is set independently once the measured time reaches its threshold, with
        // equality passing. A measured time of 0 gives 0, and the report then has every metric
        // null.
        int features = 0;
        if (measuredSeconds >= thresholds.getHeartRateMinimalTime()) features |= HealthMonitorFeatures.HEART_RATE_ENABLE_CODE;
        if (measuredSeconds >= thresholds.getOxygenRateMinimalTime()) features |= HealthMonitorFeatures.OXYGEN_SATURATION_ENABLE_CODE;
        if (measuredSeconds >= thresholds.getBreathingRateMinimalTime()) features |= HealthMonitorFeatures.BREATHING_RATE_ENABLE_CODE;
        if (measuredSeconds >= thresholds.getSdnnMinimalTime()) features |= HealthMonitorFeatures.SDNN_ENABLE_CODE;
        if (measuredSeconds >= thresholds.getStressLevelMinimalTime()) features |= HealthMonitorFeatures.STRESS_LEVEL_ENABLE_CODE;
        return features;
    }

    /**
     * Keeps only the metrics whose feature bit is set; a dropped stress level becomes UNKNOWN.
     */
    static HealthMonitorReport filterReport(HealthMonitorReport report, int features) {
        // A missing native report stays null; stop then dispatches nothing.
        if (report == null) return null;
        // A new report is built, and each metric whose bit is clear is replaced by null, or by 0
        // for the stress level ordinal.
        return new HealthMonitorReport(
                (features & HealthMonitorFeatures.HEART_RATE_ENABLE_CODE) != 0 ? report.getHeartRate() : null,
                (features & HealthMonitorFeatures.OXYGEN_SATURATION_ENABLE_CODE) != 0 ? report.getOxygenSaturation() : null,
                (features & HealthMonitorFeatures.BREATHING_RATE_ENABLE_CODE) != 0 ? report.getBreathingRate() : null,
                (features & HealthMonitorFeatures.SDNN_ENABLE_CODE) != 0 ? report.getSdnn() : null,
                (features & HealthMonitorFeatures.STRESS_LEVEL_ENABLE_CODE) != 0 ? report.getStressLevel().ordinal() : 0);
    }

    @Override
    public synchronized void setListener(HealthMonitorProcessorListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void start() {
        // Only an IDLE manager starts, so a second start while measuring, or one after close, does
        // nothing.
        if (state != ProcessorState.IDLE) return;
        if (writesOutputs) {
            // The folder is named by the current time in milliseconds, so each measurement writes
            // apart from the others.
            HealthMonitorNativeAdapter.setOutputSubFolder(String.valueOf(System.currentTimeMillis()));
        }
        // Clears the native result state before the algorithm starts, so messages from an earlier
        // measurement are not read into this one.
        HealthMonitorNativeAdapter.resetResultMessage();
        HealthMonitorNativeAdapter.startHrv();
        // Clears the timing of the previous measurement.
        firstFrameTime = -1;
        lastFrameTime = -1;
        state = ProcessorState.PROCESSING;
    }

    /**
     * With batchProcessing the measurement is finished and its report, limited to the metrics the
     * measured time allows, is dispatched; without it the measurement is dropped.
     */
    @Override
    public synchronized void stop(boolean batchProcessing) {
        if (state == ProcessorState.PROCESSING) {
            // The state is left PROCESSING for the whole finish, so a process call made during it
            // takes the idle path.
            state = ProcessorState.STOPPING;
            if (batchProcessing) {
                // For example, a first frame at 10.0 and a last at 45.0 give 35 seconds. If no
                // frame was measured, the time is 0.
                double measuredSeconds = firstFrameTime < 0 ? 0 : lastFrameTime - firstFrameTime;
                HealthMonitorReport report = finishProcessing(resolveFeatures(thresholds, measuredSeconds));
                // A null report, such as one with no native result, is not dispatched.
                if (report != null) dispatcher.onReport(report);
            }
            // Back to IDLE so that start can run again.
            state = ProcessorState.IDLE;
        }
        // The listener hears the stop even when nothing was measuring, but never after close.
        if (state != ProcessorState.CLOSED && listener != null) listener.onProcessorStopped();
    }

    @Override
    public synchronized void close() {
        // Close runs once; later calls return before closeHrv.
        if (state == ProcessorState.CLOSED) return;
        state = ProcessorState.CLOSED;
        HealthMonitorNativeAdapter.closeHrv();
    }

    @Override
    public synchronized void processIdle(BitmapImageData image, Size originalSize) {
        // After close, frames are ignored.
        if (state != ProcessorState.CLOSED) processor.processIdle(image, originalSize);
    }

    @Override
    public synchronized void processCalibration(BitmapImageData image, Size originalSize) {
        // After close, calibration frames are ignored.
        if (state != ProcessorState.CLOSED) processor.processCalibration(image, originalSize);
    }

    /**
     * A frame is measured only while PROCESSING; otherwise it takes the idle path.
     */
    @Override
    public synchronized void process(BitmapImageData image, Size originalSize) {
        // Frames in IDLE or STOPPING go to processIdle, which itself skips them once CLOSED.
        if (state != ProcessorState.PROCESSING) {
            processIdle(image, originalSize);
            return;
        }
        // Only the first measured frame sets the start time; every frame moves the end time.
        if (firstFrameTime < 0) firstFrameTime = image.getTimestamp();
        lastFrameTime = image.getTimestamp();
        processor.process(image, originalSize);
        // Native results are drained after every measured frame, so values reach the dispatcher on
        // the camera thread.
        dispatchResults();
    }

    @Override
    public synchronized Pair<Integer, Bitmap> prepareImage(CapturedImageData imageData) {
        // Preparation runs in every state, including CLOSED.
        return processor.prepareImage(imageData);
    }

    @Override
    public synchronized HealthMonitorReport finishProcessing(int features) {
        // stop calls this with the feature mask resolved from the measured time.
        return processor.finishProcessing(features);
    }

    /**
     * A native reset is passed on as the multiple-interruptions warning, the one on which the
     * values shown so far are dropped.
     */
    private void dispatchResults() {
        // Called before the queue is read, on every measured frame.
        HealthMonitorNativeAdapter.hrvMessageHandler();
        AlgoMessage message;
        // Draining ends at the first null or MESSAGE_NONE message. Types the switch does not list
        // are skipped.
        while ((message = HealthMonitorNativeAdapter.pollResultMessageQueue()) != null
                && message.getType() != AlgoMessage.MESSAGE_NONE) {
            double value = message.getValue();
            switch (message.getType()) {
                case AlgoMessage.MESSAGE_HEART_RATE:
                    dispatcher.onHeartRate(value);
                    break;
                case AlgoMessage.MESSAGE_BREATHING_RATE:
                    dispatcher.onBreathingRate(value);
                    break;
                case AlgoMessage.MESSAGE_OXYGEN_SATURATION:
                    dispatcher.onOxygenSaturation(value);
                    break;
                case AlgoMessage.MESSAGE_STRESS_LEVEL:
                    // The stress level arrives as a double and is truncated to int.
                    dispatcher.onStressLevel((int) value);
                    break;
                case AlgoMessage.MESSAGE_SDNN:
                    dispatcher.onSdnn(value);
                    break;
                case AlgoMessage.MESSAGE_ERROR:
                    // The message value carries the error code.
                    if (listener != null) listener.onProcessorError((int) value);
                    break;
                case AlgoMessage.MESSAGE_WARNING:
                    if (listener != null) listener.onProcessorWarning((int) value);
                    break;
                case AlgoMessage.MESSAGE_RESET:
                    // The reset's own value is not passed on; a fixed warning code is sent in its
                    // place.
                    if (listener != null) listener.onProcessorWarning(HealthMonitorErrorCodes.HEALTH_MONITOR_WARNING_MULTIPLE_INTERRUPTIONS);
                    break;
            }
        }
    }
}
