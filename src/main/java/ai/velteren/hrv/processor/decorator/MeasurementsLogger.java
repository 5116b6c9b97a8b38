package ai.velteren.hrv.processor.decorator;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.api.HealthMonitorSessionMode;

/**
 * Part of Decorator pattern, the component decorated and implemented by
 *  the local HealthMonitorMeasurementsLoggerDecorator class. Uses
 *  underlying native methods to log measurements.
 */
public final class MeasurementsLogger implements HealthMonitorMeasurementsLogger {

    /**
     * The mode decides which native log call is made: RPPG for face mode, PPG for every other
     * mode.
     */
    private HealthMonitorSessionMode mode;

    public MeasurementsLogger(HealthMonitorSessionMode mode){

        this.mode = mode;
    }

    @Override
    public void LogHealthMeasurements() {
        if(this.mode == HealthMonitorSessionMode.FACE_FRONT_CAMERA)
            HealthMonitorNativeAdapter.logHealthMeasurementsRppg();
        else
            HealthMonitorNativeAdapter.logHealthMeasurementsPpg();
    }


}
