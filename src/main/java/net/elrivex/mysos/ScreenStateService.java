/*
 * Long-lived service whose only work is a runtime broadcast receiver for screen-off. The receiver
 * is registered in onCreate and removed in onDestroy, so it lives exactly as long as the service
 * instance. onStartCommand returns START_STICKY, so the system restarts the service after killing
 * it, and onCreate registers the receiver again. Binding is not offered.
 */
package net.elrivex.mysos;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import net.elrivex.mysos.activity.ScreenLockActivity;

/**
 * 画面ロック用サービス.
 * While it runs, turning the screen off brings up the app's lock screen (ScreenLockActivity), so it
 * is what the user sees when the screen comes back on. Stopping the service ends this.
 */
public class ScreenStateService extends Service {

    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent lock = new Intent(context, ScreenLockActivity.class);
            // The activity is started from a non-activity context, and such a start needs a new
            // task.
            lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lock);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
