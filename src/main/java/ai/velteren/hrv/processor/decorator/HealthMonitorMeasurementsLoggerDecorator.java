/*
 * Adds measurement logging to a wrapped processor. Only finishProcessing is overridden; every
 * per-frame call passes straight through the base decorator to the inner processor.
 */
package ai.velteren.hrv.processor.decorator;

import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.processor.api.HealthMonitorProcessor;

public final class HealthMonitorMeasurementsLoggerDecorator extends HealthMonitorProcessorDecorator implements HealthMonitorProcessor {
    HealthMonitorMeasurementsLogger measurementsLogger;

    public HealthMonitorMeasurementsLoggerDecorator(HealthMonitorMeasurementsLogger measurementsLogger, HealthMonitorProcessor processor) {
        super(processor);
        this.measurementsLogger = measurementsLogger;
    }


    @Override
    public HealthMonitorReport finishProcessing(int haveHeartRate) {
        // Logging runs before the inner processor finishes. If it throws, the inner
        // finishProcessing is never reached. The argument is forwarded unchanged.
        measurementsLogger.LogHealthMeasurements();
        return super.finishProcessing(haveHeartRate);
    }
}
