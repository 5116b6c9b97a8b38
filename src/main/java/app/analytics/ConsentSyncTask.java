/*
 * Runnable that performs one of three actions on a ServiceClient, chosen by mode: mode 0 runs the
 * client's pending work, mode 1 sends DMA consent settings by calling startSession on the bound
 * service, and any other mode sends storage consent settings by calling resetData. Both send paths
 * build app info from the client and log a warning and stop if no service is bound or the remote
 * call fails. afterServiceCall runs only when a send succeeds.
 */
package app.analytics;

import android.os.RemoteException;

import app.analytics.AppMeasurementImpl;
import app.analytics.ServiceClient;
import app.analytics.AnalyticsLogger;
import app.analytics.IAppMeasurementService;

public final class ConsentSyncTask implements Runnable {
    public final int mode;
    public final ServiceClient owner;

    public ConsentSyncTask(ServiceClient serviceClient, int i) {
        this.mode = i;
        this.owner = serviceClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any mode other than 0 or 1 takes the storage-consent path, so mode 2 and mode 7 behave
        // the same.
        switch (this.mode) {
            case 0:
                this.owner.runPending();
                return;
            case 1:
                ServiceClient serviceClient = this.owner;
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) serviceClient.context;
                IAppMeasurementService iAppMeasurementService = serviceClient.service;
                // A null service means no bound service; the consent update is dropped with a
                // warning and nothing is retried here.
                if (iAppMeasurementService == null) {
                    AnalyticsLogger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.warnLog.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    iAppMeasurementService.startSession(serviceClient.createAppInfo(false));
                    // Reached only when the remote call returns without a RemoteException; a
                    // failed send skips it.
                    serviceClient.afterServiceCall();
                    return;
                } catch (RemoteException e) {
                    AnalyticsLogger logger2 = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger2);
                    logger2.warnLog.logWith(e, "Failed to send Dma consent settings to the service");
                    return;
                }
            default:
                ServiceClient serviceClient2 = this.owner;
                AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) serviceClient2.context;
                IAppMeasurementService iAppMeasurementService2 = serviceClient2.service;
                if (iAppMeasurementService2 == null) {
                    AnalyticsLogger logger3 = appMeasurementImpl2.logger;
                    AppMeasurementImpl.checkInitialized(logger3);
                    logger3.warnLog.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    // Same shape as the DMA path, but the app info goes to resetData instead of
                    // startSession.
                    iAppMeasurementService2.resetData(serviceClient2.createAppInfo(false));
                    serviceClient2.afterServiceCall();
                    return;
                } catch (RemoteException e2) {
                    AnalyticsLogger logger4 = appMeasurementImpl2.logger;
                    AppMeasurementImpl.checkInitialized(logger4);
                    logger4.warnLog.logWith(e2, "Failed to send storage consent settings to the service");
                    return;
                }
        }
    }
}
