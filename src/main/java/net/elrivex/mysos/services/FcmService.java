/*
 * Receives Firebase Cloud Messaging data messages and routes each one by its "type" value to a
 * handler that shows a dialog activity, posts a notification, plays a sound, queues background
 * work or calls a web API. onMessageReceived moves all work onto the main looper. Each run first
 * clears the high-speed cancel flag, picks the dialog activity class from the foreground state and
 * creates a fresh CallDialogActivity, storing them in instance fields that the handlers read
 * later. Sounds go through TalkService, started with the static serviceIntent, which is stopped
 * before each new start and again on call cancel. Subtype 10 messages start a hospital attendance
 * history fetch, and its success callback replaces the rows in MySosDb.
 */
package net.elrivex.mysos.services;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.FamilyNotificationSocketActivity;
import net.elrivex.mysos.activity.GcmDialogActivity;
import net.elrivex.mysos.activity.GcmDialogActivityEx;
import net.elrivex.mysos.activity.PassCodeInputActivity;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.activity.TwilioAutoCallActivity;
import net.elrivex.mysos.activity.TwilioCallActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.CallDialogActivity;
import net.elrivex.mysos.dialog.GcmDialogFragment;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.managers.FcmWorkManager;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.GetAttendHospitalApi;
import net.elrivex.mysos.network.data.HospitalData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.ActivityDspInf;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.SoundUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * The instance fields type, useDialogClass and callDialogActivity are overwritten for every
 * incoming message, so the handlers and sound helpers must only run after onMessageReceived has
 * set them for the message being handled.
 */
public class FcmService extends FirebaseMessagingService implements GetAttendHospitalApi.GetAttendHospitalApiCallback {
    @SuppressWarnings("FieldCanBeLocal")
    private final static String TAG = "FcmService";

    /**
     * Payload key names. The handlers that take a Map look these up in a case-insensitive copy of
     * the data, while exeMessage reads them from an intent Bundle, where keys are case-sensitive.
     */
    public final static String KEY_MSG_FROM = "from";
    public final static String KEY_MSG_TYPE = "type";
    public final static String KEY_MSG_DEPARTMENT = "department";
    public final static String KEY_MSG_HOSPITAL = "hospital";
    public final static String KEY_MSG_DATE = "date";
    public final static String KEY_MSG_LATITUDE = "latitude";
    public final static String KEY_MSG_LONGITUDE = "longitude";
    public final static String KEY_MSG_DISTANCE = "distance";
    public final static String KEY_MSG_E_CODE = "ecode";
    public final static String KEY_MSG_APPID = "appId";
    public final static String KEY_MSG_DATEREGISTERED_UT = "dateregistered_ut";
    public final static String KEY_MSG_MESSAGE = "message";
    public final static String KEY_MSG_KEY = "key";
    public final static String KEY_MSG_LOCATION = "location";
    public final static String KEY_MSG_ACCESS_TOKEN = "access_token";
    public final static String KEY_MSG_ROOM_NAME = "room_name";
    public final static String KEY_MSG_ROOM_OPTION = "room_option";
    public final static String KEY_MSG_PEER_ID = "peer_id";
    public final static String KEY_MSG_ROOM_ANON = "room_anon";
    public final static String KEY_MSG_AUTO_CALL_FLG = "autocall_flg";
    public final static String KEY_MSG_IMMIGRATION_FLG = "immigration_flg";
    public final static String KEY_MSG_EMERGENCY_CALLID = "emergencycallid";
    public final static String KEY_MSG_MYSOS_OUT_ID = "mysosoutid";
    public final static String KEY_MSG_OUT_SERVICE_STAFF_ID = "outservicestaffid";
    public final static String KEY_MSG_RESERVATION_ID = "reservation_id";
    public final static String KEY_MSG_RESERVATION_DATE = "reservation_date";
    public final static String KEY_MSG_RESERVATION_ENDDATE = "reservation_enddate";
    public final static String KEY_MSG_MANUAL_CALL = "manualcall";
    public final static String KEY_MSG_SUB_TYPE = "subtype";
    public final static String KEY_MSG_MESSAGEID = "messageid";
    public final static String KEY_MSG_HTMLTEXT = "htmltext";
    public final static String KEY_MSG_FAMILY_USER_ID = "family_user_id";
    /**
     * An intent extra name written by showFamilyInfoNotification, not a payload key.
     */
    public final static String INTENT_KEY_FAMILY_USER_TAKEOVER_FLG = "familyUserTakeoverFlg";

    /**
     * String constants compared with payload values: in exeMessage, SUB_TYPE_4 and SUB_TYPE_10 are
     * matched against the subtype, SUB_TYPE_7 against the message type, and SUB_TYPE_0 against the
     * message id.
     */
    public final static String SUB_TYPE_0 = "0";
    public final static String SUB_TYPE_1 = "1";
    public final static String SUB_TYPE_2 = "2";
    public final static String SUB_TYPE_3 = "3";
    public final static String SUB_TYPE_4 = "4";
    public final static String SUB_TYPE_5 = "5";
    public final static String SUB_TYPE_6 = "6";
    public final static String SUB_TYPE_7 = "7";
    public final static String SUB_TYPE_8 = "8";
    public final static String SUB_TYPE_9 = "9";
    public final static String SUB_TYPE_10 = "10";
    /**
     * Static, so it outlives a single service instance. It holds the last intent used to start
     * TalkService so that a later sound or a call cancel can stop that service. It stays null
     * until the first sound is played.
     */
    public static Intent serviceIntent = null;

    /**
     * Kept between chat messages so a new chat toast can cancel the one still showing.
     */
    private Toast toast;
    public CallDialogActivity callDialogActivity;
    /**
     * The type of the message currently being handled. callSoundService, playNoticeSound and
     * exeZenleVikCallCancel read this field rather than a parameter.
     */
    private String type;
    /**
     * Dialog activity class used by the handlers, chosen per message in onMessageReceived;
     * exeRescureTalk overwrites it.
     */
    private Class useDialogClass = null;

    /**
     * Firebase Cloud Messaging接続要求設定
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Subscribes to a topic named after the package each time the service is created, so every
        // install of this package receives topic broadcasts without a per-device token.
        FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
    }

    /**
     * メッセージ受信
     *
     * @param remoteMessage Object representing the message Firebase Cloud Messaging
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // FirebaseMessagingService calls this method off the main thread.
        super.onMessageReceived(remoteMessage);

        // Posting to the main looper runs dialogs, toasts and preference changes on the UI thread.
        // Because posts are handled first in, first out, messages are processed in the order they
        // arrived, after this method has already returned.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            LogEx.d(TAG, "START onMessageReceived()");
            try {
                // A message with no data payload, such as a notification-only message, is just
                // logged.
                if (remoteMessage.getData().size() > 0) {
                    LogEx.d(TAG, "Message data payload: " + remoteMessage.getData());
                    Context applicationContext = getApplicationContext();
                    // Cleared on every data message; exeZenleVikCallCancel sets it again only when
                    // no dialog intent is queued, so a cancel is remembered for just the call it
                    // arrives with.
                    PreferenceUtil.setHighSppedCancelFlag(applicationContext, false);

                    //保存アクティビティを取得
                    ActivityDspInf dspInf = new ActivityDspInf();

                    LogEx.d("連絡受付", "dspInf = " + dspInf + "dsp=" + dspInf.get());

                    // The default is the background dialog class; the check below switches to the
                    // Ex variant while the app is in the foreground.
                    useDialogClass = GcmDialogActivity.class;

                    if (MySosLifecycleHandler.isApplicationInForeground()) {
                        useDialogClass = GcmDialogActivityEx.class;
                    }

                    // A new dialog helper is made per message, so its intent queue count seen in
                    // exeZenleVikCallCancel reflects only this instance.
                    callDialogActivity = new CallDialogActivity(FcmService.this);

                    // A data message without a type key still resets the cancel flag and the
                    // dialog helper, but nothing else happens.
                    if (remoteMessage.getData().containsKey(KEY_MSG_TYPE)) {
                        type = remoteMessage.getData().get(KEY_MSG_TYPE);
                        LogEx.d(TAG, "type: " + type);

                        // Case-insensitive copy of the payload, so a key sent as "Message" or
                        // "ECODE" still matches the lower-case KEY_MSG_ constants in the Map-based
                        // handlers.
                        Map<String, String> data = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                        data.putAll(remoteMessage.getData());

                        // requireNonNull throws if the type key is present with a null value; the
                        // catch below logs it. Types 0, 1, 7 and 13 get the raw RemoteMessage
                        // because exeMessage reads its intent extras, and any type not listed
                        // falls through to default and is ignored.
                        switch (Objects.requireNonNull(type)) {
                            case "1":
                            case "0":
                            case "7":
                            case "13":
                                exeMessage(type, remoteMessage);
                                break;
                            case "2":
                                exeRescureCall(data);
                                break;
                            case "3":
                                exeRescureAccept(type, data);
                                break;
                            case "4":
                                exeRescureTalk(type, data);
                                break;
                            case "5":
                                exeZenleVikCallDecline(data);
                                break;
                            case "6":
                                exeZenleVikCallCancel();
                                // Runs after exeZenleVikCallCancel even when that method returns
                                // early for a connected call (status 2 or 3), so the notification
                                // with id 999, the talk flag and the ring service are cleared in
                                // every case.
                                callCancelEndProc();
                                break;
                            case "9":
                                exeChat(type, data);
                                break;
                            case "11":
                                exeGetDialysisHistory(data);
                                break;
                            case "12":
                                showFamilyInfoNotification(type, data);
                                break;
                            case "14":
                                exeWaitingRoom(data);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    LogEx.d(TAG, "受信データなし");
                }
            } catch (Exception ex) {
                // Any exception from a handler is only logged, so one malformed message cannot
                // crash the main thread and later messages are still processed.
                LogEx.d(TAG, Log.getStackTraceString(ex));
            }
            LogEx.d(TAG, "END onMessageReceived()");
        });
    }

    /**
     * skyWay着信時のキャンセル処理
     */
    private void callCancelEndProc() {
        //プッシュを削除
        Common.notifyDel(this, 999);
        //フラグを戻す
        PreferenceUtil.setZenleVikTalk(this, false);
        //待機リングを停止
        if (serviceIntent != null) {
            // The static intent is stopped but not cleared, so a later callSoundService stops it
            // again before starting a new one.
            stopService(serviceIntent);
        }
    }

    private void exeMessage(String type, RemoteMessage remoteMessage) {
        LogEx.d(TAG, "START exeMessage()");

        // Extras of the intent form of the message. Unlike the case-insensitive map, lookups here
        // must match the key case exactly.
        Bundle bundle = remoteMessage.toIntent().getExtras();
        // Without a message key, no history is written and no notification or dialog appears; only
        // the subtype 10 refresh below can still run.
        if (bundle.containsKey(KEY_MSG_MESSAGE)) {
            // 種別7以外で、メッセージIDが0でなければ受信履歴を書き込む
            if (!SUB_TYPE_7.equals(type) && bundle.containsKey(KEY_MSG_MESSAGEID)) {
                // A message id of "0" is treated as having no history entry; for example, type 1
                // with messageid "0" shows its message but writes no receive history.
                if (!SUB_TYPE_0.equals(bundle.getString(KEY_MSG_MESSAGEID))) {
                    insertReceiveHistoryMedId(this, bundle);
                }
            }

            // Posts a notification when the app is in the background unless the subtype is 4,
            // except that type 13 always gets a notification. For example, type 1 with subtype 4
            // in the background takes the dialog branch, while type 13 with subtype 4 is notified.
            // A foreground app always takes the dialog branch.
            if (!MySosLifecycleHandler.isApplicationInForeground()
                    && (!bundle.containsKey(KEY_MSG_SUB_TYPE) || !SUB_TYPE_4.equals(bundle.getString(KEY_MSG_SUB_TYPE)) || "13".equals(type))) {

                Map<String, String> data = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                data.putAll(remoteMessage.getData());

                // The redirect flag is set before the notification is posted.
                PreferenceUtil.setRedirectFlag(this, true);
                Common.notifyMessageDisp(getApplicationContext(), type, data);
                soundCtrl(type);

            } else {
                Intent intent = new Intent(getApplicationContext(), useDialogClass);
                intent.putExtra("INTENT_KEY_TYPE", type);
                intent.putExtra(KEY_MSG_SUB_TYPE, bundle.getString(KEY_MSG_SUB_TYPE));
                intent.putExtra("INTENT_KEY_MESSAGE", bundle.getString(KEY_MSG_MESSAGE));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (bundle.containsKey(KEY_MSG_MESSAGEID)) {
                    String messageId = bundle.getString(KEY_MSG_MESSAGEID);
                    // Only an id accepted by Util.isNumeric is passed on, as a long: "123" becomes
                    // 123L and "abc" is dropped. A digit string beyond the long range would make
                    // parseLong throw, and the catch in onMessageReceived would log it.
                    if (null != messageId && Util.isNumeric(messageId)) {
                        intent.putExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", Long.parseLong(messageId));
                    }
                }

                if (bundle.containsKey(KEY_MSG_HTMLTEXT)) {
                    String url = bundle.getString(KEY_MSG_HTMLTEXT);
                    if (!TextUtils.isEmpty(url)) {
                        intent.putExtra("INTENT_KEY_HTML", url);
                    }
                }

                // For subtype 4, if the most recently opened activity is a TwilioAutoCallActivity,
                // it is finished before the dialog is shown.
                if (bundle.containsKey(KEY_MSG_SUB_TYPE) && SUB_TYPE_4.equals(bundle.getString(KEY_MSG_SUB_TYPE))) {
                    Activity activity = MySosLifecycleHandler.getLastOpenActivity();
                    if (activity instanceof TwilioAutoCallActivity) {
                        activity.finish();
                    }
                }

                // On Android 10 and later in the background with the screen unlocked, types 1 and
                // 13 play their sound here, and INTENT_KEY_SOUND false tells the dialog not to
                // play it again. Otherwise the sound is left to the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !MySosLifecycleHandler.isApplicationInForeground()) {
                    if ("1".equals(type) || "13".equals(type)) {
                        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                        if (!keyguardManager.isKeyguardLocked()) {
                            soundCtrl(type);
                            intent.putExtra("INTENT_KEY_SOUND", false);
                        }
                    }
                }

                callDialogActivity.showDialogActivity(intent, false);
            }
        }

        // This runs after both branches and also when the message key is absent. For subtype 10
        // the history refresh is tried only when Util.isConnected is true.
        if( bundle.containsKey(KEY_MSG_SUB_TYPE) && SUB_TYPE_10.equals(bundle.getString(KEY_MSG_SUB_TYPE)) && Util.isConnected(this)) {
            // Started only for subtype 10 and only while Util.isConnected is true; a message
            // received offline does not refresh the history.
            execGetAttendHospitalApi();

        }

        LogEx.d(TAG, "END exeMessage()");
    }

    /**
     * 来院履歴取得APIの処理を行う
     */
    public void execGetAttendHospitalApi() {
        // This service is both the context and the callback, so the result comes back through the
        // getAttendHospitalApi methods below.
        GetAttendHospitalApi api = new GetAttendHospitalApi(this,this,true);
        api.execGetAttendHospitalApi(false);
    }

    /**
     * 来院履歴取得成功時のレスポンス
     *
     * @param data : 成功時のレスポンスデータ
     */
    @Override
    public void getAttendHospitalApiSuccessful(List<HospitalData> data) {

        // Uses the database held by the application instead of creating a new MySosDb.
        MySosDb mySosDb = ((MySosApplication)getApplication()).getMySosDb();
        if(data.size() > 0) {
            // 来院履歴あり
            List<SyriNorDto> dtoList = new ArrayList<>();
            for (HospitalData hospitalData : data) {
                SyriNorDto syriNorDto = new SyriNorDto();
                // Every row is stamped with the current family account user id rather than a value
                // from the response.
                syriNorDto.userId = Common.getFamilyAccountUserId(this);
                syriNorDto.id = Long.valueOf(hospitalData.id);
                syriNorDto.date = Long.valueOf(hospitalData.date);
                syriNorDto.department = hospitalData.department;
                syriNorDto.hospital = hospitalData.hospital;
                syriNorDto.reservationType = hospitalData.reservationData.reservation_type;
                syriNorDto.reservationId = hospitalData.reservationData.reservation_id;
                syriNorDto.reservationEndDate = Long.valueOf(hospitalData.reservationData.reservation_enddate);
                syriNorDto.reservationStatus = hospitalData.reservationData.reservation_status;
                dtoList.add(syriNorDto);
            }
            // Clear then insert, so the table mirrors the latest response; an empty response
            // leaves it empty. Cancel and error callbacks leave the stored rows untouched.
            mySosDb.clearSyriNor();
            mySosDb.insertSyriNor(dtoList);
        } else {
            // 来院履歴なし
            mySosDb.clearSyriNor();
        }
    }

    /**
     * 来院履歴取得APIキャンセル時のレスポンス
     *
     * @param response : キャンセル時のレスポンスデータ
     */
    @Override
    public void getAttendHospitalApiCancel(JSONObject response) {

        // 処理なし
    }

    /**
     * 来院履歴取得APIエラー時のレスポンス
     *
     * @param error : エラーの種類
     */
    @Override
    public void getAttendHospitalApiError(ErrorResponse error) {

        // 処理なし
    }

    /**
     * 来院履歴取得APIレスポンスエラー時のレスポンス
     *
     * @param response : エラー時のレスポンスデータ
     */
    @Override
    public void getAttendHospitalApiResponseError(JSONObject response) {

        // 処理なし
    }

    /**
     * Picks a tone from the message type, and only when the ringer mode is neither vibrate nor
     * silent. Type 4 plays the ring tone, type 2 plays the tone chosen in the SOS sound settings,
     * type 0 plays nothing, and any other type, such as 9, plays the notice tone.
     */
    public void soundCtrl(String type) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        // マナーモード・サイレント時は鳴らさない
        if (ringerMode != AudioManager.RINGER_MODE_VIBRATE && ringerMode != AudioManager.RINGER_MODE_SILENT) {
            if ("4".equals(type)) {
                callSoundService("", TalkService.RING_TONE);
            } else if ("2".equals(type)) {
                //通知設定
                int soundType = Common.getPrefInt("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_TYPE", this, Common.TYPE_SOS_SETTING_SOUND_TYPE_DEFAULT);
                // If the stored sound type matches none of the three known values, type 2 plays
                // nothing.
                if (soundType == Common.TYPE_SOS_SETTING_SOUND_TYPE_RINGTONE) {
                    // システムサウンド
                    callSoundService("", TalkService.ORG_RING_TONE);
                } else if (soundType == Common.TYPE_SOS_SETTING_SOUND_TYPE_DEFAULT) {
                    // 標準
                    callSoundService("sound/default-notice.mp3", TalkService.ASSETS_TONE);
                } else if (soundType == Common.TYPE_SOS_SETTING_SOUND_TYPE_MUSIC) {
                    // The stored music URI is passed through as the file parameter for
                    // TalkService.
                    callSoundService(Common.getPref("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_MUSIC_URI", this), TalkService.STORAGE_TONE);
                }
            } else if (!"0".equals(type)) {
                callSoundService("", TalkService.NOTICE_TONE);
            }
        }
    }

    /**
     * 音声再生のServiceを起動する
     *
     * @param sendParm : 再生するサウンドファイル
     * @param buzzerSwitch : 鳴らすサウンドの種類
     */
    void callSoundService(String sendParm, int buzzerSwitch) {
        // Stops the running TalkService first, so a new sound replaces the previous one instead of
        // overlapping it.
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }

        serviceIntent = new Intent(this, TalkService.class);
        serviceIntent.putExtra("SOUND_SWITCH", buzzerSwitch);
        // An empty path is left out, so tones that need no file (ring, original ring and notice
        // tones) get only SOUND_SWITCH.
        if (!TextUtils.isEmpty(sendParm)) {
            serviceIntent.putExtra("SEND_PARM", sendParm);
        }
        // Reads the field type, not the tone: while a type 2 or type 4 message is being handled,
        // the rescue flag is added whatever tone was chosen.
        if ("2".equals(type) || "4".equals(type)) {
            serviceIntent.putExtra("rescue_flag", true);
        }
        startService(serviceIntent);
    }

    private void exeRescureCall(Map<String, String> data) {
        LogEx.d(TAG, "START exeRescureCall()");

        // All eight keys must be present; if any one is missing, the rescue call message is
        // dropped without a log entry.
        if (data.containsKey(KEY_MSG_LATITUDE) &&
                data.containsKey(KEY_MSG_LONGITUDE) &&
                data.containsKey(KEY_MSG_DISTANCE) &&
                data.containsKey(KEY_MSG_E_CODE) &&
                data.containsKey(KEY_MSG_APPID) &&
                data.containsKey(KEY_MSG_DATEREGISTERED_UT) &&
                data.containsKey(KEY_MSG_MESSAGE) &&
                data.containsKey(KEY_MSG_EMERGENCY_CALLID) ) {

            // The payload is stored through FcmWorkManager.setParam, and then a one-time
            // FcmWorkManager request is enqueued, so the work runs under WorkManager rather than
            // on the main thread here.
            FcmWorkManager.setParam(this, data);
            WorkManager.getInstance().enqueue(OneTimeWorkRequest.from(FcmWorkManager.class));
        }

        LogEx.d(TAG, "END exeRescureCall()");
    }

    private void exeRescureAccept(String type, Map<String, String> data) {
        LogEx.d(TAG, "START exeRescureAccept()");

        if (data.containsKey(KEY_MSG_E_CODE)) {
            String eCode = data.get(KEY_MSG_E_CODE);
            // Acceptance is tracked per emergency code, so a repeated type 3 message for the same
            // code skips the dialog.
            boolean isAccepted = PreferenceUtil.getIsAccepted(this, eCode);

            // 同じ緊急コールを二回受信した場合、二回目はこの処理に入らないようにする。
            if (!isAccepted) {
                // Marked as accepted before the dialog is shown, so a duplicate that arrives while
                // the dialog is open is already filtered out.
                PreferenceUtil.setIsAccepted(this, eCode, true, false);

                Intent acceptIntent = new Intent(getApplicationContext(), useDialogClass);
                acceptIntent.putExtra("INTENT_KEY_TYPE", type);
                acceptIntent.putExtra("INTENT_KEY_MESSAGE", data.get(KEY_MSG_MESSAGE));
                acceptIntent.putExtra("INTENT_KEY_ECODE", data.get(KEY_MSG_E_CODE));
                acceptIntent.putExtra("INTENT_KEY_FROM_SIG_ID", data.get(KEY_MSG_FROM));
                acceptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (data.containsKey(KEY_MSG_EMERGENCY_CALLID)) {
                    String embulanceId = data.get(KEY_MSG_EMERGENCY_CALLID);
                    // A missing, null or non-numeric call id is sent as 0; for example, "42"
                    // becomes 42L and "x" becomes 0.
                    long emergencyCallId = 0;
                    if (null != embulanceId && Util.isNumeric(embulanceId)) {
                        emergencyCallId = Long.parseLong(embulanceId);
                    }
                    acceptIntent.putExtra("INTENT_KEY_EMERGENCY_CALLID", emergencyCallId);
                }
                callDialogActivity.showDialogActivity(acceptIntent, false);
            }
        }

        LogEx.d(TAG, "END exeRescureAccept()");
    }

    private void exeRescureTalk(String type, Map<String, String> data) {
        LogEx.d(TAG, "START exeRescureTalk()");
        // While a call is in progress or dialing, the new talk request is declined on the server
        // using its room name, and no dialog is shown.
        if (PreferenceUtil.isZenleVikTalk(getApplicationContext()) || Constants.CallStatus.CALL_STATUS_DIALING == PreferenceUtil.getCallStatus(getApplicationContext())) {
            if (data.containsKey(KEY_MSG_ROOM_NAME)) {
                callCancel(getApplicationContext(), data.get(KEY_MSG_ROOM_NAME));
            }
        } else {
            // リセット処理
            PreferenceUtil.setZenleVikTalk(getApplicationContext(), false);
            PreferenceUtil.setCallStatus(this, Constants.CallStatus.CALL_STATUS_INCOMINGCALL);
            PreferenceUtil.setCallExecutionFlag(this, false);

            // パスコード設定済みかつアプリ非表示状態の場合はパスコード入力画面を表示する
            if (PreferenceUtil.getPassCodeState(this) && PreferenceUtil.getAppHideState(this)) {
                PreferenceUtil.setAppHideState(this, false);
                Intent intent = new Intent(getApplicationContext(), PassCodeInputActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            if (data.containsKey(KEY_MSG_MESSAGE)) {
                // Talk requests always use the Ex dialog class, whatever the foreground check
                // chose.
                useDialogClass = GcmDialogActivityEx.class;

                Intent acceptIntent = new Intent(getApplicationContext(), useDialogClass);
                acceptIntent.putExtra("INTENT_KEY_TYPE", type);
                acceptIntent.putExtra("INTENT_KEY_MESSAGE", data.get(KEY_MSG_MESSAGE));
                String accessToken = data.get(KEY_MSG_ACCESS_TOKEN);
                acceptIntent.putExtra("key_access_token", TextUtils.isEmpty(accessToken) ? "" : accessToken);
                String roomName = data.get(KEY_MSG_ROOM_NAME);
                acceptIntent.putExtra("key_room_name", TextUtils.isEmpty(roomName) ? "" : roomName);
                String roomOption = data.get(KEY_MSG_ROOM_OPTION);
                // A missing room option defaults to the string form of the MESH ordinal; the other
                // missing values become empty strings.
                acceptIntent.putExtra("key_room_option", TextUtils.isEmpty(roomOption) ? String.valueOf(Common.RoomModeEnum.MESH.ordinal()) : roomOption);
                String peerId = data.get(KEY_MSG_PEER_ID);
                acceptIntent.putExtra("key_peer_id", TextUtils.isEmpty(peerId) ? "" : peerId);
                String anon = data.get(KEY_MSG_ROOM_ANON);
                acceptIntent.putExtra("key_room_anon", TextUtils.isEmpty(anon) ? "" : anon);
                String autoCallFlag = data.get(KEY_MSG_AUTO_CALL_FLG);
                acceptIntent.putExtra("key_auto_call_flag", TextUtils.isEmpty(autoCallFlag) ? "" : autoCallFlag);

                // As in exeMessage, on Android 10 and later in the background with the device
                // unlocked, the sound plays here and the dialog is told not to play it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !MySosLifecycleHandler.isApplicationInForeground()) {
                    KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                    if (!keyguardManager.isKeyguardLocked()) {
                        soundCtrl(type);
                        acceptIntent.putExtra("INTENT_KEY_SOUND", false);
                    }
                }

                String immagrationFlag = data.get(KEY_MSG_IMMIGRATION_FLG);
                acceptIntent.putExtra("key_immigration_flag", TextUtils.isEmpty(immagrationFlag) ? "" : immagrationFlag);
                String dateRegisterdUt = data.get(KEY_MSG_DATEREGISTERED_UT);
                acceptIntent.putExtra("key_date_registerd_ut", TextUtils.isEmpty(dateRegisterdUt) ? "" : dateRegisterdUt);

                acceptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The talk flag is read again just before showing, so the dialog is skipped if the
                // flag has been set by now.
                if (!PreferenceUtil.isZenleVikTalk(this)) {
                    callDialogActivity.showDialogActivity(acceptIntent, false);
                }
            }
            // This end log is written only on the reset path, not when the request was declined.
            LogEx.d(TAG, "END exeRescureTalk()");
        }
    }

    private void exeZenleVikCallDecline(Map<String, String> data) {
        LogEx.d(TAG, "START exeZenleVikCallDecline()");
        // Whether anything happens depends on TwilioCallActivity.callRejection returning true.
        if (TwilioCallActivity.callRejection()) {

            Intent acceptIntent = new Intent(getApplicationContext(), useDialogClass);
            acceptIntent.putExtra("INTENT_KEY_TYPE", "5");
            acceptIntent.putExtra("INTENT_KEY_MESSAGE", data.get(KEY_MSG_MESSAGE));
            acceptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // In the foreground, the decline is shown in a dialog that is told to stop the sound;
            // in the background, it is posted as a notification instead.
            if (MySosLifecycleHandler.isApplicationInForeground()) {
                acceptIntent.putExtra("INTENT_KEY_SOUND_STOP", true);
                callDialogActivity.showDialogActivity(acceptIntent, false);
            } else {
                Common.notifyDisp(this, data.get(KEY_MSG_MESSAGE), null, true, true);
            }

            // playNoticeSound only makes a sound when the app is in the background.
            playNoticeSound(this);

            // スタートダイアログを閉じる
            if (GcmDialogFragment.talkStartDialog != null) {
                GcmDialogFragment.talkStartDialog.endDialog();
            }
        }

        LogEx.d(TAG, "END exeZenleVikCallDecline()");
    }

    private void exeZenleVikCallCancel() {
        try {
            LogEx.d(TAG, "START exeZenleVikCallCancel()");

            /**
             * 着信時にCALLCANCEL処理を行った場合は着信ダイアログの表示処理を見送りで処理を行うのでフラグを設定する
             */
            if (callDialogActivity.getIntentQCount() <= 0) {
                PreferenceUtil.setHighSppedCancelFlag(this, true);
            }

            // When the talk start dialog is open, it is closed, the last notification is replaced
            // by an incoming-call notice and a notice sound plays; the store dialog is shown only
            // if the display is active.
            if (GcmDialogFragment.talkStartDialog != null) {
                GcmDialogFragment.talkStartDialog.endDialog();
                Common.lastNotifyDel(this);
                Common.notifyDisp(this, R.string.Info_IncomingCall, null, true, true);
                playNoticeSound(this);
                if (Common.isDisplayActive(this)) {
                    callDialogActivity.callStoreDialog();
                }

                // The room name is cleared and the call status and talk flag are reset, because
                // the incoming call is over.
                GcmDialogActivity.setRoomName("");

                // 着信は終了しているのでステータスをリセットする
                PreferenceUtil.setCallStatus(this, 0);
                // skyway着信フラグをOFFに更新する
                PreferenceUtil.setZenleVikTalk(this, false);
            } else {
                /**
                 * スタートダイアログが無い場合の着信処理
                 */
                if (PreferenceUtil.isZenleVikTalk(this)) {
                    int status = PreferenceUtil.getCallStatus(this);
                    // A call that is already dialing or talking is left alone; the caller still
                    // runs callCancelEndProc afterwards.
                    if (Constants.CallStatus.CALL_STATUS_DIALING == status || Constants.CallStatus.CALL_STATUS_TALKING == status) {
                        return;
                    }
                    TwilioCallActivity.callRejection();

                    Common.notifyDisp(this, R.string.Info_IncomingCall, null, true, true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !MySosLifecycleHandler.isApplicationInForeground()) {
                        // On Android 10 and later in the background, the notification id for the
                        // current type field, which is "6" here, is removed after the
                        // incoming-call notice is posted.
                        Common.notifyDel(this, Common.getNotificationId(type, ""));
                    }
                }
            }
            LogEx.d(TAG, "END exeZenleVikCallCancel()");
        } catch (Exception ex) {
            LogEx.d(TAG, Log.getStackTraceString(ex));
        }
    }

    private void exeChat(String type, Map<String, String> data) {
        LogEx.d(TAG, "START exeChat()");
        // チャット中は通知を表示しない
        if (!MySosLifecycleHandler.isApplicationInForeground() || !TopMenuActivity.isChatPage()) {

            Common.notifyChatDisp(this, type, data);
            soundCtrl(type);

            // API26未満の場合はToastを表示する
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(this, getString(R.string.ChatPushMessage), Toast.LENGTH_SHORT);
                toast.show();
            }

            // バッジを更新
            if (TopMenuActivity.getInstance() != null) {
                TopMenuActivity.getInstance().updateChatBadge();
            }
        }

        LogEx.d(TAG, "END exeChat()");
    }

    /*
    * ここから透析履歴
    * */
    private void exeGetDialysisHistory(Map<String, String> data) {
        LogEx.d(TAG, "START exeGetDialysisHistory()");
        Common.notifyDialysisHistoryDisp(this, data);
        LogEx.d(TAG, "END exeGetDialysisHistory()");
    }

    /*
     * ここからおたっせ便待合室
     * */
    private void exeWaitingRoom(Map<String, String> data) {
        LogEx.d(TAG, "START exeWaitingRoom()");
        // The local "1" makes soundCtrl play the notice tone, but callSoundService still reads the
        // field type, which is "14", so no rescue flag is added.
        String type = "1";
        soundCtrl(type);
        Common.notifyWaitingRoomDisp(this, data);
        LogEx.d(TAG, "END exeWaitingRoom()");
    }

    /**
     * 通知の受信履歴を書き込む等をします
     */
    void insertReceiveHistoryMedId(Context context, Bundle bundle) {

        LogEx.d(TAG, "START insertReceiveHistoryMedId()");

        // Crashlytics へログを送信します
        FirebaseCrashlytics.getInstance().log("START FcmService#insertReceiveHistoryMedId()");

        // Opens a new MySosDb for this write instead of the application's shared instance.
        MySosDb mySosDb = new MySosDb(context);
        mySosDb.insertReceiveHistoryMedId(bundle);

        LogEx.d(TAG, "END insertReceiveHistoryMedId()");

        // Crashlytics へログを送信します
        FirebaseCrashlytics.getInstance().log("END FcmService#insertReceiveHistoryMedId()");
    }

    /**
     * 通話を拒否する
     *
     * @param roomName : 拒否するルーム名
     */
    private void callCancel(Context context, String roomName) {
        LogEx.d(TAG, "START callCancel()");
        // An empty room name means there is nothing to decline, so no request is sent.
        if (TextUtils.isEmpty(roomName)) {
            return;
        }

        WebAPI api = new WebAPI(context);
        // The listener is attached before CallDecline is called; every outcome is only logged, and
        // nothing retries a failed decline.
        api.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApi, JSONObject response) {
                if (!api.CheckStatus(response)) {
                    LogEx.d("MySOS", "Decline Failed");
                } else {
                    LogEx.d("MySOS", "Decline Success");
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs webApi, ErrorResponse error) {
                LogEx.d("MySOS", "Decline Error");
            }

            @Override
            public void onCancel(JSONObject response) {
                LogEx.d("MySOS", "Decline Cancel");
            }
        };

        api.CallDecline(roomName, false);
        LogEx.d(TAG, "END callCancel()");
    }

    /**
     * 通知音を鳴らす
     */
    private void playNoticeSound(Context context) {
        LogEx.d(TAG, "START playNoticeSound()");
        // バックグラウンド状態の時だけ鳴らす
        if (!MySosLifecycleHandler.isApplicationInForeground()) {
            // SoundUtil is given the current type field to choose its notice sound.
            SoundUtil sound = new SoundUtil(context);
            sound.setSoundEndedDestroy(true);
            sound.earpieceOnStatic(false);
            sound.playNoticeSound(type);
        }

        LogEx.d(TAG, "END playNoticeSound()");
    }

    /**
     * ファミリーアカウント情報のノーティフィケーションを表示する
     */
    private void showFamilyInfoNotification(String type, Map<String, String> data) {

        LogEx.d(TAG, "START showFamilyInfoNotification()");

        // In the foreground, FamilyNotificationSocketActivity is opened directly with CLEAR_TOP
        // and the takeover flag. In the background, a notification is posted and a sound plays
        // instead.
        if (MySosLifecycleHandler.isApplicationInForeground()) {
            Intent intent = new Intent();
            intent.putExtra(KEY_MSG_TYPE, type);
            intent.putExtra(KEY_MSG_MESSAGE, data.get(KEY_MSG_MESSAGE));
            intent.putExtra(INTENT_KEY_FAMILY_USER_TAKEOVER_FLG, true);
            intent.setClass(this, FamilyNotificationSocketActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else {
            Common.notifyFamilyInfoDisp(this, type, data);
            soundCtrl(type);
        }

        LogEx.d(TAG, "END showFamilyInfoNotification()");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogEx.d(TAG, "Refreshed token");
        // The refreshed token is only saved to preferences here.
        PreferenceUtil.setGcmRegistrationId(this, token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
