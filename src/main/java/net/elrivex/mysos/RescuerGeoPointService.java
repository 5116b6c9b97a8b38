/*
 * Repeatedly gets the device location and posts it through WebAPI.RescuerGeoPoint from a started
 * service. Each cycle reads the GPS interval preference and runs either the fast or the normal
 * mode in an AsyncTask. The task requests GPS updates, polls mLocation until a fix arrives, falls
 * back to the network provider, sends the fix, and schedules the next cycle with a Timer.
 * onLocationChanged, which runs on the main looper, writes mLocation while the background poll
 * reads it. Cycles go on only while the partial wake lock taken in onCreate is still held;
 * onDestroy releases it, which ends the chain.
 */
package net.elrivex.mysos;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;

public class RescuerGeoPointService extends Service implements LocationListener {

    /**
     * With 100 ms sleeps, WAIT_COUNT gives about 10 s of waiting per provider.
     */
    final int WAIT_COUNT = 100;
    static final String TAG = "RescuerGeoPointService";
    private int intervalPeriod;
    Timer timer;
    Location mLocation = null;
    LocationManager locationManager = null;
    long lastTime = 0;
    double lastLng = 0.0f, lastLat = 0.0f;
    private long intervalPeriodFast;

    long counter = 0;
    /**
     * Indexed by the GPS interval preference, so the index must lie in 0..17. Indexes 0–8 hold -1,
     * which selects normal mode. Higher indexes give a fast-mode delay in milliseconds, e.g. index
     * 10 → 10000.
     */
    public static final long[] INTERVAL_PRESET = {-1,-1,-1,-1,-1,-1,-1,-1,-1,5000,10000,20000,30000,60000,300000,600000,1200000,1800000};
    boolean fastSw = true;
    /**
     * Time of the previous fast-mode send; 0 until the first send.
     */
    long beforeEpocTime = 0;

    /**
     * Held from onCreate until onDestroy. Whether it is held decides whether a cycle schedules the
     * next one.
     */
    private PowerManager.WakeLock wakeLock;

    public RescuerGeoPointService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 通知周期の呼び出し
        intervalPeriod = getResources().getInteger(R.integer.rescuer_geo_point_interval);

        // Sets fastSw and intervalPeriodFast before the first cycle runs.
        getFastGpsInfo();

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off, so the sleep loops and
        // the Timer keep firing.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wakeLock.acquire();
        LogEx.d("RescuerGeoPointService","onCreate");
    }

    /**
     * Index 3 maps to -1, which gives normal mode with intervalPeriodFast set to 1. Index 13 maps
     * to 60000, which gives fast mode with a 60 s delay.
     */
    private void getFastGpsInfo(){
        int intervalIndex = PreferenceUtil.getGpsInterval(getApplicationContext());
        intervalPeriodFast = INTERVAL_PRESET[intervalIndex];
        if(intervalPeriodFast < 0){
            fastSw = false; // 通常モード
            intervalPeriodFast = 1;
        }else{
            fastSw = true; // 高速モード
        }
    }

    private void RescuerGeoPoint() {

        // Read again on every cycle, so a changed preference takes effect from the next run.
        getFastGpsInfo();

        if(fastSw == true) {
            // 高速モード
            RescuerGeoPointEx();
        }else{
            RescuerGeoPointOrg();
        }
    }


    // 高速モード
    private void RescuerGeoPointEx() {

        // Reuses the field locationManager and leaves its listener registered between cycles.
        // mLocation is cleared only when that manager is first created, so after the first fix the
        // wait ends at once and the newest fix delivered so far is sent.
        AsyncTask<Void, Void, String> dataTask = new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                try {
                    LogEx.d(RescuerGeoPointService.TAG + "_gps_start", String.valueOf(System.currentTimeMillis()));
                    // Cancels any pending Timer, so only the Timer scheduled in finally stays
                    // active.
                    if (timer != null) {
                        timer.cancel();
                    }

                    if(locationManager == null) {
                        mLocation = null;
                        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    }
                    // The main looper delivers location callbacks while this background thread
                    // sleeps.
                    Looper looper = Looper.getMainLooper();
                    // A minTime of intervalPeriodFast asks GPS for updates at about the send rate.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, intervalPeriodFast, 0, RescuerGeoPointService.this, looper);
                    boolean mskSw = true;
                    for (int x = 0; x < WAIT_COUNT; x++) {
                        if (mLocation != null) {
                            break;
                        }
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                        // 一度だけLocationManagerを作り直して待ち直す
                        if(x == WAIT_COUNT - 1 && mskSw){
                            locationManager.removeUpdates(RescuerGeoPointService.this);
                            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, intervalPeriodFast, 0, RescuerGeoPointService.this, looper);
                            x = 0;
                            mskSw = false;
                            LogEx.d("MySOS", "[[[[[[locationmanager remake]]]]]");
                        }
                    }
                    if (mLocation == null) {
                        LogEx.d(RescuerGeoPointService.TAG + "_wifi_start", String.valueOf(System.currentTimeMillis()));
                        // Network fallback with no minimum time or distance; in this mode the
                        // listener is not removed afterwards.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, RescuerGeoPointService.this, looper);
                        for (int x = 0; x < WAIT_COUNT; x++) {
                            if (mLocation != null) {
                                break;
                            }
                            try {
                                Thread.sleep(100);
                            } catch (Exception e) {
                                LogEx.d("MySOS", Log.getStackTraceString(e));
                            }
                        }
                    }

                    if (mLocation != null) {

                        // The send result is not used; all three callbacks do nothing.
                        WebAPI downloadApi = new WebAPI(RescuerGeoPointService.this, false);
                        downloadApi.responseListener = new WebAPI.ResponseListener() {
                            @Override
                            public void onCancel(JSONObject response) {

                            }

                            @Override
                            public void onError(WebAPI.WebAPIs checkApi, ErrorResponse error) {

                            }

                            @Override
                            public void onResponse(WebAPI.WebAPIs checkApi, JSONObject response) {

                            }
                        };
                        // Latitude and longitude are sent as decimal strings.
                        downloadApi.RescuerGeoPoint(String.valueOf(mLocation.getLatitude()),
                                String.valueOf(mLocation.getLongitude()));

                        // 送信したことを認識させる
                        long elapsed = (beforeEpocTime != 0) ? System.currentTimeMillis() - beforeEpocTime : 0;
                        beforeEpocTime = System.currentTimeMillis();
                        LogEx.d("MySOS", "[[[GPS自動送信を実行]]]" + (counter-1) + ":" + elapsed);
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                } finally {
                    // Rescheduling in finally means a cycle that failed or found no fix still
                    // schedules the next one. The Timer thread then calls RescuerGeoPoint, which
                    // starts a new task.
                    if (wakeLock != null && wakeLock.isHeld()) {
                        timer = new Timer();
                        timer.schedule(new TimerTask() {

                            @Override
                            public void run() {
                                RescuerGeoPoint();
                            }
                        }, intervalPeriodFast);
                    }
                }
                return null;
            }
        };
        dataTask.execute();
    }

    // 通常モード
    private void RescuerGeoPointOrg() {

        // Clears mLocation and unregisters after each wait, so only a fix obtained in this cycle
        // is sent and the providers are idle between cycles.
        AsyncTask<Void, Void, String> dataTask = new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                try {
                    LogEx.d(RescuerGeoPointService.TAG + "_gps_start", String.valueOf(System.currentTimeMillis()));
                    if (timer != null) {
                        timer.cancel();
                    }
                    mLocation = null;
                    // A local manager that is separate from the field; it is unregistered within
                    // this cycle, not by onDestroy.
                    LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    Looper looper = Looper.getMainLooper();
                    // minTime 0 asks for fixes as soon as possible during the 10 s window.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, RescuerGeoPointService.this, looper);
                    for (int x = 0; x < WAIT_COUNT; x++) {
                        if (mLocation != null) {
                            break;
                        }
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                    }
                    locationManager.removeUpdates(RescuerGeoPointService.this);
                    if (mLocation == null) {
                        LogEx.d(RescuerGeoPointService.TAG + "_wifi_start", String.valueOf(System.currentTimeMillis()));
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, RescuerGeoPointService.this, looper);
                        for (int x = 0; x < WAIT_COUNT; x++) {
                            if (mLocation != null) {
                                break;
                            }
                            try {
                                Thread.sleep(100);
                            } catch (Exception e) {
                                LogEx.d("MySOS", Log.getStackTraceString(e));
                            }
                        }
                        locationManager.removeUpdates(RescuerGeoPointService.this);
                    }

                    if (mLocation != null) {
                        WebAPI downloadApi = new WebAPI(RescuerGeoPointService.this, false);
                        downloadApi.responseListener = new WebAPI.ResponseListener() {
                            @Override
                            public void onCancel(JSONObject response) {

                            }

                            @Override
                            public void onError(WebAPI.WebAPIs checkApi, ErrorResponse error) {

                            }

                            @Override
                            public void onResponse(WebAPI.WebAPIs checkApi, JSONObject response) {

                            }
                        };
                        downloadApi.RescuerGeoPoint(String.valueOf(mLocation.getLatitude()),
                                String.valueOf(mLocation.getLongitude()));
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                } finally {
                    if (wakeLock != null && wakeLock.isHeld()) {
                        timer = new Timer();
                        timer.schedule(new TimerTask() {

                            @Override
                            public void run() {
                                RescuerGeoPoint();
                            }
                        }, intervalPeriod);
                    }
                }
                return null;
            }
        };
        dataTask.execute();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogEx.d("RescuerGeoPointService","onStartCommand");
        RescuerGeoPoint();
        // START_STICKY lets the system restart the service after it is killed. Each onStartCommand
        // call starts another cycle.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes only the fast-mode listener held in the field.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (timer != null) {
            timer.cancel();
        }

        if (wakeLock != null) {
            // Releasing and nulling the lock makes the check in finally fail, so no further Timer
            // is scheduled.
            wakeLock.release();
            wakeLock = null;
        }
        LogEx.d("RescuerGeoPointService", "onDestroy!");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Runs on the main looper; the background polling loops read mLocation.
        mLocation = location;
        if (location != null) {
            Common.saveLatestLocation(location, this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    private void sendNotification() {
    }


}
