/*
 * Handles actions sent from call notifications. Every broadcast first sets the auto-call
 * notification cancel flag. DELETE_NOTIFICATION and DECLINE_CALL send a decline for the room named
 * in the key_room_name extra and mark the call execution as ended;
 * DELETE_NOTIFICATION_REPORT_LOCATION sends the no-action reply to the location request; any other
 * action only marks the call as ended. Afterwards the FcmService service is stopped if its intent
 * is still held. The two API helpers send requests whose listeners only log the outcome.
 */
package net.elrivex.mysos.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

/**
 * NotificationReceiverクラス.
 *
 * @see BroadcastReceiver
 */
public class NotificationReceiver extends BroadcastReceiver {
    /** Logのデバッグ用のTAG. */
    private static final String TAG = NotificationReceiver.class.getSimpleName();

    /** 呼び出しキャンセルのARG. */
    public static final String DELETE_NOTIFICATION = "delete_notification";
    /** 緊急電話DECLINE.*/
    public static final String DECLINE_CALL = "decline_call";
    /** 呼び出しキャンセルの位置情報登録解除のARG. */
    public static final String DELETE_NOTIFICATION_REPORT_LOCATION = "delete_notification_report_location";
    /** ノーアクションARG. */
    public static final String NONE = "none";

    /**
     * 受信処理.
     *
     * @param context コンテキスト
     * @param intent intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LogEx.d(TAG, "call NotificationReceiver.onReceive");
        // Push通知のダイアログキャンセルのフラグを立てる
        PreferenceUtil.setAutoCallNotificationCancelFlag(context, true);
        String action = intent.getAction();
        // A switch on a String throws NullPointerException when the intent carries no action.
        switch (action){
            case DELETE_NOTIFICATION:
                // 緊急連絡/呼び出しキャンセル
                if (intent.hasExtra("key_room_name")) {
                    String roomName = intent.getStringExtra("key_room_name");
                    // An empty room name skips the decline request here.
                    if (!TextUtils.isEmpty(roomName)) {
                        this.execCallDeclineApi(context, roomName);
                    }
                }
                PreferenceUtil.setZenleVikTalk(context, false);
                // 呼び出し実行を終了にする
                PreferenceUtil.setCallExecutionFlag(context, true);
                // アクティビティ起動を促す
                Common.notifyDisp(context.getApplicationContext(), R.string.Info_IncomingCall, null, true, true);
                // 自動発信ダイアログの場合
                if (intent.hasExtra("key_auto_call_flag")) {
                    // 自動発信フラグあり
                    if ("1".equals(intent.getStringExtra("key_auto_call_flag"))) {
                        // The auto-call notification id goes to notifyDel only when
                        // key_auto_call_flag is exactly "1"; any other value or a missing extra
                        // leaves it.
                        int notifyId = Common.NOTIFICATION_ID_RESCURE_TALK_AUTO;
                        // ダイアログNotificationを削除する
                        Common.notifyDel(context, notifyId);
                    }
                }
                break;
            case DECLINE_CALL:
                // Defaults to the normal talk notification id; a key_auto_call_flag of "1"
                // switches it to the auto id, so exactly one of the two is passed to notifyDel.
                int notifyId = Common.NOTIFICATION_ID_RESCURE_TALK;
                // 自動発信ダイアログの場合
                if (intent.hasExtra("key_auto_call_flag")) {
                    // 自動発信フラグあり
                    if ("1".equals(intent.getStringExtra("key_auto_call_flag"))) {
                        notifyId = Common.NOTIFICATION_ID_RESCURE_TALK_AUTO;
                    }
                }
                Common.notifyDel(context, notifyId);
                try {
                    // The service is stopped before the decline request, and the shared reference
                    // is cleared so the check after the switch does not stop it again.
                    if (FcmService.serviceIntent != null) {
                        context.stopService(FcmService.serviceIntent);
                        FcmService.serviceIntent = null;
                    }
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
                // 緊急連絡/DECLINE
                if (intent.hasExtra("key_room_name")) {
                    String roomName = intent.getStringExtra("key_room_name");
                    // Unlike DELETE_NOTIFICATION, any value present, even an empty one, is passed
                    // on.
                    this.execCallDeclineApi(context, roomName);
                }
                //途中で切ったか否かのフラグを立てる
                PreferenceUtil.setZenleVikTalk(context, false);
                // 呼び出し実行を終了にする
                PreferenceUtil.setCallExecutionFlag(context, true);
                break;
            case DELETE_NOTIFICATION_REPORT_LOCATION:
                // 緊急/呼び出しキャンセル位置情報登録解除
                // 位置情報要求をノーアクションにするAPI発行
                this.execSetImmigrationGeoNoticeConfirmApi(context);
                // This action leaves the call flags unchanged.
                break;
            default:
                //途中で切ったか否かのフラグを立てる
                PreferenceUtil.setZenleVikTalk(context, false);
                // 呼び出し実行を終了にする
                PreferenceUtil.setCallExecutionFlag(context, true);
                break;
        }
        // Runs after every action; after DECLINE_CALL the reference is normally already null, so
        // this mostly stops a service left running by the other actions.
        try {
            // 応答待ち中のserviceが動いているなら、停止させる
            if (FcmService.serviceIntent != null) {
                context.stopService(FcmService.serviceIntent);
                FcmService.serviceIntent = null;
            }
        } catch (Exception e) {
            // Exceptions are only logged, so the receiver always returns normally.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 緊急連絡/呼び出しキャンセルAPI実行.
     *
     * @param context コンテキスト
     * @param roomName ルーム名
     */
    private void execCallDeclineApi(Context context, String roomName) {
        // A new WebAPI is built per request; the listener checks the reply status through the same
        // instance and only logs the result, with no retry.
        final WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                if (webApi.CheckStatus(json)) {
                    LogEx.d("MySOS", "Decline Success");
                } else {
                    LogEx.d("MySOS", "Decline Failed");
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                LogEx.d("MySOS", "Decline Error");
            }
            @Override
            public void onCancel(JSONObject json) {
                LogEx.d("MySOS", "Decline Cancel");
            }
        };
        webApi.CallDecline(roomName, false);
    }

    /**
     * 位置情報要求をノーアクション更新API実行.
     *
     * @param context コンテキスト
     */
    private void execSetImmigrationGeoNoticeConfirmApi(Context context) {
        final WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                if(webApi.CheckStatus(json)) {
                    LogEx.d("MySOS", "SetImmigrationGeoNoticeConfirm Success");
                } else {
                    LogEx.d("MySOS", "SetImmigrationGeoNoticeConfirm Failed");
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                LogEx.d("MySOS", "SetImmigrationGeoNoticeConfirm Error");
            }
            @Override
            public void onCancel(JSONObject json) {
                LogEx.d("MySOS", "SetImmigrationGeoNoticeConfirm Cancel");
            }
        };
        // When the token refresh listener fires, the same request is sent again on this instance,
        // whatever status it receives.
        webApi.refreshTokenListener = status -> webApi.SetImmigrationGeoNoticeConfirm();
        webApi.SetImmigrationGeoNoticeConfirm();
    }
}
