/*
 * License lifecycle contract: initialise, refresh, and query the status code and measurement
 * quota.
 */
package ai.velteren.hrv.license.api;

import ai.velteren.hrv.api.HealthMonitorLicenseMeasurementsInfo;

public interface LicenseManager {
    interface LicenseManagerListener {
        /**
         * The flag tells the receiver whether the health monitor should also be notified of this
         * update.
         */
        void onStatusUpdate(boolean notifyHealthMonitor);
    }

    void initLicense();
    void updateLicense();
    int getLicenseStatus();
    HealthMonitorLicenseMeasurementsInfo getMeasurementsInfo();
}
