/*
 * Shows incoming push notifications as dialog fragments that can appear over the lock screen, one
 * fragment per distinct tag, and finishes itself once the last one closes. onCreate clears pending
 * notifications and either starts fresh state or restores the tag set, the id counter and the
 * tag-to-id bundle. handleIntent then builds a GcmDialogFragment for the intent's type, and
 * onNewIntent sends later pushes into the same instance. The fragments call back
 * onFinishGcmDialog, onPositive and onNegative, and a manual rescue answer goes to the web API
 * through setManualAccepted. dialogFinish writes "-1" to the shared active-message preference,
 * which also stops the polling thread started for manual calls, then finishes and may open
 * TopMenuActivity.
 */
package net.elrivex.mysos.activity;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.GcmDialogFragment;
import net.elrivex.mysos.dto.Rescue;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.ActivityDspInf;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

public class GcmDialogActivity extends BaseFragmentActivity implements GcmDialogFragment.GcmDialogFragmentListener {

    public static final boolean OLD_STYLE_DIALOG = false;

    /**
     * Extra names that senders put on the launching intent; handleIntent and onCreate read them by
     * these exact strings.
     */
    public static final String INTENT_KEY_EMERGENCY_CALLID = "INTENT_KEY_EMERGENCY_CALLID";
    public static final String INTENT_KEY_RECEIVE_LIST_MSG_ID = "INTENT_KEY_RECEIVE_LIST_MSG_ID";
    public static final String INTENT_KEY_LOCATION = "INTENT_KEY_LOCATION";
    public static final String INTENT_KEY_TALKING_STORE = "INTENT_KEY_TALKING_STORE";
    public static final String INTENT_KEY_SOUND_STOP = "INTENT_KEY_SOUND_STOP";
    public static final String INTENT_KEY_MANUAL_CALL = "INTENT_KEY_MANUAL_CALL";
    public static final String INTENT_KEY_FROM_SIG_ID = "INTENT_KEY_FROM_SIG_ID";
    public static final String INTENT_KEY_ECODE = "INTENT_KEY_ECODE";
    public static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";
    public static final String INTENT_KEY_MESSAGE = "INTENT_KEY_MESSAGE";
    public static final String INTENT_KEY_HTML = "INTENT_KEY_HTML";
    public static final String INTENT_KEY_BT_FLG = "INTENT_KEY_BT_FLG";
    public static final String INTENT_KEY_SOUND = "INTENT_KEY_SOUND";
    public static final String INTENT_KEY_REDIRECT = "INTENT_KEY_REDIRECT";

    public static final String INTENT_KEY_PEER_KEY = "INTENT_KEY_PEER_KEY";

    private static final String TAG = GcmDialogActivity.class.getSimpleName();
    /**
     * Each dialog's fragment tag is one of these prefixes plus a counter value or an eCode, and
     * tagSet uses the tag to tell dialogs apart.
     */
    private static final String TAG_MESSAGE = "TAG_MESSAGE";
    private static final String TAG_RESCUE_ACCEPT_PREFIX = "TAG_RESCUE_ACCEPT_PREFIX";
    private static final String TAG_RESCUE_CALL_PREFIX = "TAG_RESCUE_CALL_PREFIX";
    private static final String TAG_RESCUE_TALK = "TAG_RESCUE_TALK";
    /**
     * Result tag that onPositive and onNegative match before sending a manual accept or decline.
     */
    public static final String DIALOG_RESULT_MSG_MANUAL = "DIALOG_RESULT_MSG_MANUAL";
    /**
     * Bundle keys that onSaveInstanceState writes and onCreate reads back after recreation.
     */
    private static final String KEY_TAG_SET = "KEY_TAG_SET";
    private static final String KEY_CURRENT_NOTIFICATION_ID = "KEY_CURRENT_NOTIFICATION_ID";
    private static final String KEY_NOTIFICATION_ID_HOLDER = "KEY_NOTIFICATION_ID_HOLDER";
    private static final String KEY_RESCUE_ECODE = "KEY_RESCUE_ECODE";
    private static final String TAG_REPORT_LOCATION = "TAG_REPORT_LOCATION";

    /**
     * Static, so GcmDialogActivity and GcmDialogActivityEx share it across instances; handleIntent
     * sets it for types "3" and "4".
     */
    private static String room_name;

    /**
     * Loop flag of the dialogThread polling thread; onDestroy clears it, and so does the thread
     * when the preference reads "-1".
     */
    private boolean bRunning;
    /**
     * Rescue loaded from the local database by eCode for types "2" and "8"; only its eCode
     * survives recreation, and the object is then reloaded.
     */
    private Rescue rescue;
    private String type;
    private String subType;
    /**
     * Tags of the dialogs currently open; when onFinishGcmDialog empties it, the activity
     * finishes.
     */
    private Set<String> tagSet;
    private String message;
    /**
     * Counter that starts at 1 and is incremented before each use, so the first dialog gets id 2.
     */
    private int currentNotificationId;
    /**
     * Maps a fragment tag to its notification id, so types "3" and "4" reuse one id per tag;
     * getInt returns 0 for a missing tag, and 0 is treated as unassigned.
     */
    private Bundle notificalionIdHolder = new Bundle();
    private String immigrationFlag;

    public String getImmigrationFlag() {
        return immigrationFlag;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public static String getRoomName() {
        return room_name;
    }

    public static void setRoomName(String room_name_in) {
        room_name = room_name_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fcm notificationの完全削除
        cancelNotification();

        // Kept for execTopMenuActivity, which opens the top menu only when the subtype is empty or
        // "0".
        if (getIntent().hasExtra("subtype")) {
            subType = getIntent().getStringExtra("subtype");
        }

        // The launch intent is handled only on a fresh start; after recreation the restored tags
        // and ids still make a repeated push with a known tag get skipped.
        if (savedInstanceState == null) {
            tagSet =  new HashSet<>();
            currentNotificationId = 1;
            handleIntent(getIntent());
        } else {
            tagSet = new HashSet<>(savedInstanceState.getStringArrayList(KEY_TAG_SET));
            currentNotificationId = savedInstanceState.getInt(KEY_CURRENT_NOTIFICATION_ID);
            notificalionIdHolder = savedInstanceState.getBundle(KEY_NOTIFICATION_ID_HOLDER);
            String savedECode = savedInstanceState.getString(KEY_RESCUE_ECODE);
            // Only the eCode was saved, so the rescue is read again from the database.
            if (savedECode != null) {
                rescue = getMySosDb().getRescueCall(savedECode);
            }
        }

        // Window flags are collected here and applied in a single addFlags call at the end.
        int flags = 0;
        // From API 27 these activity methods are used; older versions get FLAG_SHOW_WHEN_LOCKED
        // and FLAG_DISMISS_KEYGUARD.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        }

        if (getIntent().hasExtra("key_immigration_flag")) {
            immigrationFlag = getIntent().getStringExtra("key_immigration_flag");
        }

        type = getIntent().getStringExtra(GcmDialogActivity.INTENT_KEY_TYPE);
        setType(type);
        // Message, rescue-call, acceptance and location-request types only wake the screen; type
        // "4" also gets its own layout, a dimmed background and a posted notification.
        switch (type) {
            case "0":
            case "1"://----------	プッシュメッセージ
            case "3"://----------	救助隊受け入れ通知
            case "2"://----------	電話通知
            case "13": // 	救助隊位置情報要求プッシュ
                // 画面を点灯
                flags = flags | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
                break;
            case "4"://----------	トーキー通知
                // The talk-back layout is reused with its back arrow hidden.
                setContentView(R.layout.activity_talk_back);
                View backImage = findViewById(R.id.img_back);
                if (backImage != null) {
                    backImage.setVisibility(View.INVISIBLE);
                }

                TextView titleText = (TextView) findViewById(R.id.title);
                if (titleText != null){
                    //新規着信
                    titleText.setText(R.string.CallQuestion);
                }

                // ダイアログの背景を暗転させる。
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // The dim amount only takes effect together with FLAG_DIM_BEHIND, added below.
                lp.dimAmount = 2.0f;
                getWindow().setAttributes(lp);
                flags = flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                message = getIntent().getStringExtra(INTENT_KEY_MESSAGE);
                // The returned id is kept in talkingNotify so onAppDidEnterBackground and
                // onDestroy can remove this notification.
                talkingNotify = Common.notifyDisp(GcmDialogActivity.this,
                        getIntent().getStringExtra(INTENT_KEY_MESSAGE),
                        null, true, false, getString(R.string.notification_call_channel_id),
                        false);
                break;

            default:

                break;

        }


        getWindow().addFlags(flags);
    }

    /**
     * Cancels the literal id 999 and Common's report-location, family and rescue call, accept and
     * talk ids, so no stale push notification stays next to the dialog.
     */
    private void cancelNotification() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.cancel(999);
        notificationManager.cancel(Common.NOTIFICATION_ID_REPORT_LOCATION);
        notificationManager.cancel(Common.NOTIFICATION_ID_FAMILY);
        notificationManager.cancel(Common.NOTIFICATION_ID_RESCURE_CALL);
        notificationManager.cancel(Common.NOTIFICATION_ID_RESCURE_ACCEPT);
        notificationManager.cancel(Common.NOTIFICATION_ID_RESCURE_TALK);
    }

    /**
     * When the app goes to the background while no keyguard restricts input, a type "4" talk
     * notification is removed and posted again on the no-vibration channel at high priority.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    @Override
    public void onAppDidEnterBackground() {
        super.onAppDidEnterBackground();
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            if (km != null && km.inKeyguardRestrictedInputMode()) {
                return;
            }
            if ("4".equals(getType()) && message != null) {
                Common.notifyDel(GcmDialogActivity.this, talkingNotify);
                // 800ms後に再表示する
                Handler mainHandler = new Handler(Looper.myLooper());
                mainHandler.postDelayed(() -> {
                    if (!isDestroyed()) {
                        talkingNotify = Common.notifyDispHighPriority(GcmDialogActivity.this, message,
                                null, true, false, getString(R.string.notification_call_channel_id_notvibration),
                                false);
                    }
                }, 800);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityDspInf activeInf = new ActivityDspInf();
        activeInf.set(false);
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag ends the dialogThread loop on its next check.
        bRunning = false;
        //アクティブ状態を保持するプリファレンス設定
        if (PreferenceUtil.getPushDialogActiveMessage(GcmDialogActivity.this).length() != 0)
            PreferenceUtil.putPushDialogActiveMessage(GcmDialogActivity.this, "");

        // talkingNotify is still 0 when no talk notification was posted.
        Common.notifyDel(this, talkingNotify);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Each push gets a fragment tag and a notification id. Message types, "13" and unknown types
     * always get a fresh counter-based tag and show as new dialogs. Types "3" and "4" use fixed
     * tags, so a repeat is dropped while the first is open. Example on a fresh start: a type "1"
     * push moves the counter from 1 to 2 and gives tag TAG_MESSAGE2 with id 2. A type "3" push for
     * eCode A then finds no id for TAG_RESCUE_ACCEPT_PREFIXA, so it takes id 3.
     */
    private void handleIntent(Intent intent){
        type = intent.getStringExtra(GcmDialogActivity.INTENT_KEY_TYPE);
        String fragmentTag = "";
        int notificationId;
        // サービスIntent停止
        try {
            // The service is stopped once and its intent reference is set to null; any exception
            // is only logged.
            if (FcmService.serviceIntent != null) {
                stopService(FcmService.serviceIntent);
                FcmService.serviceIntent = null;
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        if("1".equals(type) || "0".equals(type)){
            currentNotificationId++;
            notificationId = currentNotificationId;
            fragmentTag = TAG_MESSAGE + currentNotificationId;
        } else if("13".equals(type)){ // 救助隊位置情報要求プッシュ
            currentNotificationId++;
            notificationId = currentNotificationId;
            fragmentTag = TAG_REPORT_LOCATION + currentNotificationId;
        } else if("2".equals(type) || "8".equals(type)) {
            // Types "2" and "8" need the rescue stored locally; when none exists for the eCode,
            // the activity finishes without showing a dialog.
            rescue = getMySosDb().getRescueCall(intent.getStringExtra(INTENT_KEY_ECODE));
            if (rescue == null) {
                finish();
                return;
            }
            rescue.manualcall = intent.getStringExtra(INTENT_KEY_MANUAL_CALL);
            // Acceptance for this eCode is reset to false before the user is asked.
            PreferenceUtil.setIsAccepted(getApplicationContext(),intent.getStringExtra(INTENT_KEY_ECODE),false,false);
            currentNotificationId++;
            fragmentTag = TAG_RESCUE_CALL_PREFIX + intent.getStringExtra(INTENT_KEY_ECODE) + currentNotificationId;
            notificationId = currentNotificationId;
            notificalionIdHolder.putInt(fragmentTag, notificationId);
            // A manual call starts the polling thread that finishes the activity once the
            // active-message preference becomes "-1".
            if("1".equals(rescue.manualcall)){
                dialogThread();
            }
        }else if("3".equals(type)){
            // 受け入れ済み通知 + tag
            fragmentTag = TAG_RESCUE_ACCEPT_PREFIX + intent.getStringExtra(INTENT_KEY_ECODE);
            notificationId = notificalionIdHolder.getInt(fragmentTag);
            // 0 means this tag has no id yet, so a new one is taken from the counter and stored.
            if (notificationId == 0) {
                notificationId = ++currentNotificationId;
                notificalionIdHolder.putInt(fragmentTag, notificationId);
            }
        }else if("4".equals(type)){  // トーキー通知限定
            fragmentTag = TAG_RESCUE_TALK;
            notificationId = notificalionIdHolder.getInt(fragmentTag);
            if (notificationId == 0) {
                notificationId = ++currentNotificationId;
                notificalionIdHolder.putInt(fragmentTag, notificationId);
            }
        }else{
            currentNotificationId++;
            notificationId = currentNotificationId;
            fragmentTag = TAG_MESSAGE + currentNotificationId;
        }
        // A tag already in the set means the same dialog is open, so the push is ignored.
        if (tagSet == null || tagSet.contains(fragmentTag)) {
            // 既にタグが付いているなら同じ通知を処理する必要はない
            return;
        }
        tagSet.add(fragmentTag);

        boolean isTalking = intent.getBooleanExtra(GcmDialogActivity.INTENT_KEY_TALKING_STORE, false);
        // A rescue left over from an earlier type "2" or "8" intent stays in the field and is also
        // affected here.
        if(isTalking && rescue != null){
            rescue.callCount = 1;
        }

        boolean isSoundStop = intent.getBooleanExtra(GcmDialogActivity.INTENT_KEY_SOUND_STOP, false);

        // The location extra overwrites the location of the current rescue.
        if (intent.hasExtra(GcmDialogActivity.INTENT_KEY_LOCATION)) {
            rescue.location = intent.getStringExtra(GcmDialogActivity.INTENT_KEY_LOCATION);
        }

        // 　画面表示用の Dialogをセット
        GcmDialogFragment gcmDialogFragment = GcmDialogFragment.getInstance(
                fragmentTag,
                type,
                intent.getStringExtra("subtype"),
                intent.getStringExtra(GcmDialogActivity.INTENT_KEY_MESSAGE),
                intent.getStringExtra(GcmDialogActivity.INTENT_KEY_HTML),
                notificationId,
                intent.getLongExtra(GcmDialogActivity.INTENT_KEY_EMERGENCY_CALLID,0),
                rescue,
                intent.getStringExtra(GcmDialogActivity.INTENT_KEY_BT_FLG)
        );
        showDialogFragment(gcmDialogFragment, fragmentTag);
        // The sound setting changes only when the extra is present; otherwise the earlier setting
        // is kept.
        if (intent.hasExtra(GcmDialogActivity.INTENT_KEY_SOUND)) {
            GcmDialogFragment.setSoundAndVibration(intent.getBooleanExtra(GcmDialogActivity.INTENT_KEY_SOUND, true));
        }

        // These setters run on the fragment after showDialogFragment has been called with it.
        gcmDialogFragment.setIsTalking(isTalking);
        gcmDialogFragment.setSoundStop(isSoundStop);
        gcmDialogFragment.setMsgId(intent.getLongExtra(GcmDialogActivity.INTENT_KEY_RECEIVE_LIST_MSG_ID,0));
        // Acceptance and talk pushes carry room data; the room name goes into the static field
        // first and is read back from there.
        if("4".equals(type) || "3".equals(type)) {
            setRoomName(intent.getStringExtra("key_room_name"));
            gcmDialogFragment.setNotificationData(intent.getStringExtra(GcmDialogActivity.INTENT_KEY_ECODE), getRoomName(),
                    intent.getStringExtra("key_room_option"),
                    intent.getStringExtra("key_room_anon"),
                    intent.getStringExtra("key_access_token"),
                    intent.getStringExtra("key_auto_call_flag"),
                    intent.getStringExtra("key_immigration_flag"),
                    intent.getStringExtra("key_date_registerd_ut")
            );
        }
    }

    /**
     * Id of the posted talk notification; 0 until one is posted.
     */
    public int talkingNotify = 0;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tags, counter and tag-to-id bundle are saved so duplicate checks and id reuse
        // continue after recreation.
        outState.putStringArrayList(KEY_TAG_SET, new ArrayList<>(tagSet));
        outState.putInt(KEY_CURRENT_NOTIFICATION_ID, currentNotificationId);
        outState.putBundle(KEY_NOTIFICATION_ID_HOLDER, notificalionIdHolder);
        if (rescue != null) {
            outState.putString(KEY_RESCUE_ECODE, rescue.eCode);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onFinishGcmDialog(String fragmentTag) {
        // 終了した各ダイアログからコールされる
        // 最後のダイアログが終了したらまとめて自身を終了させる
        tagSet.remove(fragmentTag);
        if (tagSet.isEmpty()) {
            dialogFinish();
        }
    }

    @Override
    public void onPositive(String tag, Rescue rescue) {
        // Only the manual-call result is handled; a positive answer is sent as "0", and other tags
        // are ignored.
        switch (tag){
            case DIALOG_RESULT_MSG_MANUAL:
                setManualAccepted("0", rescue);
                break;
        }
    }

    @Override
    public void onNegative(String tag, Rescue rescue) {
        // A negative manual-call answer is sent as "1"; other tags are ignored.
        switch (tag){
            case DIALOG_RESULT_MSG_MANUAL:
                setManualAccepted("1", rescue);
                break;
        }
    }

    /**
     * "0" accepts and "1" declines the rescue of the dialog answered. The activity finishes
     * whatever the response, including errors and cancels.
     */
    void setManualAccepted(String denial, Rescue rescue){
        WebAPI webapi = new WebAPI(this);
        webapi.responseListener = new WebAPI.ResponseListener(){
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                // The rescue is recorded or deleted only when CheckStatus passes; otherwise
                // nothing changes before the activity finishes.
                if(webapi.CheckStatus(json)){
                    if("0".equals(denial)) {
                        // Acceptance is stored, a tracking event is sent, and RescueCallActivity
                        // opens in history mode for this eCode.
                        PreferenceUtil.setIsAccepted(GcmDialogActivity.this, rescue.eCode, true, true);
                        Common.sendTrackingEvent(GcmDialogActivity.this, Constants.TRACKING_NAME.ACCEPTED_CAT_STR, "",
                                Constants.TRACKING_NAME.ACCEPTED_LAB_STR);
                        Intent intent = new Intent(GcmDialogActivity.this.getApplicationContext(), RescueCallActivity.class);
                        intent.putExtra(INTENT_KEY_ECODE, rescue.eCode);
                        intent.putExtra("INTENT_KEY_MODE", "INTENT_VALUE_MODE_HISTORY");
                        intent.putExtra("INTENT_VALUE_EMERGENCYCALLID", rescue.emergencycallid);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // NEW_TASK is needed because the intent is built from the application
                        // context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        GcmDialogActivity.this.startActivity(intent);
                    }else {
                        // 拒否->削除
                        ((MySosApplication) GcmDialogActivity.this.getApplication()).getMySosDb().removeRescue(rescue.eCode);
                    }
                }
                dialogFinish();
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
                dialogFinish();
            }

            @Override
            public void onCancel(JSONObject json) {
                dialogFinish();
            }
        };
        // The request is sent after the listener is attached, so every outcome reaches one of its
        // callbacks.
        webapi.RescueAccept(rescue.eCode,denial);
    }

    private void dialogFinish() {
        // "-1" tells the dialogThread polling loop to stop and finish.
        PreferenceUtil.putPushDialogActiveMessage(GcmDialogActivity.this,"-1");
        finish();
        execTopMenuActivity();
    }

    private void execTopMenuActivity() {
        // The top menu opens only for types "0", "1" and "13", never from GcmDialogActivityEx, and
        // only when the subtype is empty or "0"; it also sets the redirect flag.
        switch (getType()) {
            case "0":
            case "1":
            case "13":
                if (!(this instanceof GcmDialogActivityEx)) {
                    if (TextUtils.isEmpty(subType) || "0".equals(subType)) {
                        PreferenceUtil.setRedirectFlag(this, true);
                        Intent intent = new Intent(getApplicationContext(),TopMenuActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A background thread reads the active-message preference in a loop until bRunning turns false
     * or the value becomes "-1", then finishes the activity.
     */
    private void dialogThread(){
        bRunning = true;
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // アクティブ状態が "-1" になったら終了
                    while(bRunning){
                        String ActiveMessage = PreferenceUtil.getPushDialogActiveMessage(GcmDialogActivity.this);
                        if("-1".equals(ActiveMessage)) {
                            bRunning = false;
                            finish();
                        }
                    }
                } catch (Exception e){
                    bRunning = false;
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }
        });
        thread.start();
    }
}
