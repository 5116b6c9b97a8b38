/*
 * A single verify call reads the battery charge through BatteryManager, then the power save flag
 * through PowerManager. It throws a HealthMonitorException with a distinct error code for each
 * failed condition, so the caller learns the first problem found.
 */
package ai.velteren.hrv.session;

import ai.velteren.hrv.api.HealthMonitorErrorCodes;
import ai.velteren.hrv.session.api.HealthMonitorSessionPrerequisites;

import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

/**
 * A measurement needs a battery at or above minBatteryLevel percent, checked first, and power
 * save mode off.
 */
public class BatteryPrerequisites implements HealthMonitorSessionPrerequisites {

    private final Context context;
    /**
     * A percentage; for example, with 20 a battery at 19 fails and one at 20 passes.
     */
    private final int minBatteryLevel;

    public BatteryPrerequisites(Context context, int minBatteryLevel) {
        this.context = context;
        this.minBatteryLevel = minBatteryLevel;
    }

    @Override
    public void verify() {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as a whole percentage.
        int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        if (batteryLevel < minBatteryLevel) {
            throw new HealthMonitorException(HealthMonitorErrorCodes.HEALTH_MONITOR_ERROR_MINIMUM_BATTERY_LEVEL,
                    "Battery level " + batteryLevel + " is below " + minBatteryLevel);
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Checked only when the battery is high enough, so a low battery is reported even when
        // power save is also on.
        if (powerManager.isPowerSaveMode()) {
            throw new HealthMonitorException(HealthMonitorErrorCodes.HEALTH_MONITOR_ERROR_LOW_POWER_ENABLED,
                    "Power save mode is on");
        }
    }
}
