/*
 * Schedules, fires and cancels per-alarm reminders stored in MySosDb, using AlarmManager to
 * restart this same service at the alarm time. Each start command carries an alarm index and one
 * of three flags: alarm_start books the next occurrence, alarm_update is what the scheduled
 * PendingIntent delivers (it shows the alarm dialog or a full-screen notification, then books the
 * following day), and alarm_stop cancels. getPendingIntent and stopAlarmService both use the alarm
 * index as request code, so they address the same registration. The static context set in onCreate
 * is what the static stopAlarmService relies on, so an instance must have been created first.
 */
package net.elrivex.mysos.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.AlarmListActivity;
import net.elrivex.mysos.activity.GcmDialogActivity;
import net.elrivex.mysos.activity.GcmDialogActivityEx;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.CallDialogActivity;
import net.elrivex.mysos.dto.AlarmDto;
import net.elrivex.mysos.receiver.NotificationReceiver;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

public class AlarmService extends Service {

    /**
     * Intent used to start TalkService for the notice tone; while it is non-null, callSoundService
     * does not start the sound again.
     */
    public static Intent serviceIntent = null;

    /**
     * Set in onCreate so other code can reach the running service, for example to call
     * stopForeground.
     */
    private static AlarmService sInstance;
    public static AlarmService getInstance() {
        return sInstance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Application context shared with the static methods; stopAlarmService dereferences it, so it
     * only works after onCreate has run at least once.
     */
    private static Context context;

    private CallDialogActivity callDialogActivity;

    @Override
    public void onCreate () {
        super.onCreate();
        sInstance = this;
        context = MySosApplication.getInstance().getApplicationContext();
    }

    private static final String TAG = "AlarmService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Missing index falls back to 1, so a command without alarm_index acts on alarm 1.
        int alarmId = intent.getIntExtra("alarm_index", 1);

        // On O and later each command first posts a silent, minimum-importance notification and
        // enters the foreground with id 1; tapping it opens AlarmListActivity with caller_push
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int requestCode = intent.getIntExtra("request_code", 0);
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);

            notificationIntent.setClass(this, AlarmListActivity.class);
            notificationIntent.putExtra("caller_push", true);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and refreshes its
            // extras on each command.
            int mConsumeEventPendingFlags = PendingIntent.FLAG_UPDATE_CURRENT
                    | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, requestCode, notificationIntent, mConsumeEventPendingFlags);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = context.getString(R.string.notification_alarm_channel_id);
            // Creating a channel that already exists only updates its name and description, so
            // repeating this on every command is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.notification_id),
                    NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setDescription(getString(R.string.app_name));
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(R.color.colorAccent);
            notificationChannel.enableVibration(false);
            notificationChannel.setShowBadge(false);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                Notification.Builder notificationBuilder =
                        new Notification.Builder(context, NOTIFICATION_CHANNEL_ID);
                Notification notification = notificationBuilder
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setSubText(getString(R.string.AlarmTitle))
                        .setContentTitle(String.format(getString(R.string.ScreenlockNotificationTitle), getString(R.string.app_name)))
                        .setStyle(
                                new Notification.BigTextStyle()
                                        .bigText(getString(R.string.ScreenlockNotificationText))
                        )
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .build();
                startForeground(1, notification);
            }
        }

        boolean onTime = false;
        // The flags are checked in order start, update, stop; a command with more than one set
        // runs only the first matching branch.
        if (intent.getIntExtra("alarm_start", 0) == 1) {
            setNextAlarmService(context, onTime, alarmId);
        } else if (intent.getIntExtra("alarm_update", 0) == 1) {
            // The firing registration is cancelled before anything else; it is rebooked near the
            // end of this branch, so an early return below leaves the alarm off.
            stopAlarmService(alarmId);
            boolean inForeground = MySosLifecycleHandler.isApplicationInForeground();

            // The extended dialog activity is used when the app is in the foreground, the plain
            // one otherwise.
            Class dialogClass = GcmDialogActivity.class;
            if (inForeground) {
                dialogClass = GcmDialogActivityEx.class;
            }

            final Intent dialogIntent = new Intent(getApplicationContext(), dialogClass);

            callDialogActivity = new CallDialogActivity(this);

            // On Q and later with the app in the background the dialog is not started directly; a
            // full-screen notification carries it instead.
            boolean backgrounder = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !MySosLifecycleHandler.isApplicationInForeground()) {
                backgrounder = true;
            }

            AlarmDto alarm = getAlarmByAlarmId(this, alarmId);
            // An alarm whose id is empty ends the command here, skipping both the dialog and the
            // next-day booking.
            if (TextUtils.isEmpty(alarm.getAlarmId())) return Service.START_NOT_STICKY;

            dialogIntent.putExtra("INTENT_KEY_TYPE","1");
            // Message choice: btFlg "0" shows only the alarm text; "1" with a direct dialog
            // appends the extra body text; "1" via notification, or any other value, shows only
            // the extra body text.
            if ("0".equals(alarm.getBtFlg())) {
                dialogIntent.putExtra("INTENT_KEY_MESSAGE", alarm.getText());
            } else if ("1".equals(alarm.getBtFlg()) && !backgrounder) {
                dialogIntent.putExtra("INTENT_KEY_MESSAGE", alarm.getText() + "\n\n" + getApplicationContext().getString(R.string.AlarmMessageBodyTemp));
            } else {
                dialogIntent.putExtra("INTENT_KEY_MESSAGE",getApplicationContext().getString(R.string.AlarmMessageBodyTemp));
            }
            dialogIntent.putExtra("INTENT_KEY_BT_FLG", alarm.getBtFlg());
            dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (backgrounder) {
                //音声通知
                callSoundService();

                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), getApplicationContext().getString(R.string.notification_message_channel_id));
                builder.setSmallIcon(R.drawable.ic_notification);
                builder.setContentTitle(alarm.getText());
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setCategory(NotificationCompat.CATEGORY_ALARM);

                // The request code comes from the current time truncated to int, so each firing
                // gets its own PendingIntent instead of replacing an earlier one.
                PendingIntent showIntent = PendingIntent.getActivity(
                        getApplicationContext(),
                        (int) System.currentTimeMillis(),
                        dialogIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                builder.setFullScreenIntent(showIntent, true);

                builder.setAutoCancel(true);

                // Dismissing the notification sends a broadcast with action "none" to
                // NotificationReceiver.
                PendingIntent deleteIntent = getPendingIntentWithBroadcast("none");
                builder.setDeleteIntent(deleteIntent);

                Notification notification = builder.build();
                NotificationManagerCompat nm = NotificationManagerCompat.from(getApplicationContext());
                // The fixed id 999 means a new alarm notification replaces the previous one still
                // showing.
                nm.notify(999, notification);
            } else {
                callDialogActivity.showDialogActivity(dialogIntent, false);
            }

            // After firing, the next run is booked one day ahead; setNextAlarmService avoids
            // adding that day twice.
            boolean isNextDay = true;
            setNextAlarmService(context, isNextDay, alarmId);
        } else if (intent.getIntExtra("alarm_stop", 0) == 1) {
            stopAlarmService(alarmId);
        }
        return Service.START_NOT_STICKY;
    }

    /**
     * Guarded by the static serviceIntent: the first call starts TalkService and later calls
     * return until serviceIntent is cleared.
     */
    void callSoundService() {
        if (serviceIntent != null) {
            //サービス起動済み
            return;
        }
        serviceIntent = new Intent(this, TalkService.class);
        serviceIntent.putExtra(TalkService.ACTION_SWITCH, TalkService.NOTICE_TONE);
        startService(serviceIntent);
    }

    /**
     * Request code 0 with FLAG_CANCEL_CURRENT: each call for the same action cancels the previous
     * PendingIntent and returns a fresh one.
     */
    private PendingIntent getPendingIntentWithBroadcast(String action){
        Intent intent = new Intent(this, NotificationReceiver.class);
        intent.setAction(action);

        int mConsumeEventPendingFlags = PendingIntent.FLAG_CANCEL_CURRENT
                | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getBroadcast(this, 0,
                intent, mConsumeEventPendingFlags);
    }

    /**
     * Computes the next firing time from the alarm's stored HH:mm and registers it with
     * AlarmManager.
     */
    private void setNextAlarmService(Context context, boolean isNextDay, int alarmId) {
        //次回起動日時取得
        Calendar dateCalendar = Util.getCurrentDate();
        // Yields today's date at the stored hour and minute, or 0 when the time could not be read.
        long timeMillis = AlarmService.getRemindAlarmTime(context, alarmId);
        dateCalendar.setTimeInMillis(timeMillis);

        // Only hour and minute are copied onto the current time; the other fields come from
        // Util.getCurrentTime.
        Calendar timeCalendar = Util.getCurrentTime();
        timeCalendar.set(Calendar.HOUR_OF_DAY, dateCalendar.get(Calendar.HOUR_OF_DAY));
        timeCalendar.set(Calendar.MINUTE, dateCalendar.get(Calendar.MINUTE));

        // If the time today has passed, one day is added and isNextDay is cleared so the step
        // below does not add a second. Example: alarm 07:30, now 08:00 gives tomorrow 07:30; now
        // 06:00 with isNextDay false gives today 07:30; now 07:29 with isNextDay true gives
        // tomorrow 07:30.
        if(Util.getCurrentTime().compareTo(timeCalendar) > 0){
            timeCalendar.add(Calendar.DATE, 1); // Add 1 day to alarm time when the new alarm time passed
            isNextDay = false;
        }
        if(isNextDay){//カレンダーの日付に1日足す
            timeCalendar.add(Calendar.DATE, 1); // Add 1 day to alarm time
        }

        //アラーム起動
        PendingIntent alarmIntent = getPendingIntent(timeCalendar.getTimeInMillis(), alarmId);
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        if ( am != null ) {
            // On S and later the inexact setAndAllowWhileIdle is used; earlier versions use the
            // exact variant. Both wake the device and fire in idle mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeCalendar.getTimeInMillis(), alarmIntent);
            } else {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeCalendar.getTimeInMillis(), alarmIntent);
            }
        }
    }

    /**
     * Cancels alarm alarmId; the intent has no extras, but PendingIntent matching ignores extras,
     * so with the same component and request code it finds the registration made by
     * getPendingIntent.
     */
    public static void stopAlarmService(int alarmId) {
        Intent serviceIntent = new Intent(context, AlarmService.class);

        int mAlarmPendingFlags = PendingIntent.FLAG_IMMUTABLE;
        PendingIntent alarmIntent = PendingIntent.getService(context, alarmId, serviceIntent, mAlarmPendingFlags);

        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        if ( am != null ) {
            // Cancelling the PendingIntent itself as well as the AlarmManager entry stops any
            // other holder of it from sending it.
            alarmIntent.cancel();
            am.cancel(alarmIntent);
        }
    }

    /**
     * Builds the intent AlarmManager will deliver: alarm_update set and alarm_index naming the
     * alarm, so onStartCommand runs the firing branch.
     */
    public PendingIntent getPendingIntent(long time, int alarmId) {
        Intent serviceIntent = new Intent(this, AlarmService.class);
        serviceIntent.putExtra("alarm_update", 1);
        serviceIntent.putExtra("alarm_index", alarmId);

        //PendingIntentにサービスを登録
        serviceIntent.setClass(this, AlarmService.class);
        int mAlarmPendingFlags = PendingIntent.FLAG_IMMUTABLE;
        // The request code is the alarm id, giving each alarm its own registration so alarms do
        // not overwrite one another.
        return PendingIntent.getService(this, alarmId, serviceIntent, mAlarmPendingFlags);
    }

    /**
     * On O and later removes the foreground notification; below O the service stops itself
     * instead.
     */
    public void stopForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Every switched-on alarm is cancelled when the service is destroyed, so no alarm stays
        // registered without the service.
        List<Integer> runningAlarmsIndex = getRunningAlarmsIndex(this);
        for (int alarmIndex : runningAlarmsIndex) {
            LogEx.d(this.getClass().getSimpleName(), "stopAlarm: alarmId=" + alarmIndex);
            stopAlarmService(alarmIndex);
        }
        stopForeground();
    }

    /**
     * アラームのON/OFF状態を判断する
     * @param context
     * @return
     */
    public static boolean checkAlarmSwitch(Context context) {
        // Returns true as soon as any stored alarm has switch flag "1"; an empty list gives false.
        List<AlarmDto> alarms = new MySosDb(context).getAlarms();
        for (AlarmDto dto : alarms) {
            if ("1".equals(dto.getSwitchFlg())) {
                return true;
            }
        }
        return false;
    }

    /**
     * アラームの状態取得
     * @param context
     * @return
     */
    public static List<Integer> getRunningAlarmsIndex(Context context) {
        // Collects ids of alarms whose switch flag is "1"; an id that is not an integer makes
        // parseInt throw NumberFormatException.
        List<Integer> result = new ArrayList<>();
        List<AlarmDto> alarms = new MySosDb(context).getAlarms();
        for (AlarmDto dto : alarms) {
            if ("1".equals(dto.getSwitchFlg())) {
                result.add(Integer.parseInt(dto.getAlarmId()));
            }
        }
        return result;
    }

    /**
     * Looks up by the string form of the index, for example 3 becomes "3".
     */
    public static AlarmDto getAlarmByAlarmId(Context context, int id) {
        return new MySosDb(context).getAlarmByAlarmId(String.valueOf(id));
    }

    /**
     * アラーム時刻の取得
     * @param context
     * @return
     */
    public static long getRemindAlarmTime(Context context, int alarmId) {
        // Parses the stored "HH:mm" onto the current time, for example "07:30" gives today at
        // 07:30; a missing alarm, a time without a colon or non-numeric parts falls into the catch
        // and returns 0.
        AlarmDto alarm = new MySosDb(context).getAlarmByAlarmId(String.valueOf(alarmId));
        long result = 0;
        try {
            Calendar currentTime = Util.getCurrentTime();
            String time = alarm.getTime();
            currentTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
            currentTime.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
            result = currentTime.getTimeInMillis();
        } catch(Exception e) {
            // 0返す
        }
        return result;
    }
}
