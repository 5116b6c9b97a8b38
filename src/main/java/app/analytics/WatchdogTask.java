/*
 * Task bound to a ServiceClient whose execute does one of two things by kind. Kind 0 checks the
 * client's thread and, if the client is still connected, logs an inactivity error and disconnects.
 * Any other kind only logs a debug note that tasks have been queued for a long time.
 */
package app.analytics;

import app.analytics.BaseTask;
import app.analytics.ServiceClient;
import app.analytics.AppMeasurementImpl;
import app.analytics.AnalyticsLogger;

public final class WatchdogTask extends BaseTask {
    public final int kind;
    public final ServiceClient owner;

    public WatchdogTask(ServiceClient serviceClient, AppMeasurementImpl appMeasurementImpl, int i) {
        super(appMeasurementImpl);
        this.kind = i;
        this.owner = serviceClient;
    }

    @Override // app.analytics.BaseTask
    public final void execute() {
        switch (this.kind) {
            case 0:
                ServiceClient owner = this.owner;
                owner.checkThread();
                // If the client is no longer connected, nothing is logged or changed.
                if (owner.isConnected()) {
                    AnalyticsLogger logger = ((AppMeasurementImpl) owner.context).logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.errorLog.log("Inactivity, disconnecting from the service");
                    owner.disconnect();
                    return;
                }
                return;
            default:
                AnalyticsLogger logger2 = ((AppMeasurementImpl) this.owner.context).logger;
                AppMeasurementImpl.checkInitialized(logger2);
                logger2.debugLog.log("Tasks have been queued for a long time");
                return;
        }
    }
}
