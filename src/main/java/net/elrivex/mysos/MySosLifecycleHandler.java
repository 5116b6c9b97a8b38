/*
 * Tracks activity lifecycle for the whole app through static counters, and tells the server a call
 * was declined or ended when a call screen is finally closed. Registered from the application's
 * onCreate, it counts started/stopped and resumed/paused events. Visibility and foreground are
 * derived from which count is ahead, and the counters only grow. onActivityDestroyed picks
 * execCallEnd or execCallDecline by activity type and call state; both send the request and only
 * log its outcome.
 */
package net.elrivex.mysos;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.twilio.video.Room;

import net.elrivex.mysos.activity.ConsentStatementWebActivity;
import net.elrivex.mysos.activity.FamilyNotificationSocketActivity;
import net.elrivex.mysos.activity.GcmDialogActivity;
import net.elrivex.mysos.activity.GcmDialogActivityEx;
import net.elrivex.mysos.activity.TwilioAutoCallActivity;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

public class MySosLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = MySosLifecycleHandler.class.getSimpleName();
    /**
     * Static, so the counts are shared by every instance and kept for the life of the process.
     */
    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;
    /**
     * Most recently started activity other than FamilyNotificationSocketActivity; a static
     * reference that no callback clears.
     */
    private static Activity lastOpenActivity;

    /**
     * Which call request onActivityDestroyed sends.
     */
    enum CallApi {
        CallDecline,
        CallEnd
    }

    /**
     * START_STICKY asks the system to recreate the service after its process is killed; onBind
     * returns null, so it cannot be bound.
     */
    public static class TaskKillDetectionService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            return START_STICKY;
        }
    }

    // Application ActivityLifecycleCallbacks
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Acts only when isFinishing is true, so destruction for a configuration change sends nothing.
     * A dialog of data type "4" declines the room named by GcmDialogActivity. An auto-call screen
     * without the achievement flag clears its notification, call flags and timer, then ends the
     * call if the room is still connected, else declines it. Any exception is logged.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (null == activity) {
            return;
        }

        try {
            // Stays the choice unless a still-connected room is found.
            CallApi execCallDecodeApi = CallApi.CallDecline;
            String subRoomName = "";

            if (activity instanceof GcmDialogActivity || activity instanceof GcmDialogActivityEx) {
                if (activity.isFinishing()) {
                    GcmDialogActivity gcmDialog = (GcmDialogActivity) activity;
                    String dataType = gcmDialog.getType();

                    // Other data types return without a request.
                    if ("4".equals(dataType)) {
                        subRoomName = GcmDialogActivity.getRoomName();

                        execCallDecodeApi = CallApi.CallDecline;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (activity instanceof TwilioAutoCallActivity) {
                if (activity.isFinishing()) {
                    // With the achievement flag set, nothing is cleaned up or sent.
                    if (!PreferenceUtil.isAutoCallAchievementFlag(activity)) {
                        final int talkingNotify = ((TwilioAutoCallActivity) activity).talkingNotify;
                        Common.notifyDel(activity, talkingNotify);
                        PreferenceUtil.setZenleVikTalk(activity, false);
                        PreferenceUtil.setCallStatus(activity, 0);
                        TwilioAutoCallActivity.stopCountDownTimer();
                        subRoomName = ((TwilioAutoCallActivity) activity).getRoomName();

                        // A null or already disconnected room leaves CallDecline selected.
                        if (TwilioAutoCallActivity.room != null && TwilioAutoCallActivity.room.getState() != Room.State.DISCONNECTED) {
                            execCallDecodeApi = CallApi.CallEnd;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (activity instanceof ConsentStatementWebActivity) {
                if (activity.isFinishing()) {
                    // Only clears the stored id; subRoomName stays empty, so the check below
                    // returns without a request.
                    PreferenceUtil.setQROutServiceId(activity, null);
                } else {
                    return;
                }
            } else {
                return;
            }

            // Without a room name no request is made.
            if (TextUtils.isEmpty(subRoomName)) {
                return;
            }

            if (CallApi.CallEnd.equals(execCallDecodeApi)) {
                execCallEnd(activity, subRoomName);
            } else {
                execCallDecline(activity, subRoomName);
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Sends CallEnd for the room; the listener only logs success, failure, error or cancel, so the
     * outcome changes no state here.
     */
    private void execCallEnd(Activity activity, String subRoomName) {
        WebAPI webApi = new WebAPI(activity);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs type, JSONObject result) {
                if (webApi.CheckStatus(result))
                    LogEx.d("MySOS", "CallEnd Success");
                else {
                    LogEx.d("MySOS", "CallEnd Failed");
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs type, ErrorResponse errorResponse) {
                LogEx.d("MySOS", "CallEnd Error");
            }

            @Override
            public void onCancel(JSONObject result) {
                LogEx.d("MySOS", "CallEnd Cancel");
            }
        };
        webApi.CallEnd(subRoomName, false);
    }

    /**
     * Same as execCallEnd but sends CallDecline.
     */
    private void execCallDecline(Activity activity, String roomName) {
        WebAPI webApi = new WebAPI(activity);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs type, JSONObject result) {
                if (webApi.CheckStatus(result))
                    LogEx.d("MySOS", "CallDecline Success");
                else {
                    LogEx.d("MySOS", "CallDecline Failed");
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs type, ErrorResponse errorResponse) {
                LogEx.d("MySOS", "CallDecline Error");
            }

            @Override
            public void onCancel(JSONObject result) {
                LogEx.d("MySOS", "CallDecline Cancel");
            }
        };
        webApi.CallDecline(roomName, false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;

        // Logged after the increment, so it reflects the state once this activity has paused. It
        // also reads false briefly while switching screens, e.g. resumed 3 and paused 3, because
        // the old activity pauses before the new one resumes.
        LogEx.w("test", "application is in foreground: " + (resumed > paused));

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;

        // FamilyNotificationSocketActivity is never recorded, so the previous activity stays as
        // the last open one.
        if (null != activity && !(activity instanceof FamilyNotificationSocketActivity)) {
            lastOpenActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Determine if the application is visible, i.e. at least one Activity is in the Started state.
     *
     * @return True if the application is visible (at least one Activity in the Started state), false otherwise.
     */
    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    /**
     * Determine if the application is in the foreground, i.e. at least one Activity is in the
     * Resumed state.
     *
     * @return True if the application is in the foregound (at least one Activity in the Resumed state), false otherwise.
     */
    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }

    public static boolean isApplicationActiveBack() {
        // True only when exactly one activity is started, e.g. started 5 and stopped 4.
        return started - stopped == 1;
    }

    /**
     * May return an activity that has since stopped or finished, since the field is not cleared.
     */
    public static Activity getLastOpenActivity() {
        return lastOpenActivity;
    }
}
