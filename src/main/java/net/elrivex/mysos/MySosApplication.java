/*
 * Process-wide application object. onCreate publishes the instance for getInstance and sets up
 * analytics, encrypted preferences and notification channels. It then clears a call state left
 * over from an earlier process and saves the family info built from current data. Two in-memory
 * flags shared by screens and a lazily created database hang off the same instance.
 */
package net.elrivex.mysos;

import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

public class MySosApplication extends MultiDexApplication {
    private static final String TAG = MySosApplication.class.getSimpleName();
    /**
     * Set in onCreate; null before that runs.
     */
    private static MySosApplication sInstance;
    private Tracker tracker;
    private MySosDb mySosDb;

    /**
     * Held only in memory, so both flags return to these defaults whenever the process starts.
     */
    private boolean isDataUpdate = true;
    private boolean maintenanceDialogFlag = false;

    private FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public static MySosApplication getInstance() {
        return sInstance;
    }

    public boolean isDataUpdate() {
        return isDataUpdate;
    }

    public void setDataUpdate(boolean dataUpdate) {
        isDataUpdate = dataUpdate;
    }

    public boolean isMaintenanceDialogFlag() {
        return maintenanceDialogFlag;
    }

    public void setMaintenanceDialogFlag(boolean maintenanceDialogFlag) {
        this.maintenanceDialogFlag = maintenanceDialogFlag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code reached from the later setup steps can already call getInstance.
        sInstance = this;
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        tracker = analytics.newTracker(R.xml.app_tracker_release);

        setFirebaseAnalytics(FirebaseAnalytics.getInstance(this));

        // Both init calls run before migratePreference.
        PreferenceUtil.initEncMyInfo(this);
        PreferenceUtil.initEncMySos(this);
        PreferenceUtil.migratePreference(this);
        registerActivityLifecycleCallbacks(new MySosLifecycleHandler());
        Common.createChannelIfNeeded(this);
        // Channel ids and titles come from string resources.
        Common.createNotificationChannel(this, getString(R.string.notification_call_channel_id), getString(R.string.PhoneCall));
        Common.createHeadUpChannel(this, getString(R.string.notification_call_channel_id_notvibration), getString(R.string.PhoneCall));
        // An earlier vibration channel id is deleted before its v2 successor is created below; the
        // rescue call id is handled the same way.
        Common.deleteOldChannelId(this, getString(R.string.notification_call_channel_id_vibration));
        Common.createHeadUpChannelVibration(this, getString(R.string.notification_call_channel_id_vibration_v2), getString(R.string.PhoneCall));
        Common.createHeadUpChannel(this, getString(R.string.notification_chat_channel_id), getString(R.string.ChatTitle));
        Common.createHeadUpChannel(this, getString(R.string.notification_dialysis_channel_id), getString(R.string.DialysisHistory));
        Common.createHeadUpChannel(this, getString(R.string.notification_message_channel_id), getString(R.string.Information));
        Common.deleteOldChannelId(this, getString(R.string.notification_rescue_call_channel_id));
        Common.createHeadUpChannelVibrationForRescueCall(this, getString(R.string.notification_rescue_call_channel_id_vibration), getString(R.string.EmergencyCallTitle));
        Common.createHeadUpChannel(this, getString(R.string.notification_rescue_accept_channel_id), getString(R.string.RescueCallAcceptance));
        Common.createHeadUpChannel(this, getString(R.string.notification_family_info_channel_id), getString(R.string.TakeOverDataTitle));
        Common.createHeadUpChannel(this, getString(R.string.notification_alarm_channel_id), getString(R.string.AlarmTitle));

        // Application.onCreate runs once per process, so a talking status still stored here is
        // left from a process that ended mid-call. The notification and call flags are then
        // cleared. Any exception is logged and startup continues.
        try {
            if (PreferenceUtil.isZenleVikTalk(this)
                    && Constants.CallStatus.CALL_STATUS_TALKING == PreferenceUtil.getCallStatus(this)) {
                Common.notifyDel(MySosApplication.this, PreferenceUtil.getTalkingNotify(this));
                PreferenceUtil.removeTalkingNotify(this);
                PreferenceUtil.setZenleVikTalk(MySosApplication.this, false);
                PreferenceUtil.setCallStatus(this, 0);
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        // Rebuilt and saved at every process start.
        PreferenceUtil.saveFamilyInfoObject(this, Common.createPersonalData(this));
        // Forces the light theme app-wide regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public Tracker getTracker() {
        return tracker;
    }

    /**
     * synchronized so concurrent first calls create a single MySosDb for the process.
     */
    public synchronized MySosDb getMySosDb() {
        if (mySosDb == null) {
            mySosDb = new MySosDb(this);
        }

        return mySosDb;
    }
}
