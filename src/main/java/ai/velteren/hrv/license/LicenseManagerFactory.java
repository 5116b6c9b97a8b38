/*
 * Builds the only LicenseManager implementation shown, DefaultLicenseManager, with or without a
 * status listener.
 */
package ai.velteren.hrv.license;

import ai.velteren.hrv.api.LicenseData;
import ai.velteren.hrv.license.api.LicenseManager;

import android.content.Context;

public class LicenseManagerFactory {
    /**
     * Creates a manager with no listener attached.
     */
    public static LicenseManager createLicenseManager(LicenseData licenseData, Context context) {
        return new DefaultLicenseManager(licenseData, context);
    }

    /**
     * The listener is handed to the manager, which calls it back on status changes.
     */
    public static LicenseManager createLicenseManager(LicenseData licenseData, Context context,
                                                      LicenseManager.LicenseManagerListener listener) {
        return new DefaultLicenseManager(licenseData, context, listener);
    }
}
