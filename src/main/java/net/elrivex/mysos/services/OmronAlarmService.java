/*
 * Keeps one daily alarm whose time is held in PreferenceUtil's before-time slot and reschedules
 * itself through AlarmManager. OMRON_ALARM_START books the next occurrence; the scheduled
 * PendingIntent brings back OMRON_ALARM_UPDATE, which opens TopMenuActivity with the time as HH:mm
 * and books the following day; OMRON_ALARM_STOP cancels. getPendingIntent writes the computed time
 * back to preferences, so each firing advances the stored value the next run reads.
 */
package net.elrivex.mysos.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.util.PreferenceUtil;

public class OmronAlarmService extends Service {

    private Context context;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate () {
        super.onCreate();
        context = getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent matches no branch, so the command does nothing.
        if (intent != null && intent.getIntExtra("OMRON_ALARM_START", 0) == 1) {
            setNextAlarmService(context, false);
        } else if (intent != null && intent.getIntExtra("OMRON_ALARM_UPDATE", 0) == 1) {
            // The firing registration is cancelled before the next one is booked below.
            stopAlarmService();
            // アラーム時刻の文字列化
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // The stored time is read before rescheduling, so the screen shows the time that just
            // fired.
            Date date = new Date(PreferenceUtil.getAlarmBeforeTime(this));
            String alarmTime = sdf.format(date);

            Intent topMenuIntent = new Intent(context, TopMenuActivity.class);
            topMenuIntent.putExtra("OMRON_ALARM_SERVICE_DATE", alarmTime);
            topMenuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(topMenuIntent);
            // isNextDay true pushes the booking at least one day past the stored time.
            setNextAlarmService(context, true);

        } else if (intent != null && intent.getIntExtra("OMRON_ALARM_STOP", 0) == 1) {
            stopAlarmService();
        }

        return Service.START_NOT_STICKY;
    }

    /**
     * Moves the stored time forward into the future, zeroes its seconds and registers it as an
     * exact wakeup alarm.
     */
    private void setNextAlarmService(Context context, boolean isNextDay) {

        Calendar timeCalendar = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(PreferenceUtil.getAlarmBeforeTime(context));

        // Past times and forced next-day runs add one day, then whole days until after now.
        // Example: stored yesterday 07:00, now today 08:00: +1 gives today 07:00, still past, +1
        // gives tomorrow 07:00.
        if(timeCalendar.compareTo(nowCalendar)  <= 0 || isNextDay){
            // This six-field set zeroes seconds but leaves milliseconds as they were stored.
            timeCalendar.set( timeCalendar.get(Calendar.YEAR),
                    timeCalendar.get(Calendar.MONTH),
                    timeCalendar.get(Calendar.DATE),
                    timeCalendar.get(Calendar.HOUR_OF_DAY),
                    timeCalendar.get(Calendar.MINUTE),  0);
            timeCalendar.add(Calendar.DATE, 1); // Add 1 day to alarm time when the new alarm time passed
            while (timeCalendar.compareTo(nowCalendar) <= 0) {
                timeCalendar.add(Calendar.DATE, 1); // Keep adding days until the alarm time is in the future
            }
        }else{
            // A future time is kept on its date with only the seconds zeroed.
            timeCalendar.set( timeCalendar.get(Calendar.YEAR),
                    timeCalendar.get(Calendar.MONTH),
                    timeCalendar.get(Calendar.DATE),
                    timeCalendar.get(Calendar.HOUR_OF_DAY),
                    timeCalendar.get(Calendar.MINUTE),  0);
        }


        PendingIntent alarmIntent = getPendingIntent( timeCalendar.getTimeInMillis());
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        if ( am != null )
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeCalendar.getTimeInMillis(), alarmIntent);

    }

    public PendingIntent getPendingIntent(long time) {
        // Persisting here makes the scheduled time the new stored time.
        PreferenceUtil.setAlarmBeforeTime(context, time);

        Intent serviceIntent = new Intent(this, OmronAlarmService.class);
        serviceIntent.putExtra("OMRON_ALARM_UPDATE", 1);

        //PendingIntentにサービスを登録
        serviceIntent.setClass(this, OmronAlarmService.class);
        // Request code 0 and this component make one registration per service; extras do not count
        // in matching, so stopAlarmService finds it.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, serviceIntent, PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    private void stopAlarmService() {

        Intent serviceIntent = new Intent(context, OmronAlarmService.class);
        PendingIntent alarmIntent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_IMMUTABLE);
        // Cancels whatever alarm is registered for this service, whether or not one exists.
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        if ( am != null )
            am.cancel(alarmIntent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }
}
