/*
 * Runs an automatic emergency video call on the Twilio Video SDK: it reads call parameters and a
 * token from the intent, checks camera and microphone permission, builds local tracks and connects
 * to the named room. On connect a 30-second countdown starts. When it ends the screen shows a
 * thank-you message, sets an achievement flag, disconnects and releases media, and the back key
 * then closes the task. Call status and talk flags in PreferenceUtil share progress with the rest
 * of the app. The listener on one lazily built WebAPI decides when server replies close the
 * screen. The static room, self, timer and sound fields outlive a single instance.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.twilio.audioswitch.AudioSwitch;
import com.twilio.video.AudioCodec;
import com.twilio.video.ConnectOptions;
import com.twilio.video.EncodingParameters;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalParticipant;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.OpusCodec;
import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrack;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoCodec;
import com.twilio.video.VideoTrack;
import com.twilio.video.VideoView;
import com.twilio.video.Vp8Codec;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.ListenerDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.TwilioAutoMediaHolder;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.receiver.HeadsetEventReceiver;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.task.CountUpTimerTask;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.SoundUtil;
import net.elrivex.mysos.util.TwilioCameraCapturerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import tvi.webrtc.VideoSink;

/**
 * 自動救急 VideoChat界面
 */

public class TwilioAutoCallActivity extends BaseFragmentActivity implements CountUpTimerTask.CountUpTimerTaskCallBack, HeadsetEventReceiver.Callback {
    /* ##################################################################################################
     * Variable                                                      						Variable
     * ################################################################################################## */

    public AudioCodec audioCodec;
    /**
     * onResume assigns the codecs and encodingParameters, and connectToRoom reads them, so the
     * connect relies on onResume having run first.
     */
    public VideoCodec videoCodec;
    /**
     * Static, so it is shared across instances; callRejection, onConnected and endProcessing all
     * null-check it before use.
     */
    private static SoundUtil soundUtil = null;
    /**
     * Static and public; holds the room from Video.connect until TwilioDisconnect disconnects it
     * and sets it back to null.
     */
    public static Room room = null;
    private EncodingParameters encodingParameters;

    /**
     * These keys are read from server replies in callApisResponseListener.
     */
    private final String TAG_ROOM_NAME = "room_name";
    private final String TAG_IN_CALL = "in_call";
    private final String TAG_PEER_ID = "peer_id";
    private final String TAG_ON_HOOK = "on_hook";
    private static final String TAG = "TwilioAutoCallActivity";
    /**
     * The in_call value in a CallStart reply that means the room already has a call, which brings
     * up the join dialog.
     */
    public static final String IN_CALL_TALKING = "1";
    /**
     * The on_hook value that keeps an incoming call open. Any other value in a CallResponse reply
     * closes the task, and a reply with no on_hook key counts as this value.
     */
    private static final int HOOK_CALL = 0;

    /**
     * ループ回数間隔指定(強制終了時間)
     */
    public static long EXECUTABLE_INTERVAL_CALL_DISCONNECTION = 30000;
    /**
     * コールバック間隔指定
     */
    public static long EXECUTABLE_INTERVAL_CALL_DISCONNECTION_INTERVAL = 1000;
    /**
     * Kept so showCameraRequiredDialog can skip showing a second copy while one is already on
     * screen.
     */
    private MySOSDialogFragment mySOSDialogFragment;

    private AudioSwitch audioSwitch;
    /**
     * The volume stream in use before setUpLayout switched to STREAM_VOICE_CALL; TwilioDisconnect
     * restores it.
     */
    public int savedVolumeControlStream;

    /**
     * Set by TwilioDisconnect when it disconnects the room itself, so onDisconnected skips
     * deactivating audioSwitch, which TwilioDisconnect has already stopped.
     */
    public boolean disconnectedFromOnDestroy;
    private boolean enableAutomaticSubscription;

    private static final String DATA_TRACK_MESSAGE_THREAD_NAME = "DataTrackMessages";
    /**
     * Handler on the DataTrackMessages thread. Remote data-track setup is posted here, so
     * dataTrackRemoteParticipantMap is only touched from that thread.
     */
    private Handler dataTrackMessageThreadHandler;

    public Common.RoomModeEnum roomMode;
    /**
     * Milliseconds the end-call button stays disabled after a tap.
     */
    private static final long EXECUTABLE_INTERVAL = 4000;

    // Twilioアクセストークン
    private static String accessToken;

    // Twilioのルーム名
    private String roomName;
    /**
     * Room mode as the text of a RoomModeEnum ordinal; it defaults to the MESH ordinal when the
     * extra is missing.
     */
    private String roomOption;
    public static final String ROOM_ANON_0 = "0";
    private static String roomAnon;
    private String emergencyCode;
    private String groupCode;
    private int onHook;
    private long userId;
    private String peerId;
    private String inCall;
    /**
     * Static. startCountDownTimer builds a timer only when this is null, so a second onConnected
     * during a countdown does not restart it; stopCountDownTimer cancels it and clears it.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Static handle used by callRejection; set in onCreate and cleared in endProcessing, so
     * callRejection returns false once the screen is ending.
     */
    private static TwilioAutoCallActivity self;

    private HeadsetEventReceiver headsetEventReceiver;
    /**
     * Id of the last talking notification, starting at 0. It is deleted before a new one is posted
     * and again in endProcessing.
     */
    public int talkingNotify = 0;
    /**
     * Set true only when the countdown finishes.
     */
    public boolean isFinished = false;

    public LocalParticipant localParticipant;

    private TextView messageTv;
    private TextView twilioHeaderMessageTv;
    public static final String LOCAL_AUDIO_TRACK_NAME = "mic";
    public static final String LOCAL_VIDEO_TRACK_NAME = "camera";


    /**
     * Android application UI elements
     */

    private VideoView remoteVideoView;
    private ImageView videoCallButton;
    private FrameLayout automaticRecordingGuideline;

    /**
     * Holder for the main remote view; createOwnerRemoteView detaches the previous holder's track
     * from its view before replacing it.
     */
    private TwilioAutoMediaHolder remoteMainViewInfo;
    public LocalVideoTrack localVideoTrack;
    public LocalAudioTrack localAudioTrack;
    /**
     * Points at remoteVideoView, which also serves as the local camera preview.
     */
    public VideoSink localVideoView;
    public TwilioCameraCapturerCompat cameraCapturerCompat;
    /**
     * "0" marks an incoming call; callFinish also checks for "1" and "2".
     */
    private String callType;

    /**
     * Built lazily by getWebApi; go through that accessor so the response listener is attached.
     */
    private WebAPI webApi;

    /*
     * 通話終了ボタンのクリック処理
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.twilioCallButton) {
                // 連打防止のため一定時間ボタンを無効化する
                view.setEnabled(false);
                callFinish();
                // The runnable re-enables the button on the same looper after EXECUTABLE_INTERVAL,
                // so a second tap can reach callFinish only if the screen is still open by then.
                new Handler(Looper.myLooper()).postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);
                view.setOnClickListener(TwilioAutoCallActivity.this.onClickListener);
            }
        }
    };

    /* ##################################################################################################
     * Event                                                      						   Event
     * ################################################################################################## */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twilio_auto_call);
        // Lets the call screen show over the lock screen and dismiss the keyguard.
        disableDeviceLock();

        // IncomingCall通知削除
        clearHeadsUpNotification();

        // Resets shared call state. Accepted codes are cleared and the high-speed cancel flag is
        // turned off, so finishCheck in onPause does not end the call. Call status becomes 0, and
        // the achievement flag is turned off so the back key stays inert until the countdown ends.
        PreferenceUtil.removeAcceptedEcodes(getApplicationContext());
        PreferenceUtil.setHighSppedCancelFlag(getApplicationContext(), false);
        PreferenceUtil.setCallStatus(getApplicationContext(), 0);
        PreferenceUtil.setAutoCallAchievementFlag(this, false);

        // Without extras the instance fields keep their defaults. accessToken is static, so it
        // keeps any value from an earlier instance.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 「承諾する」を選択した場合の対応
            if (bundle.getBoolean("INTENT_FROM_ACCEPT_ACTION", false)) {
                // The accept action records that the auto-call notification was cancelled.
                PreferenceUtil.setAutoCallNotificationCancelFlag(TwilioAutoCallActivity.this, true);
            }
            callType = bundle.getString("key_call_type", "");
            emergencyCode = bundle.getString("key_emergency_code", "");
            userId = bundle.getLong("key_user_id", 0);
            roomName = bundle.getString("key_room_name", "");
            // The default is the MESH ordinal as text, so startCalling picks MESH unless another
            // value is sent.
            roomOption = bundle.getString("key_room_option", String.valueOf(Common.RoomModeEnum.MESH.ordinal()));
            roomAnon = bundle.getString("key_room_anon", ROOM_ANON_0);
            peerId = bundle.getString("key_peer_id", "");
            groupCode = bundle.getString("key_group_code", "");
            accessToken = bundle.getString("key_access_token", "");
        }

        // self must be set before startCalling. callRejection is reached from the permission
        // dialog or a failed connect, and it needs self to find this instance.
        self = this;
        twilioAutoCallActivity = this;

        // Both the camera and microphone permissions are needed; otherwise a dialog offers the
        // settings screen, and onActivityResult checks again.
        if (Common.checkCameraPermission(this) && (Common.checkMicPermission(this))) {
            startCalling();
        } else {
            showCameraRequiredDialog();
        }

    }

    private void disableDeviceLock() {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }

    }

    /**
     * Removes notification 1008 and stops the service whose intent FcmService keeps, clearing that
     * static intent so it is not stopped twice. Any failure is only logged.
     */
    private void clearHeadsUpNotification() {
        Common.notifyDel(this, 1008);
        try {
            if (FcmService.serviceIntent != null) {
                stopService(FcmService.serviceIntent);
                FcmService.serviceIntent = null;
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /*
     * Create local audio and video tracks
     */
    public void createAudioAndVideoTracks() {
        // Share your microphone
        localAudioTrack = LocalAudioTrack.create(this, true, LOCAL_AUDIO_TRACK_NAME);

        // The front camera is the only source. The same VideoView first shows the mirrored local
        // preview; addRemoteParticipantVideo later turns mirroring off and adds the remote track.
        cameraCapturerCompat = new TwilioCameraCapturerCompat(this,
                TwilioCameraCapturerCompat.Source.FRONT_CAMERA);
        localVideoTrack = LocalVideoTrack.create(this, true, cameraCapturerCompat, LOCAL_VIDEO_TRACK_NAME);

        remoteVideoView.setMirror(true);
        localVideoTrack.addSink(remoteVideoView);
        localVideoView = remoteVideoView;
    }

    private void startCalling() {
        // setUpLayout must come first. It creates remoteVideoView, audioSwitch, the tracks and the
        // data-track thread that the later steps and connectToRoom use.
        setUpLayout();

        // Only incoming calls ("0") choose a room mode and send CallResponse. Its reply sets the
        // call status and may close the screen through on_hook.
        if ("0".equals(callType)) {
            // A roomOption equal to the MESH ordinal as text gives MESH; empty or any other text
            // gives SFU.
            if (!TextUtils.isEmpty(roomOption) && String.valueOf(Common.RoomModeEnum.MESH.ordinal()).equals(roomOption)) {
                roomMode = Common.RoomModeEnum.MESH;
            } else {
                roomMode = Common.RoomModeEnum.SFU;
            }
            // 着信コール
            callResponseApi(roomName);

            Common.sendTrackingEvent(this, Constants.TRACKING_NAME.TALK_INCOMING_CAT_STR, "", Constants.TRACKING_NAME.TALK_INCOMING_LAB_STR);
        }

        showCallLayout();

        // Clears the achievement flag so the back key stays inert until countDownTimerDidEnd sets
        // it again.
        PreferenceUtil.removeAutoCallAchievementFlag(this);

        // Posted instead of run inline, so the connect happens after the current main-thread work.
        // connectToRoom reads the codecs and encoding parameters that onResume assigns.
        new Handler(Looper.myLooper()).post(() -> connectToRoom(roomName));
    }

    /**
     * カメラ・マイクアクセス許可 OFF時の表示
     */
    public void showCameraRequiredDialog() {
        // Returns early while the dialog is already showing, so repeated permission checks do not
        // stack copies of it.
        if (mySOSDialogFragment != null && mySOSDialogFragment.getDialog() != null && mySOSDialogFragment.getDialog().isShowing()) {
            return;
        }

        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_CameraAlertMessage));
        // Both buttons send a decline for the call; the positive one opens the app settings screen
        // first.
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            openSettings();
            // 着信に対して「通話(通信)を拒否」を送信
            callRejection();
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
            // 着信に対して「通話(通信)を拒否」を送信
            callRejection();
        });
        dialogData.setCanceled(false);

        // ダイアログの表示
        mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        // Neither the back key nor an outside tap closes the dialog, so the user has to pick a
        // button.
        mySOSDialogFragment.setCancelable(false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(mySOSDialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved; in that case the dialog may not be restored.
        ft.commitAllowingStateLoss();
    }

    /*
        設定画面から戻った際にカメラ・マイクの許可を再確認する
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for FOR_APPLICATION_SETTING are handled. Permissions are rechecked, and the
        // call either starts or the dialog is shown again.
        if (requestCode == FOR_APPLICATION_SETTING) {
            if (Common.checkCameraPermission(this) && (Common.checkMicPermission(this))) {
                startCalling();
            } else {
                showCameraRequiredDialog();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppDidEnterBackground() {
        super.onAppDidEnterBackground();
        // Acts only while a talk is marked active, the app is flagged as moving to the background,
        // and the screen is not locked.
        if (!PreferenceUtil.isZenleVikTalk(getApplicationContext())) {
            return;
        }
        if (!MySosLifecycleHandler.isApplicationActiveBack()) {
            return;
        }
        /*
            スクリーンロックされているか
            true: ロックされている
            false: ロックされていない
         */
        KeyguardManager timoKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (timoKM != null && timoKM.inKeyguardRestrictedInputMode()) {
            return;
        }

        // Removes the previous talking notification before posting a new one. After the 800 ms
        // delay it posts only if the activity still exists, and keeps the new id for
        // endProcessing.
        Common.notifyDel(this, talkingNotify);
        new Handler(Looper.myLooper()).postDelayed(() -> {
            if (!isDestroyed()) {
                talkingNotify = Common.notifyDispHighPriority(this, getString(R.string.talking),
                        TwilioAutoCallActivity.class, true, false,
                        getString(R.string.notification_call_channel_id_notvibration), false);
            }
        }, 800);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            PreferenceUtil.getCallStatus(getApplicationContext());
        }
        // Reset on every resume: Opus audio, VP8 without simulcast, automatic subscription on, and
        // both maximum bitrates set to zero.
        audioCodec = new OpusCodec();
        videoCodec = new Vp8Codec(false);
        enableAutomaticSubscription = true;
        encodingParameters = new EncodingParameters(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // finishCheck ends the call on pause only when the high-speed cancel flag was set after
        // onCreate cleared it.
        finishCheck();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // endProcessing runs here only when the activity is finishing. onDestroy runs it again,
        // and its null checks allow the second run.
        if (isFinishing()) {
            endProcessing();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disconnects and releases media before endProcessing; cleanupView then drops image
        // drawables across the whole root view tree.
        TwilioDisconnect();
        endProcessing();

        cleanupView(findViewById(R.id.activityZenleVikCallRoot));

    }

    private void TwilioDisconnect() {
        if (audioSwitch != null) {
            audioSwitch.stop();
        }
        // Stop handling volume control button presses
        setVolumeControlStream(savedVolumeControlStream);

        // After disconnecting, room is nulled and disconnectedFromOnDestroy is set, so
        // onDisconnected leaves the stopped audioSwitch alone; it still sends CallEnd.
        if (room != null && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
            disconnectedFromOnDestroy = true;
            room = null;
        }

        // Quits the data-track thread; messages still queued on it are dropped.
        if (dataTrackMessageThread != null) {
            dataTrackMessageThread.quit();
        }

        /*
         * Release the local audio and video tracks ensuring any memory allocated to audio
         * or video is freed.
         */
        if (localAudioTrack != null) {
            localAudioTrack.release();
            localAudioTrack = null;
        }

        if (localVideoTrack != null) {
            localVideoTrack.release();
            localVideoTrack = null;
        }

        // Nulled after release, so a later TwilioDisconnect skips it.
        if (remoteVideoView != null) {
            remoteVideoView.release();
            remoteVideoView = null;
        }
    }

    private void endProcessing() {
        // Clearing self first turns callRejection into a no-op and makes startDialogActivity(self,
        // ...) show nothing from here on.
        self = null;
        stopCountDownTimer();

        if (headsetEventReceiver != null) {
            // Unregistered once and nulled, so the second endProcessing from onDestroy skips it.
            unregisterReceiver(headsetEventReceiver);
            headsetEventReceiver = null;
        }

        if (TwilioAutoCallActivity.soundUtil != null) {
            TwilioAutoCallActivity.soundUtil.deleteSoundUtil();
            TwilioAutoCallActivity.soundUtil = null;
        }
        // Resets the shared talk flag and the call status to 0, so the rest of the app sees no
        // call in progress.
        PreferenceUtil.setZenleVikTalk(getApplicationContext(), false);
        PreferenceUtil.setCallStatus(TwilioAutoCallActivity.this, 0);
        Common.notifyDel(this, talkingNotify);
    }


    /* ##################################################################################################
     * Method                                                      						Method
     * ################################################################################################## */
    /*
     * レイアウトセットアップ
     */
    private void setUpLayout() {

        // Configure remote video view
        remoteVideoView = findViewById(R.id.remote_video_view);

        // Create the AudioSwitch class.
        audioSwitch = new AudioSwitch(getApplicationContext());
        // Saved before the switch so TwilioDisconnect can restore it.
        savedVolumeControlStream = getVolumeControlStream();

        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        // Tracks are created before audioSwitch starts and before connectToRoom, which attaches
        // each track that is not null.
        createAudioAndVideoTracks();

        /*
            音声ルーティングデバイスの使用を開始します。
        */
        audioSwitch.start((list, audioDevice) -> Unit.INSTANCE);

        twilioHeaderMessageTv = findViewById(R.id.twilioHeaderMessageTv);
        // The header gets "30", matching the 30-second countdown that starts on connect.
        twilioHeaderMessageTv.setText(String.format(getString(R.string.AutoCall_Message), "30"));
        automaticRecordingGuideline = findViewById(R.id.automaticRecordingGuideline);

        dataTrackMessageThread = new HandlerThread(DATA_TRACK_MESSAGE_THREAD_NAME);

        // The thread must be started before its Looper is read; getLooper returns null for a
        // thread that has not started.
        dataTrackMessageThread.start();
        dataTrackMessageThreadHandler = new Handler(dataTrackMessageThread.getLooper());

        // A local variable here; the shared listener makes this button end the call.
        ImageView videoCallButton = findViewById(R.id.twilioCallButton);
        videoCallButton.setOnClickListener(onClickListener);

        ((ConstraintLayout) findViewById(R.id.twiliFooterView)).setVisibility(View.GONE);

        messageTv = findViewById(R.id.twilioMessageTv);

        LinearLayout recordingText = findViewById(R.id.recordingText);
        // The recording indicator starts blinking after a 300 ms offset, with a 500 ms fade.
        blinkText(recordingText, 500, 300);
    }

    /**
     * Set the video button image
     *
     */
    private void setVideoButton(boolean isVideoEnabled) {
        // Does nothing while videoCallButton is null.
        if (videoCallButton != null) {
            videoCallButton.setSelected(isVideoEnabled);
        }
    }

    /*
     * お電話アイコンの有効・無効化
     */
    private void setColorFilteredImageView(ImageView imageView, boolean enabled) {
        // When enabled, the icon and its end-call listener are restored. When disabled, the icon
        // is tinted with the color filter, loses its listener and is hidden but keeps its layout
        // space.
        if (enabled) {
            imageView.clearColorFilter();
            imageView.setOnClickListener(onClickListener);
            imageView.setEnabled(true);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setColorFilter(-855703297, PorterDuff.Mode.DST_IN);
            imageView.setOnClickListener(null);
            imageView.setEnabled(false);
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    private void showCallLayout() {

        // イヤホンの抜き差しの状態をみて、スピーカーを切り替えるために登録
        registerReceiver();

        setVideoButton(true);

        // SpeakerOn
        if (soundUtil != null) {
            // Routes sound to the speaker when a sound helper exists.
            soundUtil.earpieceOnStatic(false);
        }

    }

    private void showInComingLayout() {
        // The tag, not the text, holds the talking label; countUpDidEnd puts it in front of the
        // elapsed time.
        messageTv.setTag(getString(R.string.talking));
    }

    private void callFinish() {

        // Chooses by the call status stored in preferences. onCreate and endProcessing set 0, and
        // onConnected stores CALL_STATUS_TALKING. Status 2 with call type "1" or "2" cancels on
        // the server, and status 1 on an incoming call ("0") declines. Every other case just
        // closes the task.
        switch (PreferenceUtil.getCallStatus(getApplicationContext())) {
            case 0: {
                finishRemoveTask();
            }
            break;
            case 2: {
                if ("1".equals(callType) || "2".equals(callType)) {
                    // 管理者・代理実行者が架電中を終了する場合キャンセル
                    callCancelApi(roomName);
                } else {
                    finishRemoveTask();
                }
            }
            break;
            case 1: {
                if ("0".equals(callType)) {
                    // Rejectionに対する対応
                    callRejection();
                } else {
                    finishRemoveTask();
                }
            }
            break;
            case 3: {
                finishRemoveTask();
            }
            break;
            default: {
                finishRemoveTask();
            }
            break;
        }

    }

    private void registerReceiver() {
        headsetEventReceiver = new HeadsetEventReceiver(this);
        // Watches headphone plug events, which arrive in headsetEventDidEnd.
        registerReceiver(headsetEventReceiver, new IntentFilter("android.intent.action.HEADSET_PLUG"));
    }

    /**
     * Static, so other code can reject the current call through self. Returns false when no
     * instance is live or the instance is finishing, and true once the decline is sent. Call
     * status and the talk flag are reset at once, without waiting for the reply.
     */
    public static boolean callRejection() {
        if (self == null || self.isFinishing()) {
            return false;
        }
        if (TwilioAutoCallActivity.soundUtil != null) {
            TwilioAutoCallActivity.soundUtil.stopSound(true);
            TwilioAutoCallActivity.soundUtil.deleteSoundUtil();
        }
        // 着信に対して「通話(通信)を拒否」を送信
        self.callDecline(self.roomName);
        PreferenceUtil.setCallStatus(self.getApplicationContext(), 0);
        PreferenceUtil.setZenleVikTalk(self, false);
        return true;
    }

    private void callCancelApi(String roomName) {
        getWebApi().CallCancel(roomName, false);
    }

    private void callResponseApi(String roomName) {
        getWebApi().CallResponse(roomName, false);
    }

    private void callEndApi(String roomName) {
        getWebApi().CallEnd(roomName, false);
    }

    public void callDecline(String roomName) {
        getWebApi().CallDecline(roomName, false);
    }

    /**
     * Built once per activity, with this activity as the end activity and the shared response
     * listener, so every call-API reply goes through callApisResponseListener.
     */
    private WebAPI getWebApi() {
        if (webApi == null) {
            webApi = new WebAPI(this);
            webApi.setEndActivity(this);
            webApi.responseListener = callApisResponseListener;
        }
        return webApi;
    }

    /*
     * Twilio Responce Listener
     */
    private WebAPI.ResponseListener callApisResponseListener = new WebAPI.ResponseListener() {
        @Override
        public void onCancel(@Nullable JSONObject jsonObject) {
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onResponse(WebAPI.WebAPIs webapi, JSONObject jsonObject) {
            try {
                if (jsonObject == null) {
                    finishRemoveTask();
                }

                // A failed status hands the raw reply to startDialogActivity, which also closes
                // this task. When self is already null after endProcessing, nothing is shown.
                if (!webApi.CheckStatus(jsonObject)) {
                    startDialogActivity(self, jsonObject);
                    return;
                }

                if (WebAPI.WebAPIs.CallCancel.equals(webapi)) {
                    /**
                     * 管理者・代理実行者
                     * 発信を行なう前に「キャンセル」ボタンを選択した際に呼び出されるアクション。
                     */

                } else if (WebAPI.WebAPIs.CallEnd.equals(webapi)) {
                    // 終了するため、何も処理なし

                } else if (WebAPI.WebAPIs.CallStart.equals(webapi) || WebAPI.WebAPIs.CallStartUserId.equals(webapi)) {
                    // A CallStart reply marks a talk as active with dialing status; a room_name in
                    // the reply replaces the current room name, which becomes empty when the key
                    // is absent.
                    PreferenceUtil.setZenleVikTalk(getApplicationContext(), true);
                    PreferenceUtil.setCallStatus(getApplicationContext(), Constants.CallStatus.CALL_STATUS_DIALING);

                    /**
                     * 管理者・代理実行者
                     * 緊急コール実行。
                     */

                    roomName = jsonObject.has(TAG_ROOM_NAME) ? jsonObject.getString(TAG_ROOM_NAME) : "";
                    // in_call defaults to "0". A value of "1" opens a dialog that does not close
                    // on outside taps: one button sends CallResponse to join this room, the other
                    // finishes the activity. Any other value only stores peer_id.
                    inCall = jsonObject.has(TAG_IN_CALL) ? jsonObject.getString(TAG_IN_CALL) : "0";
                    if (TwilioAutoCallActivity.IN_CALL_TALKING.equals(inCall)) {
                        // 通話中
                        ListenerDialogFragment dialogFragment = ListenerDialogFragment.getInstance(0,
                                R.string.QuestionJoinGroupCall, R.string.Common_Join, R.string.Common_Notjoin);
                        // ダイアログが外タップされても消えないようにする
                        dialogFragment.setCancelable(false);
                        dialogFragment.setOnNgListener((dialog, which) -> finish());
                        dialogFragment.setOnOkListener((dialog, which) -> callResponseApi(roomName));
                        showDialogFragment(dialogFragment, "TAG_INFORMATION");
                    } else {
                        peerId = jsonObject.has(TAG_PEER_ID) ? jsonObject.getString(TAG_PEER_ID) : "";
                        return;
                    }

                } else if (WebAPI.WebAPIs.CallResponse.equals(webapi)) {
                    // An incoming-call reply sets the talk flag and the incoming-call status
                    // before on_hook is checked.
                    PreferenceUtil.setZenleVikTalk(getApplicationContext(), true);
                    PreferenceUtil.setCallStatus(getApplicationContext(), Constants.CallStatus.CALL_STATUS_INCOMINGCALL);

                    /**
                     * 着信コール(通話)
                     * 着信時のレスポンスに含まれるON_HOOKフラグに応じて、処理を行う。
                     */
                    onHook = jsonObject.has(TAG_ON_HOOK) ? jsonObject.getInt(TAG_ON_HOOK) : HOOK_CALL;
                    peerId = jsonObject.has(TAG_PEER_ID) ? jsonObject.getString(TAG_PEER_ID) : "";

                    // Example: {"on_hook":1} closes the task, while {} or {"on_hook":0} keeps the
                    // call.
                    if (onHook != HOOK_CALL) {
                        finishRemoveTask();
                        return;
                    }

                } else if (WebAPI.WebAPIs.CallDecline.equals(webapi)) {
                    /**
                     * 管理者・代理実行者・第三者ユーザー
                     * 着信時に「通話(通信)を拒否」ボタンを選択した際に呼び出されるアクション。
                     */
                    finishRemoveTask();

                } else {
                    // A reply from any other API closes the task.
                    finishRemoveTask();
                }
            } catch (JSONException e) {
                // A JSON field that cannot be read is logged and the task closes.
                LogEx.d(TAG, Log.getStackTraceString(e));
                finishRemoveTask();
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webapi, ErrorResponse errResponse) {
            // Errors from start-call APIs show a dialog with the error, or the fallback code text
            // when the error is null. callFinish runs for every error and acts on the stored call
            // status.
            if (WebAPI.WebAPIs.CallStart.equals(webapi) || WebAPI.WebAPIs.CallStartUserId.equals(webapi)) {
                try {
                    startDialogActivity(self, errResponse != null ? errResponse : "ERR00002");
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            callFinish();
        }
    };

    /*
     * 高速キャンセルフラグが立っている場合は通話を終了する
     */
    private void finishCheck() {

        // The flag is read first; only an activity that is not finishing and has the flag set ends
        // the call.
        boolean highSppedCancelFlag = PreferenceUtil.getHighSppedCancelFlag(getApplicationContext());
        if (!isFinishing()) {
            if (highSppedCancelFlag) {
                callFinish();
            }
        }
    }

    private void startCountDownTimer() {
        if (countDownTimer == null) {
            // Ticks every 1000 ms for 30000 ms and calls countDownTimerDidEnd when it finishes.
            countDownTimer = new CountDownTimer(EXECUTABLE_INTERVAL_CALL_DISCONNECTION, EXECUTABLE_INTERVAL_CALL_DISCONNECTION_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Seconds shown are millisUntilFinished / 1000, padded to two digits: 12400 ms
                    // gives "12" and 5000 ms gives "05". The text is set through runOnUiThread.
                    runOnUiThread(() -> messageTv.setText(String.format(getString(R.string.AutoCall_CountdownMessage), String.format("%1$02d", (millisUntilFinished / TwilioAutoCallActivity.EXECUTABLE_INTERVAL_CALL_DISCONNECTION_INTERVAL)))));
                }

                @Override
                public void onFinish() {
                    countDownTimerDidEnd();
                }
            };
            countDownTimer.start();
        }
    }

    private void countDownTimerDidEnd() {
        // Swaps the countdown for the thank-you message and shows the footer. It then sets the
        // achievement flag that lets the back key call callFinish, and finally disconnects and
        // runs endProcessing. onStop and onDestroy repeat parts of this cleanup later.
        findViewById(R.id.thankyouMessage).setVisibility(View.VISIBLE);
        messageTv.setVisibility(View.INVISIBLE);
        isFinished = true;
        ((ConstraintLayout) findViewById(R.id.twiliFooterView)).setVisibility(View.VISIBLE);
        stopCountDownTimer();
        PreferenceUtil.setAutoCallAchievementFlag(MySosApplication.getInstance().getApplicationContext(), true);
        TwilioDisconnect();
        endProcessing();
    }

    /**
     * Static so the shared timer can be stopped from anywhere; does nothing when no timer exists.
     */
    public static void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /*
        経過時間を表示に反映します。
     */
    @Override
    public void countUpDidEnd(long elapsedTime) {
        // Does nothing before messageTv exists. The tag set by showInComingLayout is the prefix;
        // with no tag, String.valueOf gives "null".
        if (messageTv != null) {
            String strTalking = String.valueOf(messageTv.getTag());
            // Formats elapsedTime as epoch milliseconds in the default time zone. In a zone whose
            // offset is whole hours, 75000 ms gives "01:15", and values of an hour or more wrap,
            // so 3600000 ms gives "00:00".
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            messageTv.setText(String.format("%s%s", strTalking, sdf.format(elapsedTime)));
        }
    }

    // 相手側の VideoView をセット
    private void createOwnerRemoteView(TwilioAutoMediaHolder remoteMediaHolder) {
        // Detaches the old holder's track from its view before the holder is replaced.
        if (remoteMainViewInfo != null && remoteMainViewInfo.getVideoView() != null && remoteMainViewInfo.getVideoTrack() != null) {
            remoteMainViewInfo.getVideoTrack().removeSink(remoteMainViewInfo.getVideoView());
        }

        remoteMainViewInfo = new TwilioAutoMediaHolder();
        remoteMainViewInfo.setPeerId(remoteMediaHolder.getPeerId());
        remoteMainViewInfo.setPeerName(remoteMediaHolder.getPeerName());
        // The track may be null, as when onConnected builds a holder with only a peer id and a
        // name.
        remoteMainViewInfo.setVideoTrack(remoteMediaHolder.getVideoTrack());

        VideoView videoView = findViewById(R.id.remote_video_view);
        remoteMainViewInfo.setVideoView(videoView);

        // メディアオーバーレイとして重ねない
        remoteMainViewInfo.getVideoView().setZOrderMediaOverlay(false);

        // Laid out again and redrawn after the view is placed below media overlays.
        remoteMainViewInfo.getVideoView().requestLayout();
        remoteMainViewInfo.getVideoView().invalidate(); // 再描画
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Back is always consumed on release; it closes the call only after the countdown has set
        // the achievement flag.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (PreferenceUtil.isAutoCallAchievementFlag(MySosApplication.getInstance().getApplicationContext())) {
                callFinish();
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void headsetEventDidEnd(boolean isExtraConnectedSpeaker) {
    }

    /**
     * Walks the view tree depth first, clearing each ImageView's drawable and background and
     * recursing into ViewGroups. A null view matches neither check, so nothing happens.
     */
    public static final void cleanupView(View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageDrawable(null);
            imageView.setBackground(null);
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                cleanupView(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Layoutを点滅させる.
     *
     * @param layout
     * @param useDelayMillies                点滅のミリ秒
     * @param startDelayMillies              開始までのミリ秒
     */
    private void blinkText(LinearLayout layout, long useDelayMillies, long startDelayMillies) {
        // Alpha runs from 0 to 1; REVERSE with INFINITE repeats makes it fade back and forth for
        // as long as the layout shows it.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(useDelayMillies);
        anim.setStartOffset(startDelayMillies);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        layout.startAnimation(anim);
    }

    private Room.Listener roomListener() {
        return new Room.Listener() {
            @Override
            public void onConnected(@NonNull Room room) {
                // Keeps the local participant and titles the window with the room name. Only the
                // first remote participant already present is wired up; later ones arrive through
                // onParticipantConnected.
                localParticipant = room.getLocalParticipant();
                setTitle(room.getName());

                for (RemoteParticipant remoteParticipant : room.getRemoteParticipants()) {
                    addRemoteParticipant(remoteParticipant);
                    break;
                }


                // With no remote view yet, a holder carrying our peer id and local identity but no
                // track binds remote_video_view.
                if (remoteMainViewInfo == null) {
                    TwilioAutoMediaHolder remoteMediaHolder = new TwilioAutoMediaHolder();
                    remoteMediaHolder.setPeerId(TwilioAutoCallActivity.this.peerId);
                    remoteMediaHolder.setPeerName(localParticipant.getIdentity());
                    createOwnerRemoteView(remoteMediaHolder);
                }

                // The status becomes talking and the ringing sound is stopped before the countdown
                // starts.
                PreferenceUtil.setCallStatus(getApplicationContext(), Constants.CallStatus.CALL_STATUS_TALKING);
                if (TwilioAutoCallActivity.soundUtil != null) {
                    TwilioAutoCallActivity.soundUtil.stopSound(false);
                }
                showInComingLayout();

                // Shows "30" until the first tick replaces it.
                messageTv.setText(String.format(getString(R.string.AutoCall_CountdownMessage), "30"));
                startCountDownTimer();
            }

            @Override
            public void onReconnecting(@NonNull Room room, @NonNull TwilioException twilioException) {
                LogEx.d(TAG, "onReconnecting");
            }

            @Override
            public void onReconnected(@NonNull Room room) {
                LogEx.d(TAG, "onReconnected");
            }

            @Override
            public void onConnectFailure(@NonNull Room room, @NonNull TwilioException e) {
                // A failed connect releases audio routing, sends a decline through callRejection
                // and closes the task.
                if (audioSwitch != null) {
                    audioSwitch.deactivate();
                }
                callRejection();
                finishRemoveTask();
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onDisconnected(@NonNull Room room, TwilioException e) {
                TwilioAutoCallActivity.this.localParticipant = null;
                // Audio routing is deactivated only when TwilioDisconnect did not start the
                // disconnect; CallEnd is sent in both cases.
                if (!TwilioAutoCallActivity.this.disconnectedFromOnDestroy) {
                    if (audioSwitch != null) {
                        audioSwitch.deactivate();
                    }
                }
                callEndApi(TwilioAutoCallActivity.this.roomName);
            }

            @Override
            public void onParticipantConnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant) {
                LogEx.d(TAG, "onParticipantConnected");
                // Each later participant goes through addRemoteParticipant, which points
                // remoteParticipantIdentity at the newest one and feeds its video into the same
                // view.
                addRemoteParticipant(remoteParticipant);
            }

            @Override
            public void onParticipantDisconnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant) {
                LogEx.d(TAG, "onParticipantDisconnected");
            }

            @Override
            public void onRecordingStarted(@NonNull Room room) {
                LogEx.d(TAG, "onRecordingStarted");
            }

            @Override
            public void onRecordingStopped(@NonNull Room room) {
                LogEx.d(TAG, "onRecordingStopped");
            }

        };
    }

    public String remoteParticipantIdentity;

    public void addRemoteParticipant(RemoteParticipant remoteParticipant) {

        // Only the first video publication is checked. If it is not yet subscribed,
        // onVideoTrackSubscribed attaches it later, once the listener below is set.
        remoteParticipantIdentity = remoteParticipant.getIdentity();

        if (remoteParticipant.getRemoteVideoTracks().size() > 0) {
            RemoteVideoTrackPublication remoteVideoTrackPublication = remoteParticipant.getRemoteVideoTracks().get(0);

            if (remoteVideoTrackPublication.isTrackSubscribed()) {
                addRemoteParticipantVideo(remoteVideoTrackPublication.getRemoteVideoTrack());
            }
        }
        remoteParticipant.setListener(remoteParticipantListener());
    }

    private void addRemoteParticipantVideo(VideoTrack videoTrack) {
        // Remote video is shown without mirroring.
        remoteVideoView.setMirror(false);
        videoTrack.addSink(remoteVideoView);
    }

    private void removeParticipantVideo(VideoTrack videoTrack) {
        videoTrack.removeSink(remoteVideoView);
    }

    private RemoteParticipant.Listener remoteParticipantListener() {
        return new RemoteParticipant.Listener() {
            @Override
            public void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {

            }

            @Override
            public void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack) {

            }

            @Override
            public void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException twilioException) {

            }

            @Override
            public void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {

            }

            @Override
            public void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack) {

            }

            @Override
            public void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication) {
            }

            @Override
            public void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack) {
                // Posted to the data-track thread, so the map write and listener setup happen off
                // the main thread.
                dataTrackMessageThreadHandler.post(() -> addRemoteDataTrack(remoteParticipant, remoteDataTrack));
            }

            @Override
            public void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TwilioException twilioException) {

            }

            @Override
            public void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication) {

            }

            @Override
            public void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack) {

            }

            @Override
            public void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {

            }

            @Override
            public void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
                addRemoteParticipantVideo(remoteVideoTrack);
            }

            @Override
            public void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException twilioException) {

            }

            @Override
            public void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {

            }

            @Override
            public void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
                // Losing the remote video ends the call through callFinish.
                removeParticipantVideo(remoteVideoTrack);
                callFinish();
            }

            @Override
            public void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {

            }

            @Override
            public void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {

            }

            @Override
            public void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {

            }

            @Override
            public void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {

            }
        };
    }

    private HandlerThread dataTrackMessageThread = null;
    /**
     * Written only from addRemoteDataTrack on the data-track thread; maps each data track to the
     * participant that published it.
     */
    private final Map<RemoteDataTrack, RemoteParticipant> dataTrackRemoteParticipantMap =
            new HashMap<>();

    private void addRemoteDataTrack(RemoteParticipant remoteParticipant,
                                    RemoteDataTrack remoteDataTrack) {
        dataTrackRemoteParticipantMap.put(remoteDataTrack, remoteParticipant);
        remoteDataTrack.setListener(remoteDataTrackListener());
    }

    private RemoteDataTrack.Listener remoteDataTrackListener() {
        return new RemoteDataTrack.Listener() {
            @Override
            public void onMessage(RemoteDataTrack remoteDataTrack, ByteBuffer message) {
            }

            @Override
            public void onMessage(RemoteDataTrack remoteDataTrack, String message) {
                // String messages are only logged; byte messages are ignored.
                LogEx.d(TAG, "onMessage: " + message);
            }
        };
    }

    private void connectToRoom(String roomName) {
        // Without a token nothing connects: there is no room and no countdown, and the screen
        // waits for another path to end it.
        if (TextUtils.isEmpty(accessToken)) return;

        // Audio routing is activated just before connecting; onConnectFailure and onDisconnected
        // deactivate it.
        audioSwitch.activate();

        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(accessToken)
                .roomName(roomName);

        if (localAudioTrack != null) {
            connectOptionsBuilder.audioTracks(Collections.singletonList(localAudioTrack));
        }

        if (localVideoTrack != null) {
            connectOptionsBuilder.videoTracks(Collections.singletonList(localVideoTrack));
        }

        // Opus and VP8, as set in onResume, are the only preferred codecs.
        connectOptionsBuilder.preferAudioCodecs(Collections.singletonList(audioCodec));
        connectOptionsBuilder.preferVideoCodecs(Collections.singletonList(videoCodec));

        connectOptionsBuilder.encodingParameters(encodingParameters);

        connectOptionsBuilder.enableAutomaticSubscription(enableAutomaticSubscription);

        // Video.connect returns at once, and the outcome arrives later in the roomListener
        // callbacks.
        room = Video.connect(this, connectOptionsBuilder.build(), roomListener());
    }

    public void startDialogActivity(Activity activity, Object param) {
        // Needs a live activity and a non-null param. The param is sent as text with a type code:
        // String gives STRING, JSONObject gives JSON_OBJECT, Throwable gives NET_LIB_ERROR, and
        // anything else 0. This task then closes, so the dialog screen takes over from the call.
        if (activity != null && !activity.isFinishing() && param != null) {
            Intent intent = new Intent(activity.getApplicationContext(), DialogActivity.class);
            intent.putExtra("DIALOG_SEND_DATA", String.valueOf(param));
            int send_param = 0;
            if (param instanceof String) {
                send_param = DialogActivity.DIALOG_SELECT.STRING.ordinal();
            } else if (param instanceof JSONObject) {
                send_param = DialogActivity.DIALOG_SELECT.JSON_OBJECT.ordinal();
            } else if (param instanceof Throwable) {
                send_param = DialogActivity.DIALOG_SELECT.NET_LIB_ERROR.ordinal();
            }
            intent.putExtra("DIALOG_SEND_SW", send_param);
            startActivity(intent);
            finishRemoveTask();
        }
    }


    /**
     * The current room name, which a CallStart reply can replace.
     */
    public String getRoomName() {
        return roomName;
    }

    /**
     * All the close paths here go through this method; finishAndRemoveTask also removes the task
     * from recents.
     */
    private void finishRemoveTask() {
        finishAndRemoveTask();
    }
}
