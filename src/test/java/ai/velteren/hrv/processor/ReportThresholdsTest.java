package ai.velteren.hrv.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.api.HealthMonitorStressLevel;
import ai.velteren.hrv.session.DefaultMinimalReportTimeThresholds;

import org.junit.Test;

/**
 * A metric is reported only when the measurement lasted its minimal time: heart rate 20 s,
 * oxygen 30 s, breathing 40 s, SDNN and stress 50 s.
 */
public class ReportThresholdsTest {

    private final DefaultMinimalReportTimeThresholds thresholds = new DefaultMinimalReportTimeThresholds();

    @Test
    public void featuresGrowWithMeasuredTime() {
        assertEquals(0, HealthMonitorProcessorManagerImpl.resolveFeatures(thresholds, 19.9));
        assertEquals(1, HealthMonitorProcessorManagerImpl.resolveFeatures(thresholds, 20));
        assertEquals(1 | 2, HealthMonitorProcessorManagerImpl.resolveFeatures(thresholds, 35));
        assertEquals(1 | 2 | 4, HealthMonitorProcessorManagerImpl.resolveFeatures(thresholds, 45));
        assertEquals(31, HealthMonitorProcessorManagerImpl.resolveFeatures(thresholds, 50));
        // Without thresholds (measuring skipped) nothing is dropped.
        assertEquals(31, HealthMonitorProcessorManagerImpl.resolveFeatures(null, 0));
    }

    @Test
    public void reportKeepsOnlyEnabledMetrics() {
        HealthMonitorReport full = new HealthMonitorReport(72.0, 98.0, 16.0, 40.0, 3);
        HealthMonitorReport shortOne = HealthMonitorProcessorManagerImpl.filterReport(full,
                HealthMonitorProcessorManagerImpl.resolveFeatures(thresholds, 35));
        assertEquals(72.0, shortOne.getHeartRate(), 0);
        assertEquals(98.0, shortOne.getOxygenSaturation(), 0);
        assertNull(shortOne.getBreathingRate());
        assertNull(shortOne.getSdnn());
        assertEquals(HealthMonitorStressLevel.UNKNOWN, shortOne.getStressLevel());
        assertEquals(HealthMonitorStressLevel.MILD, HealthMonitorProcessorManagerImpl.filterReport(full, 31).getStressLevel());
        assertNull(HealthMonitorProcessorManagerImpl.filterReport(null, 31));
    }
}
