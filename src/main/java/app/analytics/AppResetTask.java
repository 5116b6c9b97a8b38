/*
 * Runs one of three actions on the owner's config, chosen by `kind`, after first calling
 * `checkInitialized` on the config. Kind 0 passes the app metadata straight to `onAppReset`. Kind
 * 1 copies any pending trigger URIs and deletes every row stored under the app id across the local
 * analytics tables. It then logs how many records were removed and calls `onAppReset` only when
 * analytics is enabled for the app. Any other kind registers the app instead.
 */
package app.analytics;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7;

import common.Checks;

import java.util.ArrayList;

public final class AppResetTask implements Runnable {
    public final int kind;
    public final AppMetadata appInfo;
    public final ServiceHolder owner;

    public AppResetTask(ServiceHolder owner, AppMetadata appInfo, int kind) {
        this.kind = kind;
        this.appInfo = appInfo;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceHolder holder = this.owner;
                holder.config.checkInitialized();
                holder.config.onAppReset(this.appInfo);
                return;
            case 1:
                ServiceHolder holder2 = this.owner;
                holder2.config.checkInitialized();
                ServiceConfig config = holder2.config;
                // A null pending list leaves `triggerUris` as it was. Otherwise the list is
                // rebuilt as a new ArrayList, so later edits to it do not touch the pending list,
                // though both lists hold the same elements.
                if (config.pendingTriggerUris != null) {
                    config.triggerUris = new ArrayList();
                    config.triggerUris.addAll(config.pendingTriggerUris);
                }
                LocalDatabase database = config.database;
                ServiceConfig.checkComponent(database);
                AppMeasurementImpl measurement = (AppMeasurementImpl) database.appMeasurement;
                AppMetadata appMetadata = this.appInfo;
                String appId = appMetadata.appId;
                // The id is bound as the `?` argument of every delete below, so it must be present
                // and non-empty before any table is touched.
                Checks.checkNotNull(appId);
                Checks.checkNotEmpty(appId);
                // These thread and open checks run before the writable database is obtained.
                database.checkOnThread();
                database.checkOpen();
                try {
                    SQLiteDatabase db = database.getWritableDatabase();
                    // Each delete returns the number of rows it removed, and the sum is the total
                    // record count. For example, 1 app row, 40 events and 3 user attributes give
                    // `i = 44`.
                    int i = db.delete("apps", "app_id=?", new String[]{appId})
                            + db.delete("events", "app_id=?", new String[]{appId})
                            + db.delete("events_snapshot", "app_id=?", new String[]{appId})
                            + db.delete("user_attributes", "app_id=?", new String[]{appId})
                            + db.delete("conditional_properties", "app_id=?", new String[]{appId})
                            + db.delete("raw_events", "app_id=?", new String[]{appId})
                            + db.delete("raw_events_metadata", "app_id=?", new String[]{appId})
                            + db.delete("queue", "app_id=?", new String[]{appId})
                            + db.delete("audience_filter_values", "app_id=?", new String[]{appId})
                            + db.delete("main_event_params", "app_id=?", new String[]{appId})
                            + db.delete("default_event_params", "app_id=?", new String[]{appId})
                            + db.delete("trigger_uris", "app_id=?", new String[]{appId})
                            + db.delete("upload_queue", "app_id=?", new String[]{appId});
                    q7 flags = (q7) p7_2.A.s.s;
                    // The no-data-mode table is cleared only while this flag is on, and its rows
                    // add to the same total.
                    if (measurement.appConfig.isEnabled(null, FlagRegistry.noDataModeEvents)) {
                        i += db.delete("no_data_mode_events", "app_id=?", new String[]{appId});
                    }
                    // A reset that finds nothing stored writes no info log.
                    if (i > 0) {
                        AnalyticsLogger logger = measurement.analyticsLogger;
                        AppMeasurementImpl.checkInitialized(logger);
                        logger.info.logWithArgs("Reset analytics data. app, records", appId, i);
                    }
                } catch (SQLiteException e) {
                    AnalyticsLogger logger2 = measurement.analyticsLogger;
                    AppMeasurementImpl.checkInitialized(logger2);
                    logger2.error.logWithArgs("Error resetting analytics data. appId, error", AnalyticsLogger.sanitizeAppId(appId), e);
                }
                if (appMetadata.analyticsEnabled) {
                    config.onAppReset(appMetadata);
                    return;
                }
                return;
            // Used for every kind other than 0 and 1.
            default:
                ServiceConfig config2 = this.owner.config;
                config2.checkInitialized();
                config2.registerApp(this.appInfo);
                return;
        }
    }
}
