package net.elrivex.mysos.dialog;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.TwilioAutoCallActivity;
import net.elrivex.mysos.activity.TwilioCallActivity;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.CallData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.receiver.NotificationReceiver;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

/**
 * Used as a helper built with a caller's Context rather than launched as a screen; every system
 * call goes through con, so con must be set before any method runs.
 */
public class CallDialogActivity extends BaseFragmentActivity {

    public static final String INTENT_FROM_ACCEPT_ACTION = "INTENT_FROM_ACCEPT_ACTION";

    private static final String TAG = "CallDialogActivity";

    /**
     * Static, so stored intents are shared by every instance and outlive each one; the constructor
     * creates the list only once.
     */
    static List<Intent> intentQ;
    private String roomName = "";
    private CallData callData;
    Context con;

    public CallDialogActivity(Context con) {
        super();
        this.con = con;
        if(intentQ == null){
            intentQ = new ArrayList<Intent>();
        }
    }

    public void showDialogActivity(Intent intent, boolean shouldUpdateDialogMessage) {

        //skyway通信中ならインテントを保管し、通信終了後に表示する。
        if(PreferenceUtil.isZenleVikTalk(con)){
            //インテントを保管する。
            if(intentQ != null) {
                intent.putExtra("INTENT_KEY_TALKING_STORE", true);
                intentQ.add(intent);
            }
        } else {

            //サブタイプ4の場合は通話状態をリセットし、自動通話画面を閉じる。
            if (intent.hasExtra("subtype")) {
                String sustype = intent.getStringExtra("subtype");
                if (!TextUtils.isEmpty(sustype)) {
                    if ("4".equals(sustype)) {
                        PreferenceUtil.setZenleVikTalk(con, false);
                        PreferenceUtil.setCallStatus(con, 0);

                        if(twilioAutoCallActivity != null) {
                            twilioAutoCallActivity.finish();
                        }
                    }
                }
            }

            // Call status 2 or 3 suppresses the dialog entirely; the intent is dropped, not
            // queued.
            int nCallStat = PreferenceUtil.getCallStatus(con);
            if(2 != nCallStat && 3 != nCallStat) {
                // INTENT_KEY_TYPE must be present here, because equals is called on the extra
                // directly.
                if(intent.getStringExtra("INTENT_KEY_TYPE").equals("4")) {
                    PreferenceUtil.setZenleVikTalk(con, true);
                }

                if (shouldUpdateDialogMessage) {
                    //リダイレクト通報か、かかりつけ通報かを判断している。
                    if (intent.getBooleanExtra("INTENT_KEY_REDIRECT", false)) {
                        //リダイレクト通報
                        PreferenceUtil.putPushDialogActiveMessage(con, "1");
                    } else {
                        //かかりつけ通報
                        PreferenceUtil.putPushDialogActiveMessage(con, "2");
                    }
                }

                // From Android 10 (Q) on, an app in the background cannot start an activity
                // directly, so the intent is shown as a full-screen notification instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !MySosLifecycleHandler.isApplicationInForeground()) {
                    //バックグラウンドでは通知として表示する
                    displayNotification(intent);
                } else {
                    con.startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Builds a notification for types 1, 2, 3, 4 and 13; any other type returns before anything is
     * posted.
     */
    private void displayNotification(final Intent intent){
        String mesType = intent.getStringExtra("INTENT_KEY_TYPE");

        String channelId = "";
        String autoCallFlag = "";
        // A null INTENT_KEY_TYPE makes this switch throw a NullPointerException.
        switch (mesType) {
            case "1":
            case "13":
                channelId = con.getString(R.string.notification_call_channel_id_vibration_v2);
                break;

            case "2":
            case "4":
                channelId = con.getString(R.string.notification_rescue_call_channel_id_vibration);
                break;

            case "3":
                channelId = con.getString(R.string.notification_rescue_accept_channel_id);
                break;

            default:
                return;
        }

        // create notification
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(con, channelId)
                        .setSmallIcon(R.drawable.ic_notification);

        //コモン視点切替通報時のpending intent

        boolean isCommonViewSwitch = "13".equals(mesType);
        if(isCommonViewSwitch){
            //コモン視点切替時
            PendingIntent deletePIntent = getPendingIntentWithBroadcast("", "delete_notification_report_location", "");
            mBuilder.setDeleteIntent(deletePIntent);

        } else { //Common::DELETE_NOTIFICATION アクションをセット
            // For type 4 the cancel flag is reset before a 30-second timer may be started, so a
            // cancel left over from an earlier call is not read.
            autoCallFlag = "";
            if("4".equals(mesType)) {
                PreferenceUtil.setAutoCallNotificationCancelFlag(con, false);

                if(intent.hasExtra("key_auto_call_flag") && !TextUtils.isEmpty(intent.getStringExtra("key_auto_call_flag"))) {
                    autoCallFlag = intent.getStringExtra("key_auto_call_flag");
                }

                if(intent.hasExtra("key_room_name") && !TextUtils.isEmpty(intent.getStringExtra("key_room_name"))) {
                    // roomName is an instance field, so it keeps the last non-empty value when
                    // this intent has none; the timer's decline uses it.
                    roomName = intent.getStringExtra("key_room_name");
                }

                PendingIntent deletePIntent = getPendingIntentWithBroadcast(roomName, "delete_notification", autoCallFlag);
                mBuilder.setDeleteIntent(deletePIntent);

            }else if(!"8".equals(mesType)) {
                PendingIntent deletePIntent = getPendingIntentWithBroadcast("", "none", "");
                mBuilder.setDeleteIntent(deletePIntent);

                if(intent.hasExtra("subtype")) {
                    String sustype = intent.getStringExtra("subtype");
                    if(!TextUtils.isEmpty(sustype)) {
                        if ("4".equals(sustype)) {
                            // For these types autoCallFlag "1" changes the notification id and
                            // also starts the 30-second timer.
                            autoCallFlag = "1";
                        }
                    }
                }
            }
        }

        //画面ロック中でなければ着信音を鳴らす
        if( "2".equals(mesType)
            || "4".equals(mesType) ) {

            // The ringtone is played only when the screen is unlocked and con is an FcmService;
            // with any other Context nothing sounds.
            KeyguardManager km = (KeyguardManager)con.getSystemService(Context.KEYGUARD_SERVICE);

            if(!km.isKeyguardLocked() &&
              (con instanceof FcmService)) {
                ((FcmService) con).soundCtrl(mesType);
            }
        }

        if("2".equals(mesType)) {
            mBuilder.setContentTitle(con.getString(R.string.RequestHelp));

            String strLocationInfo = intent.getStringExtra("INTENT_KEY_LOCATION");
            if (!TextUtils.isEmpty(strLocationInfo)) {
                String strMessage = intent.getStringExtra("INTENT_KEY_MESSAGE");
                // With an empty location the big text is not set, and only the title shows.
                mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(strLocationInfo+"\n"+strMessage));
            }

        } else {
            String mes = intent.getStringExtra("INTENT_KEY_MESSAGE");
            mBuilder.setContentTitle(mes);

            RemoteViews notificationLayoutExpanded = new RemoteViews(con.getPackageName(), R.layout.custom_headsup_notification);
            notificationLayoutExpanded.setTextViewText(R.id.customHeadsUpTitleText, mes);
            mBuilder.setCustomHeadsUpContentView(notificationLayoutExpanded);
            mBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        }

        //自動着信時のみアクション追加
        if("4".equals(mesType)) {
            //自動着信時のみアクション追加
             callData = createCallData(intent);

             // 拒否ボタン：プッシュ通知内
             PendingIntent reject = getPendingIntentWithBroadcastDecline(callData.getRoomName(), "decline_call", autoCallFlag);
             mBuilder.addAction(R.drawable.ic_notification,
                     Common.getString(R.string.DenialCall, con), reject);

             // 応答ボタン：プッシュ通知内[応答]

            Intent targetIntent = setCallActivityIntent(true);
            targetIntent.putExtra(INTENT_FROM_ACCEPT_ACTION, true);

            // The current time is used as the request code, so each accept PendingIntent is
            // separate and does not replace an earlier one.
            PendingIntent accept = PendingIntent.getActivity(
                            con,
                            (int) System.currentTimeMillis(),
                            targetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            mBuilder.addAction(R.drawable.ic_notification,
                     Common.getString(R.string.ResponseCall, con), accept);
        }

        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setCategory(NotificationCompat.CATEGORY_ALARM);
        // Content intent and full-screen intent both reopen the original intent, which lets the
        // dialog appear over the lock screen.
        mBuilder.setFullScreenIntent(PendingIntent.getActivity(con, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE),true);
        mBuilder.setAutoCancel(true);

        // Gets an instance of the NotificationManager service
        Notification notification  = mBuilder.build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(con);
        // The id comes from type and flag, so the timer below can remove this exact notification
        // again.
        notificationManager.notify(Common.getNotificationId(mesType, autoCallFlag), notification);

        if("1".equals(autoCallFlag)) {//自動通話フラグが"1"の場合だけ３０秒タイマー起動
            // 30秒後にNotificationを削除する Runnbleを起動
            final String notifyAutoCallFlag = autoCallFlag;
            try {
                Handler handle = new Handler(Looper.myLooper());
                // runnable is a field, so a later notification with flag "1" replaces it;
                // removeCallbacks then acts on the newest one.
                runnable = () -> {
                    // The application context is used because the timer may fire after con is
                    // gone.
                    Context con = MySosApplication.getInstance().getApplicationContext();

                    try {
                        if (FcmService.serviceIntent != null) {
                            con.stopService(FcmService.serviceIntent);
                            FcmService.serviceIntent = null;
                        }
                    }catch(Exception e){
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }

                    if(PreferenceUtil.isAutoCallNotificationCancelFlag(con)){//３０秒以内に発信をキャンセルした

                        // The cancel happened within 30 seconds; the runnable has already run, so
                        // this only removes any other pending posts.
                        handle.removeCallbacks(runnable);
                    } else {//キャンセルされずに30秒経ったので通話を拒否し、着信通知を表示する。
                        PreferenceUtil.setZenleVikTalk(con, false);

                        Common.notifyDel(con, Common.getNotificationId(mesType, notifyAutoCallFlag));
                        Common.notifyDisp(con.getApplicationContext(), R.string.Info_IncomingCall, null, true, true);
                        WebAPI api = new WebAPI(con, true);
                        api.responseListener = new WebAPI.ResponseListener() {
                            @Override
                            public void onResponse(WebAPI.WebAPIs apiName, JSONObject json) {}
                            @Override
                            public void onError(WebAPI.WebAPIs apiName, ErrorResponse e) {}
                            @Override
                            public void onCancel(JSONObject json) {}
                        };

                        // Declines using the roomName field as it is when the timer fires, not
                        // when the timer was set.
                        api.CallDecline(roomName, false);
                    }
                    
                };
                // 30 * 1000 = 30000 ms. Looper.myLooper() is null on a thread without a looper;
                // the Handler constructor then throws, and the catch below logs it.
                handle.postDelayed(runnable, 30 * 1000);//30秒後に実行
            }catch(Exception e){
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Copies only the extras that are present into the shared callData, leaving other fields as
     * they were.
     */
    private CallData createCallData(Intent intent) {
        if(callData == null) {
            callData = new CallData();
        }
        if(intent.hasExtra("key_emergency_code")) {
            callData.setECode(intent.getStringExtra("key_emergency_code"));
        }
        if(intent.hasExtra("key_room_name")) {
            callData.setRoomName(intent.getStringExtra("key_room_name"));
        }
        if(intent.hasExtra("key_room_option")) {
            callData.setRoomOption(intent.getStringExtra("key_room_option"));
        }
        if(intent.hasExtra("key_room_anon")) {
            callData.setRoomAnon(intent.getStringExtra("key_room_anon"));
        }
        if(intent.hasExtra("key_access_token")) {
            callData.setAccessToken(intent.getStringExtra("key_access_token"));
        }
        if(intent.hasExtra("key_auto_call_flag")) {
            callData.setAutoCallFlag(intent.getStringExtra("key_auto_call_flag"));
        }
        if(intent.hasExtra("key_immigration_flag")) {
            callData.setImmigrationFlag(intent.getStringExtra("key_immigration_flag"));
        }
        if(intent.hasExtra("key_date_registerd_ut")) {
            callData.setDateRegisteredUt(intent.getStringExtra("key_date_registerd_ut"));
        }

        return callData;
    }

    /**
     * Starts every held intent in order and then empties the list. It does not check call status
     * again.
     */
    public void callStoreDialog(){
        //保管したインテントを取り出して表示する。
        if(intentQ != null) {
            for (Intent intent : intentQ) {
                con.startActivity(intent);
            }
            intentQ.clear();
        }
    }

    private PendingIntent getPendingIntentWithBroadcast(String roomName, String action, String autoCallFlag) {
        Intent intent = new Intent(con, NotificationReceiver.class);
        intent.putExtra("key_room_name", roomName);
        intent.putExtra("key_auto_call_flag", autoCallFlag);
        intent.setAction(action);
        // Request code 0 with FLAG_UPDATE_CURRENT: every delete intent with the same action shares
        // one PendingIntent, and the newest extras replace the older ones.
        return PendingIntent.getBroadcast(con, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent getPendingIntentWithBroadcastDecline(String roomName, String action, String autoCallFlag) {
        Intent intent = new Intent(con, NotificationReceiver.class);
        intent.putExtra("key_room_name", roomName);
        intent.putExtra("key_auto_call_flag", autoCallFlag);
        intent.setAction(action);
        // Request code 1 with FLAG_CANCEL_CURRENT keeps the decline intent separate from the
        // code-0 delete intents and replaces the previous decline intent completely.
        return PendingIntent.getBroadcast(con, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public int getIntentQCount(){
        // Throws if intentQ is null, which happens only if no instance has been constructed.
        return intentQ.size();
    }

    private Runnable runnable;

    private Intent setCallActivityIntent(boolean isAccept){
        Class targetClass;

        // The auto-call screen is chosen only when there is an access token and auto-call flag
        // "1"; otherwise the normal call screen is used.
        if(!android.text.TextUtils.isEmpty(callData.getAccessToken())
                && "1".equals(callData.getAutoCallFlag())) {
            targetClass = TwilioAutoCallActivity.class;
        } else {
            targetClass = TwilioCallActivity.class;
        }

        Intent intent = new Intent(con, targetClass);
        if(isAccept) {
            intent.putExtra("key_call_type", "0");
            intent.putExtra("key_room_name", callData.getRoomName());
            intent.putExtra("key_room_option", callData.getRoomOption());
            intent.putExtra("key_room_anon", callData.getRoomAnon());
            intent.putExtra("key_access_token", callData.getAccessToken());
            intent.putExtra("key_auto_call_flag", callData.getAutoCallFlag());
            intent.putExtra("key_immigration_flag", callData.getImmigrationFlag());
            intent.putExtra("key_date_registerd_ut", callData.getDateRegisteredUt());
        } else {
            intent.putExtra("key_call_type", "1");
        }
        intent.putExtra("key_emergency_code", callData.getECode());
        return intent;
    }
}
