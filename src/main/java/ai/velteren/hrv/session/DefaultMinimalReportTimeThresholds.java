/*
 * Supplies fixed minimal report times: 20 for heart rate, 30 for oxygen, 40 for breathing rate,
 * and 50 each for SDNN and stress level.
 */
package ai.velteren.hrv.session;

import ai.velteren.hrv.processor.api.HealthMonitorReportTimeThresholds;

public class DefaultMinimalReportTimeThresholds implements HealthMonitorReportTimeThresholds {

    @Override
    public long getHeartRateMinimalTime() {
        return 20;
    }

    @Override
    public long getBreathingRateMinimalTime() {
        return 40;
    }

    @Override
    public long getOxygenRateMinimalTime() {
        return 30;
    }

    @Override
    public long getSdnnMinimalTime() {
        return 50;
    }

    @Override
    public long getStressLevelMinimalTime() {
        return 50;
    }
}
