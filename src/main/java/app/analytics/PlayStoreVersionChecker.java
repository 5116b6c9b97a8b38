/*
 * Holds the measurement app and serves two roles. isPlayStoreCompatible reads the installed Play
 * Store package's version code and reports whether it meets a fixed minimum. As a ReferrerCallback
 * it forwards a result's status, error and body to the app's handleReferrerResult. Both
 * constructors end up holding the same kind of app reference.
 */
package app.analytics;

import java.util.Map;

import app.media.PackageManagerWrapper;
import rf.PackageManagers;
import app.analytics.AppMeasurementImpl;
import app.analytics.AnalyticsLogger;

public final class PlayStoreVersionChecker implements ReferrerCallback {
    public final AppMeasurementImpl appController;

    public PlayStoreVersionChecker(AppMeasurementImpl appMeasurementImpl) {
        this.appController = appMeasurementImpl;
    }

    public boolean isPlayStoreCompatible() {
        AppMeasurementImpl appMeasurementImpl = this.appController;
        AnalyticsLogger logger;
        int i;
        try {
            PackageManagerWrapper packageManager = PackageManagers.getPackageManager(appMeasurementImpl.context);
            if (packageManager == null) {
                logger = appMeasurementImpl.logger;
                AppMeasurementImpl.checkInitialized(logger);
                logger.errorLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Any exception from this lookup is caught below, logged as an error and reported as
            // incompatible.
            i = packageManager.getPackageInfo2(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            logger = appMeasurementImpl.logger;
            AppMeasurementImpl.checkInitialized(logger);
            logger.errorLog.logWith(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        // Minimum Play Store version code accepted for Install Referrer
        if (i >= 80837300) {
            return true;
        }
        return false;
    }

    @Override // app.analytics.ReferrerCallback
    public void onResult(String str, int i, Throwable th, byte[] bArr, Map map) {
        this.appController.handleReferrerResult(i, th, bArr);
    }

    public PlayStoreVersionChecker(ServiceHost serviceHost) {
        this.appController = serviceHost.app;
    }
}
