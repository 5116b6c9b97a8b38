/*
 * Runnable with two modes over an EventProcessor and one long value. Mode 0 stores the value as
 * the session timeout and logs it. Any other mode resets analytics data on the processor's thread:
 * it restarts the session timer and clears stored app info. It records the value as the reset time
 * and clears the instance ID, session times, consent, sync time and parameters. It then asks the
 * service client to reset, resets the session tracker and refreshes the client.
 */
package app.analytics;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import be.SessionTimer;
import app.analytics.AppMeasurementImpl;
import app.analytics.EventProcessor;
import app.analytics.PreferencesStore;
import app.analytics.SessionManager;
import app.analytics.AnalyticsLogger;
import app.analytics.ServiceClient;

public final class SessionTimeoutTask implements Runnable {
    public final int mode;
    public final EventProcessor owner;
    public final long timeoutMillis;

    public SessionTimeoutTask(EventProcessor eventProcessor, long j, int i) {
        this.mode = i;
        // Both branches assign the same fields; the mode only changes behaviour in run.
        switch (i) {
            case 1:
                this.timeoutMillis = j;
                Objects.requireNonNull(eventProcessor);
                this.owner = eventProcessor;
                return;
            default:
                this.timeoutMillis = j;
                Objects.requireNonNull(eventProcessor);
                this.owner = eventProcessor;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.owner.context;
                PreferencesStore preferencesStore = appMeasurementImpl.preferencesStore;
                AppMeasurementImpl.checkStoreInitialized(preferencesStore);
                preferencesStore.sessionTimeout.set(this.timeoutMillis);
                AnalyticsLogger logger = appMeasurementImpl.logger;
                AppMeasurementImpl.checkInitialized(logger);
                logger.infoLog.logWith(this.timeoutMillis, "Session timeout duration set");
                return;
            default:
                EventProcessor eventProcessor = this.owner;
                // The reset path requires the processor's own thread and a started processor
                // before touching any state.
                eventProcessor.checkThread();
                eventProcessor.checkStarted();
                AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) eventProcessor.context;
                AnalyticsLogger logger2 = appMeasurementImpl2.logger;
                AppMeasurementImpl.checkInitialized(logger2);
                logger2.infoLog.log("Resetting analytics data (FE)");
                SessionManager sessionManager = appMeasurementImpl2.sessionManager;
                AppMeasurementImpl.checkManagerInitialized(sessionManager);
                sessionManager.checkThread();
                // The pending timer task is cancelled, then both timer times are set from one
                // elapsed-realtime reading, so the session timer restarts from now.
                SessionTimer timer = sessionManager.timer;
                ((ScheduledTask) timer.pendingTask).cancel();
                ((AppMeasurementImpl) ((SessionManager) timer.manager).context).clock.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                timer.lastUpdateTime = elapsedRealtime;
                timer.startTime = elapsedRealtime;
                appMeasurementImpl2.getAppInfoStore().clearData();
                // Computed before the preferences are cleared; the same value is written to the
                // store and later to the processor as its disabled state.
                boolean z = !appMeasurementImpl2.isEnabled();
                PreferencesStore preferencesStore2 = appMeasurementImpl2.preferencesStore;
                AppMeasurementImpl.checkStoreInitialized(preferencesStore2);
                // In this mode the long value is stored as the reset time rather than a session
                // timeout.
                preferencesStore2.resetTime.set(this.timeoutMillis);
                AppMeasurementImpl storeOwner = (AppMeasurementImpl) preferencesStore2.context;
                PreferencesStore preferencesStore3 = storeOwner.preferencesStore;
                AppMeasurementImpl.checkStoreInitialized(preferencesStore3);
                // The instance ID is cleared only when one is stored.
                if (!TextUtils.isEmpty(preferencesStore3.instanceId.get())) {
                    preferencesStore2.instanceId.put(null);
                }
                preferencesStore2.sessionStartTime.set(0L);
                preferencesStore2.sessionEndTime.set(0L);
                // The disabled flag is written only when config reports no override.
                if (!storeOwner.config.isOverridden()) {
                    preferencesStore2.setDisabled(z);
                }
                preferencesStore2.storedConsent.put(null);
                preferencesStore2.lastSyncTime.set(0L);
                preferencesStore2.storedParams.update(null);
                ServiceClient serviceClient = appMeasurementImpl2.getServiceClient();
                serviceClient.checkThread();
                serviceClient.checkStarted();
                // App info is built before prepareReset and the event logger reset, then handed to
                // the request task run on the service.
                AppInfo appInfo = serviceClient.createAppInfo(false);
                serviceClient.prepareReset();
                ((AppMeasurementImpl) serviceClient.context).getEventLogger().resetState();
                serviceClient.runOnService(new ServiceRequestTask(serviceClient, appInfo, 0));
                AppMeasurementImpl.checkManagerInitialized(sessionManager);
                sessionManager.tracker.reset();
                eventProcessor.disabled = z;
                // Refresh runs last, after every local reset step, with a new empty reference.
                appMeasurementImpl2.getServiceClient().refresh(new AtomicReference());
                return;
        }
    }
}
