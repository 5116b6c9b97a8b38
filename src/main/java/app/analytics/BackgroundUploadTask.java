/*
 * Runs one of four upload-related actions on the owner's config, chosen by `kind`. Kinds 0–2 first
 * check that they are on the task queue's thread and call `ensureSetup`. Kind 0 uploads batches in
 * a bounded loop and may drain the queue. For an app whose parsed rank is upload type 2, it may
 * also trigger a client-side upload. Kind 1 updates the stored app info, kind 2 schedules an
 * upload and then registers the app, and any other kind only schedules an upload.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.e2_2;

import app.callbacks.ArgChecker;
import common.Checks;

public final class BackgroundUploadTask implements Runnable {
    public final int kind;
    public final AppMetadata appInfo;
    public final ServiceHolder owner;

    public BackgroundUploadTask(ServiceHolder owner, AppMetadata appInfo, int kind) {
        this.kind = kind;
        this.appInfo = appInfo;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i;
        switch (this.kind) {
            case 0:
                ServiceHolder holder = this.owner;
                holder.config.checkInitialized();
                ServiceConfig config = holder.config;
                config.getTaskQueue().checkOnThread();
                config.ensureSetup();
                AppMetadata appMetadata = this.appInfo;
                Checks.checkNotNull(appMetadata);
                String appId = appMetadata.appId;
                Checks.checkNotEmpty(appId);
                if (config.getAppConfig().isEnabled(null, FlagRegistry.timeWindowEnabled)) {
                    // `getClass()` only null-checks the clock; the time itself comes from
                    // `System.currentTimeMillis()`.
                    config.getClock().getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    int maxBatches = config.getAppConfig().getInt(null, FlagRegistry.maxBatchCount);
                    config.getAppConfig();
                    // The cutoff is the current time minus the maximum window. For example, now =
                    // 1,000,000 with a window of 600,000 gives 400,000. It is passed with a null
                    // app id, whereas the other branch passes 0 and the app id.
                    long longValue = currentTimeMillis - ((Long) FlagRegistry.maxWindowMillis.get(null)).longValue();
                    i = 0;
                    // The loop stops at `maxBatches` or at the first false return. For example,
                    // with a limit of 3 and returns true, true, false, it makes three calls and
                    // leaves `i = 2`.
                    while (i < maxBatches && config.uploadBatch(longValue, null)) {
                        i++;
                    }
                } else {
                    config.getAppConfig();
                    // The Integer flag value is widened to long for the comparison.
                    long batchLimit = ((Integer) FlagRegistry.maxBatchSize.get(null)).intValue();
                    int batch = 0;
                    while (batch < batchLimit && config.uploadBatch(0, appId)) {
                        batch++;
                    }
                }
                if (config.getAppConfig().isEnabled(null, FlagRegistry.drainQueueEnabled)) {
                    config.getTaskQueue().checkOnThread();
                    config.drainQueue();
                }
                TriggerManager triggerManager = config.triggerManager;
                int uploadType = ArgChecker.parse(appMetadata.rank);
                triggerManager.checkOnThread();
                // Only upload type 2 continues, and only for apps that `isSgtmManaged` rejects.
                if (uploadType == 2 && !TriggerManager.isSgtmManaged(appId)) {
                    ServiceLogger logger = triggerManager.storage.store;
                    ServiceConfig.checkComponent(logger);
                    e2_2 appMetadata2 = logger.getRemoteConfig(appId);
                    // Nothing happens if there is no stored remote config, if `D()` is false, or
                    // if `E().q()` is empty.
                    if (appMetadata2 != null && appMetadata2.D() && !appMetadata2.E().q().isEmpty()) {
                        config.getLogger().info.logWithId(appId, "[sgtm] Going background, trigger client side upload. appId");
                        config.getClock().getClass();
                        config.triggerUpload(System.currentTimeMillis(), appId);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ServiceHolder holder2 = this.owner;
                holder2.config.checkInitialized();
                ServiceConfig config2 = holder2.config;
                config2.getTaskQueue().checkOnThread();
                config2.ensureSetup();
                AppMetadata info = this.appInfo;
                Checks.checkNotEmpty(info.appId);
                config2.updateAppInfo(info);
                return;
            case 2:
                ServiceHolder holder3 = this.owner;
                holder3.config.checkInitialized();
                ServiceConfig config3 = holder3.config;
                config3.getTaskQueue().checkOnThread();
                config3.ensureSetup();
                AppMetadata info2 = this.appInfo;
                Checks.checkNotEmpty(info2.appId);
                // Scheduling runs before registration in this kind.
                config3.scheduleUpload(info2);
                config3.registerApp(info2);
                return;
            default:
                ServiceConfig config4 = this.owner.config;
                config4.checkInitialized();
                config4.scheduleUpload(this.appInfo);
                return;
        }
    }
}
