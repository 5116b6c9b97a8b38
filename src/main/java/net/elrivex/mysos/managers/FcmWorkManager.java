/*
 * Checks a pushed alert against the device's distance from it, then shows a contact dialog. The
 * push handler first calls setParam, which stores the context and a case-insensitive copy of the
 * message data in static fields. WorkManager then runs doWork, which posts onto the main thread a
 * one-shot location request whose listener is this worker. onLocationResult compares the fix with
 * the alert's coordinates and radius, records the rescue in the app database and, within eleven
 * minutes of registration, opens GcmDialogActivity or GcmDialogActivityEx through
 * CallDialogActivity.
 */
package net.elrivex.mysos.managers;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.LocationResult;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.activity.GcmDialogActivity;
import net.elrivex.mysos.activity.GcmDialogActivityEx;
import net.elrivex.mysos.dialog.CallDialogActivity;
import net.elrivex.mysos.util.ActivityDspInf;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

/**
 * BACKGROUND_LOCATION UPDATES
 */
public class FcmWorkManager extends Worker implements MySosLocationManager.OnLocationResultListener {

    private static final String TAG = "FcmWorkManager";
    /**
     * Set by setParam and read in onLocationResult for the fallback location and the dialog
     * helper; being static, each worker sees whatever the last setParam stored.
     */
    private static Context context;
    /**
     * Static hand-off from setParam to doWork; a later setParam with data replaces it, but a null
     * or empty map leaves the earlier one in place.
     */
    private static Map<String, String> dataMap;
    private static MySosLocationManager mySosLocationManager = null;
    /**
     * Per-worker copies made on the main thread, so onLocationResult reads the data and manager
     * belonging to the request it answers rather than the shared static ones.
     */
    private Map<String, String> workDataMap;
    private MySosLocationManager workLocationManager;

    public FcmWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * コンテキストとデータマップチェック
     * @param aContext コンテキスト
     * @param aDataMap FCM通知メッセージで受取ったデータ
     */
    public static void setParam(Context aContext, Map<String, String> aDataMap) {

        LogEx.d(TAG, "START setParam()");

        try {

            // コンテキストをセットする
            context = aContext;

            // 受信データのチェック
            if (aDataMap != null && aDataMap.size() > 0) {

                // 大文字小文字区別なしのマップとして生成する
                dataMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                // With CASE_INSENSITIVE_ORDER, get("latitude") also finds a key sent as "Latitude"
                // or "LATITUDE".
                dataMap.putAll(aDataMap);
            }

        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        } finally {
            LogEx.d(TAG, "END setParam()");
        }
    }

    /**
     * Returns success as soon as the location request is posted, before any fix arrives, so
     * success says nothing about whether a dialog was shown; failure comes when setParam left no
     * data.
     */
    @NonNull
    @Override
    public Result doWork() {

        LogEx.d(TAG, "START doWork()");

        Result result;

        try {

            //データ受信チェック
            if (dataMap == null || dataMap.size() <= 0) {

                // データなし
                result = Result.failure();
                return result;
            }

            // 緊急連絡受信処理に移動
            startLocationUpdates(dataMap);

        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return Result.failure();
        } finally {
            LogEx.d(TAG, "END doWork()");
        }

        result = Result.success();
        return result;
    }

    /**
     * 緊急連絡受信処理に移動
     * @param aDataMap FCM通知メッセージで受取ったデータ
     */
    private void startLocationUpdates(Map<String, String> aDataMap) {

        // Posting to the main Looper gives the location request a thread with a Looper, which
        // MySosLocationManager's null Looper argument relies on.
        try {

            // 呼び出し元のスレッドにメインスレッドを指定する
            Handler handler = new Handler(Looper.getMainLooper());

            // UIスレッド上でLocationの処理を行う
            handler.post(() -> {

                LogEx.d(TAG, "START startLocationUpdates()");

                // 大文字小文字区別なしのマップとして生成する
                workDataMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                // The lambda captures aDataMap itself, so the copy reflects the map passed in even
                // if setParam swaps the static field before the post runs.
                workDataMap.putAll(aDataMap);
                workLocationManager = new MySosLocationManager(this);
                // Requests a single fix; it arrives later in this class's onLocationResult on the
                // main thread, after doWork has already returned.
                workLocationManager.startLocationUpdates();
            });

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        } finally {
            // This runs before the posted lambda, so it never stops the manager about to be
            // created.
            if (mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }

            LogEx.d(TAG, "END startLocationUpdates()");
        }
    }

    @Override
    public void onLocationResult(LocationResult aLocationResult) {

        // These locals shadow the static fields of the same names, so everything below uses this
        // worker's own copies.
        Map<String, String> dataMap = workDataMap;
        MySosLocationManager mySosLocationManager = workLocationManager;

        try {

            LogEx.d(TAG, "START onLocationResult()");

            Location location;

            // A null result falls back to Common.getBestLocation; if that also gives nothing, the
            // method returns and the finally block still stops updates.
            if (aLocationResult == null) {

                if (mySosLocationManager != null) {
                    mySosLocationManager.stopLocationUpdates();
                }

                // 最後に取得できた位置情報を使用する
                location = Common.getBestLocation(context);
                LogEx.d(TAG, "location(LastLocation): " + location);

                if (location == null) {
                    return;
                }

            } else {

                location = aLocationResult.getLastLocation();
                LogEx.d(TAG, "location: " + location);
            }

            try {

                ActivityDspInf dspInf = new ActivityDspInf();
                LogEx.d("連絡受付", "dspInf = " + dspInf + "dsp=" + dspInf.get());
                // 連絡受付画面に表示するactivityをセットする
                Class<?> lPushClass = GcmDialogActivity.class;

                // 活動実施決定後のActivityに切替える
                if (dspInf.get()) {
                    lPushClass = GcmDialogActivityEx.class;
                }

                // Without copied data nothing can be compared, so no dialog is shown.
                if (dataMap == null) {
                    return;
                }

                // Double.valueOf throws on a missing or non-numeric value; the inner catch logs it
                // and the dialog is skipped.
                Double latitude = Double.valueOf(dataMap.get("latitude"));
                Double longitude = Double.valueOf(dataMap.get("longitude"));
                LogEx.d(TAG, "latitude: " + latitude + " , longitude: " + longitude);

                // 現在地と通知された地点との距離を求める
                final float[] results = new float[1];
                // distanceBetween writes the distance in metres into results[0].
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, results);
                // ※results方配列[1]が下記GCMで受取るDISTANCEより長い場合は、通知しない
                Long regId = Long.valueOf(dataMap.get("distance"));
                // The alert's distance field is the radius: with distance "500", a fix 320 m away
                // passes (320 < 500), while one 500 m or more away shows nothing.
                if (results[0] < regId) {

                    String ecode = dataMap.get("ecode");
                    String message = dataMap.get("message");
                    long emergencyCallId = 0;
                    // A missing or non-numeric emergencycallid leaves the id at 0 instead of
                    // throwing.
                    if (Util.isNumeric(dataMap.get("emergencycallid"))) {
                        emergencyCallId = Long.parseLong(dataMap.get("emergencycallid"));
                    }
                    // dateregistered_ut is in seconds; multiplying by 1000 gives the milliseconds
                    // Calendar uses, so 90 becomes 90000.
                    long lDateRegistered = Long.parseLong(dataMap.get("dateregistered_ut")) * 1000L;
                    String manualCall = dataMap.get("manualcall");
                    String additionalInfo = "0";

                    MySosApplication mySosApplication = MySosApplication.getInstance();
                    // The rescue is stored before the expiry test, so an expired alert is still
                    // recorded; insertRescue's boolean reaches the dialog as INTENT_KEY_REDIRECT.
                    boolean redirect = mySosApplication.getMySosDb().insertRescue(ecode, latitude, longitude, lDateRegistered, message, emergencyCallId, manualCall, additionalInfo);
                    String locationText = dataMap.get("location");

                    Calendar currentTime = Calendar.getInstance();
                    // Now is captured before currentTime is reused for the expiry, because getTime
                    // returns a separate Date that keeps the earlier value.
                    Date date = currentTime.getTime();

                    currentTime.setTimeInMillis(lDateRegistered);
                    // Alerts stay showable for 11 minutes: registered at 10:00, one handled at
                    // 10:10 is shown, while at 10:11 or later before() is false and nothing
                    // appears.
                    currentTime.add(Calendar.MINUTE, 11);

                    Date expirationTime = currentTime.getTime();

                    if (date.before(expirationTime)) {

                        Intent intent = new Intent(mySosApplication, lPushClass);
                        intent.putExtra("INTENT_KEY_TYPE", "2");
                        intent.putExtra("INTENT_KEY_ECODE", ecode);
                        intent.putExtra("INTENT_KEY_MESSAGE", message);
                        intent.putExtra("INTENT_KEY_MANUAL_CALL", manualCall);
                        intent.putExtra("INTENT_KEY_LOCATION", locationText);
                        intent.putExtra("INTENT_KEY_EMERGENCY_CALLID", emergencyCallId);
                        intent.putExtra("INTENT_KEY_REDIRECT", redirect);
                        // The Intent is built on the application object, and starting an activity
                        // from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // 連絡受付ダイアログを表示する
                        CallDialogActivity callDialogActivity = new CallDialogActivity(context);
                        // manualcall "1" passes true to showDialogActivity and any other value
                        // false; a missing key throws here and is logged by the inner catch.
                        if (manualCall.equals("1")) {
                            callDialogActivity.showDialogActivity(intent, true);
                        } else {
                            callDialogActivity.showDialogActivity(intent, false);
                        }
                    }
                }

            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }

            // Runs after the inner try even when it threw, so a bad payload still releases the
            // location request.
            mySosLocationManager.stopLocationUpdates();

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        } finally {
            // The finally block also covers the early returns above, so every exit removes the
            // location callback whenever a manager exists.
            if (mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }

            LogEx.d(TAG, "END onLocationResult()");
        }
    }
}
