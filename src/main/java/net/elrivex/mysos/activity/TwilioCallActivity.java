/*
 * Runs a video call screen on top of the Twilio Video SDK, backed by the app's own web API.
 * onCreate checks the execution flag and the camera and microphone permissions, then startCalling
 * builds the views and local tracks and asks the backend to answer, start or join a call.
 * callApisResponseListener takes the returned access token and room name and calls connectToRoom.
 * roomListener and remoteParticipantListener then fill the remote list and the large main view,
 * and callPreparation switches the call into talking state. Call status is kept in PreferenceUtil
 * and read by callFinish, while static fields let callRejection reach the running instance.
 * Main-thread Handler timers end unanswered or overlong calls, and a java.util.Timer sends
 * keep-alive requests until endProcessing stops everything.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.audioswitch.AudioDevice;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.video.AudioCodec;
import com.twilio.video.ConnectOptions;
import com.twilio.video.EncodingParameters;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalDataTrack;
import com.twilio.video.LocalParticipant;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.OpusCodec;
import com.twilio.video.Participant;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.OnRecyclerListener;
import net.elrivex.mysos.adapter.TwilioCallWindowAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.CallDialogActivity;
import net.elrivex.mysos.dialog.ListenerDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.TwilioMediaHolder;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.receiver.BluetoothHeadsetEventReceiver;
import net.elrivex.mysos.receiver.HeadsetEventReceiver;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.task.CountUpTimerTask;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.SoundUtil;
import net.elrivex.mysos.util.TwilioCameraCapturerCompat;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.ViewUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tvi.webrtc.VideoSink;

/**
 * Single-screen call activity that also receives headset, Bluetooth, count-up timer and
 * remote-list click callbacks. The static self, room and soundUtil fields hold state from one
 * running instance, which static methods such as callRejection rely on.
 */
@SuppressWarnings({"unused", "deprecation"})
public class TwilioCallActivity extends BaseFragmentActivity implements
        CountUpTimerTask.CountUpTimerTaskCallBack,
        HeadsetEventReceiver.Callback,
        BluetoothHeadsetEventReceiver.Callback, OnRecyclerListener {
    private static final String TAG = "TwilioCallActivity";
    // Static because it is first read from the intent extras and later replaced by the CallStart
    // response. connectToRoom ends the call at once if it is still empty.
    private static String accessToken;
    private static final boolean enableRoomAnon = false;
    // When this equals ROOM_ANON_0, createPeerSendData sends the user's real name. Any other value
    // sends ANONYMOUS. startCalling forces ROOM_ANON_1 whenever an emergency code is present.
    private static String roomAnon;
    public static final String ANONYMOUS = "匿名";
    // Delays in milliseconds passed to Handler.postDelayed. 60000 ms gives 60 s for an outgoing or
    // incoming call to connect, 3600000 ms caps a talking call at one hour, and 10000 ms gives an
    // answered call 10 s to receive its first remote video.
    public static long COUNTDOWN_CALLOUT = 60000;
    public static long COUNTDOWN_TALKING = 3600000;
    public static long COUNTDOWN_STREAM = 10000;
    public static final String ROOM_ANON_0 = "0";
    public static final String ROOM_ANON_1 = "1";
    public static final String IN_CALL_TALKING = "1";
    public static final String LOCAL_AUDIO_TRACK_NAME = "mic";
    public static final String LOCAL_VIDEO_TRACK_NAME = "camera";
    private static final String KEY_SHARE_SCREEN = "share_screen";
    // String flags stored in TwilioMediaHolder's video-enable field and read by the remote list
    // adapter. They also serve as the "0" default whenever a response key is missing.
    public static final String REMOTE_VIEW_STATUS_CD_DISABLE = "0";
    public static final String REMOTE_VIEW_STATUS_CD_ENABLE = "1";
    // CallResponse's on_hook value that means "connect now". Any other value closes the screen
    // instead of joining the room.
    private static final int HOOK_CALL = 0;
    // Delay before a tapped button is enabled again, which blocks repeated taps for 4 s.
    private static final long EXECUTABLE_INTERVAL = 4000;
    // Period of the keep-alive request while talking, 30 s between runs.
    public static long EXECUTABLE_INTERVAL_KEEP_ALIVE = 30000;
    public static final String KEEP_ALIVE_TIME_OUT = "1";
    private static final String DATA_TRACK_MESSAGE_THREAD_NAME = "DataTrackMessages";
    private final String TAG_ROOM_NAME = "room_name";
    private final String TAG_IN_CALL = "in_call";
    private final String TAG_ON_HOOK = "on_hook";
    private final String TAG_ACCESS_TOKEN = "access_token";
    private final String TAG_TIME_OVER = "timeover";
    private final String PEER_SEND_KEY_NAME = "name";
    // Produces one JSON member. With PEER_SEND_KEY_NAME it becomes "name":"Last First", which
    // createPeerSendData wraps in braces to form a complete JSON object.
    private String PEER_SEND_DATA_FORMAT = "\"%s\":\"%s\"";
    // Set in onCreate and cleared in endProcessing. callRejection and the onError handler use it
    // and treat null as "no live call screen".
    private static TwilioCallActivity self;
    private static CountDownTimer countDownTimer;
    private static SoundUtil soundUtil;
    // Chooses the startCalling branch. "0" answers through CallResponse, "1" starts through
    // CallStart with an emergency or group code, and "2" starts through CallStartUserId with
    // userId.
    private String callType;
    private String emergencyCode;
    private String roomOption;
    private String groupCode;
    private long userId;
    private String roomName;
    // Static so the static callRejection path and the room callbacks share one connection.
    // TwilioDisconnect clears it after disconnecting.
    public static Room room;
    private VideoView mainVideoView;
    private VideoView ownVideoView;
    private TextView messageTv;
    private RecyclerView remoteWindowRecyclerView;
    private LinearLayout recordingText;
    public LocalParticipant localParticipant;
    public LocalAudioTrack localAudioTrack;
    private LocalDataTrack localDataTrack;
    public LocalVideoTrack localVideoTrack;
    public TwilioCameraCapturerCompat cameraCapturerCompat;
    // Each timer handler is non-null only while its delayed callFinish is pending. The start
    // methods use that to avoid posting the same timeout twice.
    private Handler talkTimerHandler;
    private Handler streamTimerHandler;
    private Handler callTimerHandler;
    private CountUpTimerTask talkCountUpTimerTask;
    private EncodingParameters encodingParameters;
    // Set by TwilioDisconnect before the SDK reports the disconnect. onDisconnected then skips
    // audio deactivation and the move of local video between views.
    public boolean disconnectedFromOnDestroy;
    private boolean enableAutomaticSubscription;
    public AudioCodec audioCodec;
    public VideoCodec videoCodec;
    public String remoteParticipantIdentity;
    private ImageView localWindowSwitch;
    private ImageView twilioRemoteWindowHide;
    private ImageView microphoneButton;
    private ImageView speakerButton;
    private ImageView callButton;
    private ImageView videoCallButton;
    private ConstraintLayout activityZenleVikCallBaseView;
    private ConstraintLayout twilioLocalWindow;
    private WebAPI webApi;
    private String inCall;
    private int onHook;
    // Maps a remote participant identity to the display name that participant sent over its data
    // track. updateRemoteView reads it to label rows.
    private Map<String, String> remoteHolderMap;
    // Holder for whatever is currently rendered in mainVideoView. createMainVideView replaces it
    // whole, and it is used to detach the previous track first.
    private TwilioMediaHolder mainViewInfo;
    // Holds remote media keyed by participant SID until a video track is known.
    // insertToRecyclerView removes each entry once it is added to the list.
    private Map<String, TwilioMediaHolder> tempRemoteHolderMap;
    // Notification id of the "talking" notification. endProcessing sets it to Integer.MIN_VALUE
    // after deleting the notification.
    private int talkingNotify = 0;
    // Saved into ownVideoView's tag when the app goes to the background. onRestart reads the tag
    // back to restore local video.
    private boolean isLocalWindowCanvasVisible;
    private boolean isHeadset = false;
    private boolean isBluetoothHeadset = false;
    private TwilioCallWindowAdapter remoteAdapter;
    private com.twilio.audioswitch.AudioSwitch audioSwitch;
    public VideoSink localVideoView;
    private HeadsetEventReceiver headsetEventReceiver;
    private BluetoothHeadsetEventReceiver bluetoothHeadsetEventReceiver;
    // Set by onRequestPermissionsResult and consumed once in onRestart, which shows the matching
    // location settings dialog and resets the flag.
    private boolean mLocationRequired = false;
    private boolean mPreciseLocationRequired = false;
    private MySOSDialogFragment mySOSDialogFragment;
    public int savedVolumeControlStream;
    // Set only when the user ends a talking call, so notificationGroupCall stops posting "left the
    // call" notices while the room tears down.
    private boolean isOwnDisconnect = false;
    private Timer keepAliveTimer;
    private MySOSDialogFragment disclosureDialog;
    // MESH or SFU. Only SFU shows the remote list, exchanges names over data tracks and removes
    // departing participants.
    public Common.RoomModeEnum roomMode;
    // True while a permission dialog is up or an API status check failed. It stops
    // onAppDidEnterBackground from posting the talking notification.
    private boolean isNotificationHide = false;
    private GestureDetectorCompat mPanGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    // Pinch-zoom and pan state for mainVideoView. The scale stays in the range 1 to 5, and
    // translations are clamped by adjustTranslation against the scaled content size and the
    // viewport.
    private float mScaleFactor = 1.f;
    private float mTranslationX = 0.f;
    private float mTranslationY = 0.f;
    private float mMainViewWidth = 0.f;
    private float mMainViewHeight = 0.f;
    private float mDefaultMainViewWidth = 0.f;
    private float mDefaultMainViewHeight = 0.f;
    private float mViewPortWidth = 0.f;
    private float mViewPortHeight = 0.f;
    // The first touch measures the view before any gesture, because the sizes are zero until
    // initScalePanInfo runs.
    private boolean isFirstTouchFlag = true;
    // Posts data-track registration onto dataTrackMessageThread, so subscription callbacks do not
    // do map work on their own thread.
    private Handler dataTrackMessageThreadHandler;
    // Guards callPreparation so the switch to talking state happens once, on the first video
    // subscription that reaches it.
    boolean isExecutedFlag = false;

    // One listener for the call, camera switch, microphone, speaker and video buttons, chosen by
    // view id.
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.zenleVikCallButton: {
                    // Disabling before callFinish and re-enabling after EXECUTABLE_INTERVAL stops
                    // a second tap from sending another decline or cancel request while the first
                    // is in flight.
                    v.setEnabled(false);
                    callFinish();
                    new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
                    v.setOnClickListener(onClickListener);
                    break;
                }
                case R.id.zenleVikLocalWindowSwitch:
                    if (null != cameraCapturerCompat) {
                        // The source is read before switching because switchCamera changes it. If
                        // it was BACK_CAMERA the new source is front, so the self view is
                        // mirrored. If it was front, the self view is shown unmirrored.
                        TwilioCameraCapturerCompat.Source was = cameraCapturerCompat.getCameraSource();
                        cameraCapturerCompat.switchCamera();
                        if (ownVideoView.getVisibility() == View.VISIBLE) {
                            ownVideoView.setMirror(was == TwilioCameraCapturerCompat.Source.BACK_CAMERA);
                        } else {
                            mainVideoView.setMirror(false);
                        }
                        // After 800 ms the switch button's selected state is set from the new
                        // source: selected for back, unselected for front.
                        new Handler(Looper.getMainLooper()).postDelayed(()
                                -> showLocalWindowSwitch(cameraCapturerCompat.getCameraSource() != TwilioCameraCapturerCompat.Source.FRONT_CAMERA), 800);
                        new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
                        v.setOnClickListener(onClickListener);
                    }
                    break;
                case R.id.zenleVikMicrophoneButton:
                    // The microphone toggles only in talking status. The track's enabled state and
                    // soundUtil's mute are flipped together through setMicrophoneButton.
                    if (Constants.CallStatus.CALL_STATUS_TALKING == PreferenceUtil.getCallStatus(getApplicationContext())) {
                        if (null != localAudioTrack) {
                            boolean enable = !localAudioTrack.isEnabled();
                            localAudioTrack.enable(enable);
                            setMicrophoneButton(enable);
                        }
                    }
                    break;
                case R.id.zenleVikSpeakerButton:
                    setSpeakerButton(!speakerButton.isSelected());
                    break;
                case R.id.zenleVikVideoCallButton:
                    // The button state flips first, and the local track is flipped from its own
                    // current value. Both normally start as enabled.
                    setVideoButton(!videoCallButton.isSelected());
                    if (null != localVideoTrack) {
                        boolean videoCallEnable = !localVideoTrack.isEnabled();
                        localVideoTrack.enable(videoCallEnable);
                        showVideoCallWindow(videoCallEnable);
                    }
                    // The camera-switch button is visible only while video is on. The main
                    // holder's flag follows the button so the list adapter can draw the off state.
                    showFrontBackSwitchButton(videoCallButton.isSelected());
                    if (null != mainViewInfo) {
                        mainViewInfo.setVideoEnable(videoCallButton.isSelected()
                                ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);
                    }
                    // In SFU rooms the user's name is re-sent over the data track after each
                    // toggle, so peers can relabel this user's row.
                    if (checkDataTrackSend() && null != localDataTrack) {
                        localDataTrack.send(createPeerSendData());
                    }
                    // Without a wired or Bluetooth headset, turning video on routes audio to the
                    // loudspeaker. Turning video off leaves the route unchanged.
                    if (!isHeadset && !isBluetoothHeadset) {
                        if (videoCallButton.isSelected()) {
                            setSpeakerButton(videoCallButton.isSelected());
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opening from the notification's accept action sets the execution flag. Without that
        // flag, from either this or an earlier call, the screen closes before any layout is
        // created.
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null
                && bundle.getBoolean("INTENT_FROM_ACCEPT_ACTION", false)) {
            PreferenceUtil.setCallExecutionFlag(this, true);
        }
        if (!PreferenceUtil.isCallExecutionFlag(this)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_twilio_call);

        // Lets the screen show over the lock screen, then removes the incoming heads-up
        // notification and any stored talking notification before the call starts.
        disableDeviceLock();
        clearHeadsUpNotification();
        PreferenceUtil.removeAcceptedEcodes(getApplicationContext());
        // Both the id stored in preferences and the field's id are deleted, since either may refer
        // to a notification left by an earlier screen.
        int talkingNotify = PreferenceUtil.getTalkingNotify(getApplicationContext());
        Common.notifyDel(getApplicationContext(), talkingNotify);
        PreferenceUtil.removeTalkingNotify(getApplicationContext());
        Common.notifyDel(getApplicationContext(), this.talkingNotify);
        PreferenceUtil.removeTalkingNotify(this);
        PreferenceUtil.setHighSppedCancelFlag(getApplicationContext(), false);

        self = this;
        if (bundle != null) {
            callType = bundle.getString("key_call_type", "");
            emergencyCode = bundle.getString("key_emergency_code", "");
            userId = bundle.getLong("key_user_id", 0L);
            roomName = bundle.getString("key_room_name", "");
            // When no room option is given, it defaults to the MESH ordinal as a string, so
            // startCalling treats the room as MESH.
            roomOption = bundle.getString("key_room_option", String.valueOf(Common.RoomModeEnum.MESH.ordinal()));
            roomAnon = bundle.getString("key_room_anon", "0");
            groupCode = bundle.getString("key_group_code", "");
            accessToken = bundle.getString("key_access_token", "");
            String immigrationFlg = bundle.getString("key_immigration_flag", "");
            // An immigration flag of "1" starts the location-permission flow. Without coarse
            // permission the disclosure dialog shows, with only coarse permission fine location is
            // requested, and with both the "video call started" notice shows.
            if (!TextUtils.isEmpty(immigrationFlg) && ((TwilioCallActivity.IN_CALL_TALKING).equals(immigrationFlg))) {
                if (!Common.checkCoarseLocationPermission(this)) {
                    // 位置情報の「お知らせ」ダイアログを表示
                    openProminentDisclosureDialog();
                } else if (!Common.checkFineLocationPermission(this)) {
                    // 「ACCESS_FINE_LOCATION」が許可されていない場合
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                            ,Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSION_REQUEST_CODE_LOCATION);
                }else {
                    showLocationVideoCallStartDialog();
                }
            }
        }
        // The call starts here only when both rights are held. Otherwise a dialog is shown, and
        // onActivityResult retries after the user returns from Settings.
        if (checkTwilioPermissions()) {
            startCalling();
        }
    }

    // 位置情報の「通話開始」ダイアログを表示
    protected void showLocationVideoCallStartDialog() {
        // Informational notice only: the Close button does nothing. commitAllowingStateLoss lets
        // the dialog be added even after the activity state has been saved.
        DialogData dialogData = new DialogData();

        dialogData.setMessage(getString(R.string.LocationAlert_VideoCallStart));
        dialogData.setPositiveLabel(getString(R.string.Close), (dialog, which) -> {
        });
        dialogData.setCanceled(true);
        MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        mySOSDialogFragment.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(mySOSDialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    // 位置情報の「お知らせ」ダイアログを表示
    private void openProminentDisclosureDialog() {
        // A new disclosure dialog is built only when none is on screen, so repeated onCreate paths
        // do not stack dialogs. OK leads to the same fine and coarse request as onCreate.
        if (null == disclosureDialog ||
                null == disclosureDialog.getDialog() ||
                !disclosureDialog.getDialog().isShowing()) {
            DialogData dialogData = new DialogData();
            dialogData.setMessage(getString(R.string.LocationAlert_Whereabouts));
            dialogData.setPositiveLabel(getString(R.string.OK), (dialog, which) -> {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_CODE_LOCATION);
            });
            dialogData.setCanceled(true);
            disclosureDialog = MySOSDialogFragment.newInstance(dialogData);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(disclosureDialog, null);
            ft.commitAllowingStateLoss();
        }
    }

    // Resets zoom and pan and records the unscaled content size. Example: width 1080, height 1920
    // and measured height 1350 give ratios 1.25 and 1.78, so the default height is 1080 × 1.25 =
    // 1350. Equal ratios keep the full height 1920.
    private void initScalePanInfo() {
        try {
            mScaleFactor = 1.f;
            mTranslationX = 0.f;
            mTranslationY = 0.f;
            mMainViewWidth = 0.f;
            mMainViewHeight = 0.f;
            mDefaultMainViewWidth = 0.f;
            mDefaultMainViewHeight = 0.f;
            mViewPortWidth = 0.f;
            mViewPortHeight = 0.f;
            mainVideoView.setScaleX(1.f);
            mainVideoView.setScaleY(mScaleFactor);
            mainVideoView.setTranslationX(mScaleFactor);
            mainVideoView.setTranslationY(mScaleFactor);
            float mainViewRatio = (float) mainVideoView.getMeasuredHeight() / (float) mainVideoView.getWidth();
            float viewPortRatio = (float) mainVideoView.getHeight() / (float) mainVideoView.getWidth();
            mDefaultMainViewWidth = mainVideoView.getWidth();
            mDefaultMainViewHeight = mainViewRatio < viewPortRatio ?
                    mainVideoView.getWidth() * mainViewRatio : mainVideoView.getHeight();
            mMainViewWidth = mDefaultMainViewWidth;
            mMainViewHeight = mDefaultMainViewHeight;
            mViewPortWidth = mainVideoView.getWidth();
            mViewPortHeight = mainVideoView.getHeight();
            // After this, later touches skip the reset. onRecyclerClicked calls it again so each
            // newly chosen stream starts unzoomed.
            isFirstTouchFlag = false;
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    private void setScaleGestureDetector() {
        mScaleGestureDetector = new ScaleGestureDetector(this, new TwilioCallActivity.ScaleListener());
        mPanGestureDetector = new GestureDetectorCompat(this, new TwilioCallActivity.PanListener());
    }

    // Clamps the requested offset so zoomed content cannot be dragged past its edges. Example:
    // default width 1080 at scale 2 gives content width 2160 and a limit of 540, so a drag to -700
    // becomes -540.
    private void adjustTranslation(float x, float y) {
        float maxTranslationX = Math.abs((mMainViewWidth - mViewPortWidth) / 2);
        float maxTranslationY = Math.abs((mMainViewHeight - mViewPortHeight) / 2);
        // スケールしていない時はy方向のオフセットを効かせない
        maxTranslationY = 0 < maxTranslationX ? maxTranslationY : 0;
        if (x < 0) {
            int width = 0;
            if (null != remoteAdapter.remoteInfoSet &&
                    0 < remoteAdapter.remoteInfoSet.size()) {
                // リモート一覧表示中は自分の映像ビューの幅分だけ余分に移動できる
                width = 5 + ownVideoView.getRight();
            }
            // With remote rows shown, leftward panning may go an extra ownVideoView.getRight() + 5
            // pixels, which lets the user slide the image out from under the self view.
            mTranslationX = Math.max(x, -(maxTranslationX + width));
        } else {
            mTranslationX = Math.min(x, maxTranslationX);
        }
        if (y < 0) {
            mTranslationY = Math.max(y, -maxTranslationY);
        } else {
            mTranslationY = Math.min(y, maxTranslationY);
        }
        mainVideoView.setTranslationX(mTranslationX);
        mainVideoView.setTranslationY(mTranslationY);
    }

    // Multiplies the running scale by each pinch step and clamps it to 1 to 5. Example: 4 × 1.5 =
    // 6 becomes 5. Translation is re-clamped because zooming out shrinks the allowed offsets.
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= mScaleGestureDetector.getScaleFactor();
            mScaleFactor = Math.max(1.f, Math.min(mScaleFactor, 5.f));
            mainVideoView.setScaleX(mScaleFactor);
            mainVideoView.setScaleY(mScaleFactor);
            mMainViewWidth = mMainViewWidth = mDefaultMainViewWidth * mScaleFactor;
            mMainViewHeight = mMainViewHeight = mDefaultMainViewHeight * mScaleFactor;
            adjustTranslation(mTranslationX, mTranslationY);
            return true;
        }
    }

    // GestureDetector reports distance as the old position minus the new one, so subtracting moves
    // the image with the finger before clamping.
    private class PanListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float translationX = mTranslationX - distanceX;
            float translationY = mTranslationY - distanceY;
            adjustTranslation(translationX, translationY);
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isFirstTouchFlag) {
            initScalePanInfo();
        }
        mScaleGestureDetector.onTouchEvent(event);
        mPanGestureDetector.onTouchEvent(event);
        return true;
    }

    // The camera is checked before the microphone, and only the first missing right gets a dialog.
    // isNotificationHide is set so leaving for Settings does not post the talking notification.
    private boolean checkTwilioPermissions() {
        isNotificationHide = false;
        if (!Common.checkCameraPermission(this)) {
            showCameraRequiredDialog();
            isNotificationHide = true;
            return false;
        }
        if (!Common.checkMicPermission(this)) {
            showMicRequiredDialog();
            isNotificationHide = true;
            return false;
        }
        return true;
    }

    // Both window flags let the call screen appear over the keyguard when a call arrives while the
    // device is locked.
    private void disableDeviceLock() {
        Window window = getWindow();
        if (null != window) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    // Removes the notification with that fixed id and stops the service held in
    // FcmService.serviceIntent, clearing the static reference so it is not stopped twice.
    private void clearHeadsUpNotification() {
        Common.notifyDel(this, 1007);
        try {
            if (null != FcmService.serviceIntent) {
                stopService(FcmService.serviceIntent);
                FcmService.serviceIntent = null;
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    // Creates an enabled microphone track and a front-camera video track. The camera feed is drawn
    // in the small ownVideoView, mirrored as usual for a front camera. localVideoView records the
    // current sink so TwilioDisconnect can detach it.
    public void createAudioAndVideoTracks() {
        localAudioTrack = LocalAudioTrack.create(this, true, LOCAL_AUDIO_TRACK_NAME);
        cameraCapturerCompat = new TwilioCameraCapturerCompat(this, TwilioCameraCapturerCompat.Source.FRONT_CAMERA);
        localVideoTrack = LocalVideoTrack.create(this,
                true, cameraCapturerCompat, LOCAL_VIDEO_TRACK_NAME);
        ownVideoView.setMirror(false);
        ownVideoView.setMirror(true);
        localVideoTrack.addSink(ownVideoView);
        localVideoView = ownVideoView;
        mainVideoView.setMirror(false);
    }

    // Each branch sets roomMode and calls exactly one start API. The API response then drives
    // connectToRoom through callApisResponseListener.
    private void startCalling() {
        setUpLayout();
        if ("0".equals(callType)) {
            startStreamTimer();
            // Answering an incoming call: the room is MESH only when roomOption equals the MESH
            // ordinal as text, and any other value means SFU. The stream timer starts only if the
            // stored status is INCOMINGCALL.
            roomMode = (!TextUtils.isEmpty(roomOption) && String.valueOf(Common.RoomModeEnum.MESH.ordinal()).equals(roomOption)) ? Common.RoomModeEnum.MESH : Common.RoomModeEnum.SFU;
            callResponseApi(roomName);
            Common.sendTrackingEvent(this, Constants.TRACKING_NAME.TALK_INCOMING_CAT_STR, "", Constants.TRACKING_NAME.TALK_INCOMING_LAB_STR);
        } else if ("1".equals(callType)) {
            roomMode = Common.RoomModeEnum.SFU;
            messageTv.setTag(getString(R.string.Duringthecall));
            if (TextUtils.isEmpty(emergencyCode)) {
                // With no emergency code in the intent, the latest accepted entry without a rescue
                // request is chosen. Example: A accepted at 100 and B accepted at 200 with
                // rescueReqFlg set gives A. With >=, a tie goes to the entry iterated later.
                PreferenceUtil.eCodeListClass eCodeList = PreferenceUtil.getAcceptedEcodes(getApplicationContext());
                if (eCodeList.eList.size() == 0 && TextUtils.isEmpty(emergencyCode)) {
                    Toast.makeText(getApplicationContext(), R.string.ERR60440, Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                long latestAcceptTime = Long.MIN_VALUE;
                for (Map.Entry<String, PreferenceUtil.eCodeListInf> entry : eCodeList.eList.entrySet()) {
                    PreferenceUtil.eCodeListInf info = entry.getValue();
                    if (info.acceptTime >= latestAcceptTime &&
                            info.acceptedFlg && !info.rescueReqFlg) {
                        latestAcceptTime = info.acceptTime;
                        emergencyCode = entry.getKey();
                    }
                }
            }
            // Any call with an emergency code sends ANONYMOUS as the name to peers.
            if (!TextUtils.isEmpty(emergencyCode)) {
                roomAnon = ROOM_ANON_1;
            }
            PreferenceUtil.setCallStatus(getApplicationContext(), Constants.CallStatus.CALL_STATUS_DIALING);
            callStartApi(emergencyCode, groupCode);
            Common.sendTrackingEvent(this, Constants.TRACKING_NAME.TALK_OUTGOING_CAT_STR, "", Constants.TRACKING_NAME.TALK_OUTGOING_LAB_STR);
        } else if ("2".equals(callType)) {
            if (userId <= 0) {
                Toast.makeText(getApplicationContext(), R.string.ERR60440, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            messageTv.setTag(getString(R.string.Duringthecall));
            roomMode = Common.RoomModeEnum.MESH;
            PreferenceUtil.setCallStatus(getApplicationContext(), Constants.CallStatus.CALL_STATUS_DIALING);
            callStartUserIdApi(userId);
            Common.sendTrackingEvent(this, Constants.TRACKING_NAME.TALK_OUTGOING_CAT_STR, "", Constants.TRACKING_NAME.TALK_OUTGOING_LAB_STR);
        }
        // The remote thumbnail list is visible only for SFU rooms, so MESH calls show just the
        // main and self views.
        showRemoteWindowRecyclerView(Common.RoomModeEnum.SFU.equals(roomMode));
    }

    // Shared by both location requests and matched in onRequestPermissionsResult.
    private static final int PERMISSION_REQUEST_CODE_LOCATION = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_LOCATION:
                if (1 < grantResults.length) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            // 正確な位置情報を取得できるようにする設定変更アラーとダイアログ表示
                            mPreciseLocationRequired = true;

                        } else {
                            // 位置情報が永続許可になっていないアラートダイアログ表示
                            mLocationRequired = true;
                        }
                    }
                } else   {
                    // 位置情報が永続許可になっていないアラートダイアログ表示
                    mLocationRequired = true;
                }
                break;
        }
    }


    // Returns early while the shared dialog is still showing, so a second prompt is not stacked.
    // Set opens app settings, and Not set closes the call screen.
    private void showCameraRequiredDialog() {
        if (null != mySOSDialogFragment &&
                null != mySOSDialogFragment.getDialog() &&
                mySOSDialogFragment.getDialog().isShowing()) {
            return;
        }
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_VideoCallAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            openSettings();
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
            finish();
        });
        dialogData.setCanceled(false);
        mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        mySOSDialogFragment.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(mySOSDialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    // Same buttons as the camera dialog but with no showing check. It replaces the shared
    // mySOSDialogFragment reference that the camera dialog's guard reads.
    private void showMicRequiredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Mike));
        dialogData.setMessage(getString(R.string.Common_VideoCallAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            openSettings();
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
            finish();
        });
        dialogData.setCanceled(false);
        mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        mySOSDialogFragment.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(mySOSDialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 0:
                finish();
                break;
            // 902 is treated as the return from Settings. If the rights are now granted the
            // call is started.
            case FOR_APPLICATION_SETTING:
                if (checkTwilioPermissions()) {
                    startCalling();
                }
                break;
        }
    }

    // Arrow states: an empty list or no scroll in either direction hides both. At the top, only
    // Down shows. At the bottom, only Up shows. In between, both show.
    private void switchArrowButton(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() <= 0) {
            switchArrowUpImageView(false);
            switchArrowDownImageView(false);
            return;
        }
        if (!(recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1))) {
            switchArrowUpImageView(false);
            switchArrowDownImageView(false);
        } else {
            switchArrowUpImageView(true);
            switchArrowDownImageView(true);
        }
        if (!recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
            switchArrowDownImageView(false);
            switchArrowUpImageView(true);
        }
        if (!recyclerView.canScrollVertically(-1) && recyclerView.canScrollVertically(1)) {
            switchArrowUpImageView(false);
            switchArrowDownImageView(true);
        }
    }

    // bringToFront keeps the arrow above the list rows, which are drawn in the same parent.
    private void switchArrowUpImageView(boolean flag) {
        ImageView arrowUp = findViewById(R.id.arrowUp);
        arrowUp.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        arrowUp.bringToFront();
    }

    private void switchArrowDownImageView(boolean flag) {
        ImageView arrowDown = findViewById(R.id.arrowDown);
        arrowDown.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        arrowDown.bringToFront();
    }

    // Runs from connectToRoom once joining has begun. It registers headset receivers, starts the
    // looping ringback, and turns the speaker on unless soundUtil reports a wired headset.
    private void showCallLayout() {
        registerReceiver();
        setupSpeaker();
        setMicrophoneButton(true);
        setVideoButton(true);
        if (null != soundUtil) {
            setSpeakerButton(!soundUtil.isHeadsetConnected());
        }
    }

    // Called from callPreparation. The tag set here becomes the prefix of the running "talking
    // mm:ss" text written by countUpDidEnd.
    private void showInComingLayout() {
        messageTv.setTag(getString(R.string.talking));
        showVideoCallWindow(videoCallButton.isSelected());
        startTalkCountUpTimer();
    }

    // Order matters: views must be found before createAudioAndVideoTracks attaches the camera to
    // ownVideoView, and the data thread must be started before getLooper can return the looper
    // that the handler needs.
    private void setUpLayout() {
        activityZenleVikCallBaseView = findViewById(R.id.activityZenleVikCallBaseView);
        activityZenleVikCallBaseView.setVisibility(View.GONE);
        mainVideoView = findViewById(R.id.remote_twilio_video_view);
        twilioLocalWindow = findViewById(R.id.twilioLocalWindow);
        ownVideoView = twilioLocalWindow.findViewById(R.id.own_video_view);
        // The activity's current volume stream is saved so TwilioDisconnect can restore it after
        // the call routes the volume keys to STREAM_VOICE_CALL.
        audioSwitch = new com.twilio.audioswitch.AudioSwitch(getApplicationContext(), false);
        savedVolumeControlStream = getVolumeControlStream();
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        createAudioAndVideoTracks();
        localDataTrack = LocalDataTrack.create(this);
        // Called whenever the device list or selection changes. Nothing happens when the names
        // match the last list. A Bluetooth headset that is newly listed and not selected is chosen
        // and the speaker button is cleared. Example: [Earpiece, Speakerphone] becoming [Earpiece,
        // Speakerphone, BT] selects BT.
        audioSwitch.start((allAudioDevices, selectedAudioDevice) -> {
            if (null == allAudioDevices || null == selectedAudioDevice) {
                return Unit.INSTANCE;
            }
            LogEx.d(TAG, "audioSwitch.start:" + selectedAudioDevice.getName());
            if (null == mAvailableAudioDeviceNames) {
                mAvailableAudioDeviceNames = new ArrayList<>();
            }
            List<String> deviceNames = new ArrayList<>();
            for (AudioDevice audioDevice : allAudioDevices) {
                deviceNames.add(audioDevice.getName());
            }
            if (mAvailableAudioDeviceNames.equals(deviceNames)) {
                return Unit.INSTANCE;
            }
            for (AudioDevice audioDevice : allAudioDevices) {
                if (audioDevice instanceof AudioDevice.BluetoothHeadset &&
                        !(selectedAudioDevice instanceof AudioDevice.BluetoothHeadset) &&
                        !mAvailableAudioDeviceNames.contains(audioDevice.getName())) {
                    // bluetooth機器が既に宣言されているかチェックし、
                    // 存在した場合は付替えをしない。
                    if (null != speakerButton && null != audioSwitch) {
                        speakerButton.setSelected(false);
                        audioSwitch.selectDevice(audioDevice);
                    }
                    LogEx.d(TAG + "#audioDeviceChangeDetected", "BluetoothHeadset Selected");
                    break;
                }
            }
            // The stored names are replaced only after the check, so the same headset is not
            // re-selected on later callbacks.
            mAvailableAudioDeviceNames.clear();
            mAvailableAudioDeviceNames.addAll(deviceNames);
            return Unit.INSTANCE;
        });
        // A HandlerThread can be started once. dataTrackMessageThreadHandler posts
        // addRemoteDataTrack work here until TwilioDisconnect quits it.
        dataTrackMessageThread.start();
        dataTrackMessageThreadHandler = new Handler(dataTrackMessageThread.getLooper());
        FrameLayout twiloCallWindowRoot = twilioLocalWindow.findViewById(R.id.twiloCallWindowRoot);
        ViewUtil.screenSizeAdjustment(this, twiloCallWindowRoot);
        twilioRemoteWindowHide = twilioLocalWindow.findViewById(R.id.twilioRemoteWindowHide);
        remoteWindowRecyclerView = findViewById(R.id.twilioRemoteWindowList);
        remoteWindowRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter owns remoteInfoSet, the list of TwilioMediaHolder rows that most methods
        // here read and change directly.
        remoteAdapter = new TwilioCallWindowAdapter(this, new ArrayList<>(), this);
        remoteWindowRecyclerView.swapAdapter(remoteAdapter, true);
        remoteWindowRecyclerView.setHasFixedSize(true);
        // Keeps up to 128 recycled row views of view type 0, so rows scrolled away are reused
        // rather than inflated again.
        remoteWindowRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 128);
        ((DefaultItemAnimator) remoteWindowRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, new LinearLayoutManager(this).getOrientation());
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_transparent);
        dividerItemDecoration.setDrawable(divider); // 区切り線のドローアブル設定
        remoteWindowRecyclerView.addItemDecoration(dividerItemDecoration);
        // Recomputes the up and down arrows after each scroll so they match the list position.
        remoteWindowRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                switchArrowButton(recyclerView);
            }
        });
        // Starts with the cover over the local window shown, until video is confirmed on in
        // showInComingLayout.
        showVideoCallWindow(false);
        callButton = findViewById(R.id.zenleVikCallButton);
        // The end button stays grey and disabled while roomName is empty. onConnected re-runs this
        // check once a room name exists.
        setCallButton(false);
        callButton.setOnClickListener(onClickListener);
        setColorFilteredImageView(callButton, !TextUtils.isEmpty(roomName));
        microphoneButton = findViewById(R.id.zenleVikMicrophoneButton);
        microphoneButton.setOnClickListener(onClickListener);
        speakerButton = findViewById(R.id.zenleVikSpeakerButton);
        speakerButton.setOnClickListener(onClickListener);
        videoCallButton = findViewById(R.id.zenleVikVideoCallButton);
        videoCallButton.setOnClickListener(onClickListener);
        localWindowSwitch = findViewById(R.id.zenleVikLocalWindowSwitch);
        setLocalWindowSwitchButton(false);
        localWindowSwitch.setOnClickListener(onClickListener);
        messageTv = findViewById(R.id.zenleVikMessageTv);
        messageTv.setText(getString(R.string.Duringthecall));
        recordingText = findViewById(R.id.recordingText);
        recordingText.setVisibility(View.GONE);
        setScaleGestureDetector();

        // Starts the 60 s limit for reaching talking state. callPreparation stops it.
        startCallTimer();
    }

    // Device names seen in the last AudioSwitch callback. It is compared as an ordered list to
    // skip repeated notices.
    private List<String> mAvailableAudioDeviceNames;

    private void showRemoteWindowRecyclerView(boolean flag) {
        remoteWindowRecyclerView.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    // isLocalWindowCanvasVisible follows the flag, and the cover view over the local window is
    // shown when video is off.
    private void showVideoCallWindow(boolean flag) {
        if (null != twilioLocalWindow) {
            isLocalWindowCanvasVisible = flag;
            twilioRemoteWindowHide.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showLocalWindowSwitch(boolean isFrontCamera) {
        if (null != localWindowSwitch) {
            localWindowSwitch.setSelected(isFrontCamera);
        }
    }

    private void showFrontBackSwitchButton(boolean flag) {
        if (null != localWindowSwitch) {
            localWindowSwitch.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setCallButton(boolean flag) {
        if (null != callButton) {
            callButton.setSelected(flag);
        }
    }

    // Does nothing until setupSpeaker has created soundUtil. The button's selected state means
    // "microphone on", so the mute value is its inverse.
    private void setMicrophoneButton(boolean flag) {
        if (null != microphoneButton && null != soundUtil) {
            microphoneButton.setSelected(flag);
            soundUtil.setMicrophoneMute(!flag);
        }
    }

    // Also needs soundUtil. The selected state means loudspeaker, and switchAudio picks the
    // matching output device.
    private void setSpeakerButton(boolean flag) {
        if (null != speakerButton && null != soundUtil) {
            speakerButton.setSelected(flag);
            switchAudio(flag);
        }
    }

    private void setVideoButton(boolean flag) {
        if (null != videoCallButton) {
            videoCallButton.setSelected(flag);
        }
    }

    private void setLocalWindowSwitchButton(boolean isFrontCamera) {
        if (null != localWindowSwitch) {
            localWindowSwitch.setSelected(isFrontCamera);
        }
    }

    // A false tag greys the button and disables it. A true tag clears the tint, re-attaches the
    // shared listener and enables it.
    private void setColorFilteredImageView(ImageView imageView, boolean tag) {
        if (tag) {
            imageView.clearColorFilter();
            imageView.setOnClickListener(onClickListener);
            imageView.setEnabled(true);
        } else {
            imageView.setColorFilter(ContextCompat.getColor(this, R.color.twilio_call_inactive_button));
            imageView.setEnabled(false);
        }
    }

    // Ends the call based on the stored status. Status 1 sends a decline for answered calls,
    // status 2 sends a cancel for started calls, and status 3 disconnects the room. Other cases
    // close the screen directly, while the API cases close it when the response arrives.
    private void callFinish() {
        switch (PreferenceUtil.getCallStatus(getApplicationContext())) {
            case 1:
                if ("0".equals(callType)) {
                    callRejection();
                } else {
                    finish();
                }
                break;
            case 2:
                if ("1".equals(callType) || "2".equals(callType)) {
                    callCancelApi(roomName);
                } else {
                    finish();
                }
                break;
            case 3:
                // Set before disconnecting so participant-removal notices raised during teardown
                // are suppressed.
                isOwnDisconnect = true;
                if ((null != room) && (Room.State.DISCONNECTED != room.getState())) {
                    room.disconnect();
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void headsetEventDidEnd(boolean isHeadSet) {
        isHeadset = isHeadSet;
        if (isHeadset) {
            setSpeakerButton(false);
        }
    }

    @Override
    public void bluetoothHeadsetEventReceived(boolean isBluetoothHeadset) {
        this.isBluetoothHeadset = isBluetoothHeadset;
    }

    // Registered from connectToRoom through showCallLayout. endProcessing unregisters both
    // receivers and nulls them.
    private void registerReceiver() {
        headsetEventReceiver = new HeadsetEventReceiver(TwilioCallActivity.this);
        registerReceiver(headsetEventReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        bluetoothHeadsetEventReceiver = new BluetoothHeadsetEventReceiver(TwilioCallActivity.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(bluetoothHeadsetEventReceiver, filter);
    }

    // soundUtil is static so callRejection can stop the ringback. It loops the sound through the
    // earpiece without vibration until callPreparation or callRejection stops it.
    private void setupSpeaker() {
        soundUtil = new SoundUtil(getApplicationContext());
        soundUtil.setvibratorSwitch(false);
        soundUtil.setEarpieceSw(true);
        soundUtil.setLoopMode(true);
        soundUtil.playSound("sound/call_internal28.mp3", 70000L, SoundUtil.TEL_MODE.TEL_SOUND);
    }

    // Static entry point for declining from outside the instance. It returns false when no live
    // screen exists. Otherwise it stops the ringback, sends CallDecline and resets the stored
    // status to 0, and the CallDecline response closes the screen.
    public static boolean callRejection() {
        if (null == self || self.isFinishing()) {
            return false;
        }
        if (null != soundUtil) {
            soundUtil.stopSound(true);
            soundUtil.deleteSoundUtil();
        }
        self.callDecline(self.roomName);
        PreferenceUtil.setCallStatus(self.getApplicationContext(), 0);
        PreferenceUtil.setZenleVikTalk(self, false);
        return true;
    }

    // Thin wrappers around the shared WebAPI. Each response arrives in callApisResponseListener,
    // keyed by its WebAPIs value.
    private void callStartApi(String emgCode, String grpCode) {
        getWebApi().CallStart(emgCode, grpCode, false);
    }

    private void callStartUserIdApi(long userId) {
        getWebApi().CallStartUserId(userId, roomName, false);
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

    private void callDecline(String roomName) {
        getWebApi().CallDecline(roomName, false);
    }

    private void callKeepAlive(String roomName) {
        getWebApi().CallKeepAlive(roomName, false);
    }

    // Created once on first use and reused. setNextProc closes the screen without a transition,
    // and every call's result goes to callApisResponseListener.
    private WebAPI getWebApi() {
        if (null == webApi) {
            webApi = new WebAPI(this);
            webApi.setEndActivity(this);
            webApi.setNextProc(() -> {
                finish();
                overridePendingTransition(0, 0);
            });
            webApi.responseListener = callApisResponseListener;
        }
        return webApi;
    }

    // Runs on each pause. When the high-speed cancel flag has been set since onCreate cleared it,
    // and the screen is not already finishing, the call ends and a "communication cut" toast
    // shows.
    private void finishCheck() {
        boolean highSppedCancelFlag = PreferenceUtil.getHighSppedCancelFlag(getApplicationContext());
        if (isFinishing() ? false : highSppedCancelFlag) {
            callFinish();
            Toast.makeText(getApplicationContext(), R.string.Communicationhasbeencut, Toast.LENGTH_LONG).show();
        }
    }

    // Static so callers outside can cancel the shared countdown. Nulling it lets a later timer be
    // created.
    public static void stopCountDownTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // A guard on the handler stops a second post. Without callPreparation, callFinish runs after
    // COUNTDOWN_CALLOUT, which is 60 s.
    private void startCallTimer() {
        if (null == callTimerHandler) {
            callTimerHandler = new Handler(Looper.getMainLooper());
            callTimerHandler.postDelayed(() -> callFinish(), COUNTDOWN_CALLOUT);
        }
    }

    private void stopCallTimer() {
        if (null != callTimerHandler) {
            callTimerHandler.removeCallbacksAndMessages(null);
            callTimerHandler = null;
        }
    }

    // Started when talking begins. It forces callFinish after COUNTDOWN_TALKING, which is one
    // hour, unless endProcessing removes it first.
    private void startTalkTimer() {
        if (null == talkTimerHandler) {
            talkTimerHandler = new Handler(Looper.getMainLooper());
            talkTimerHandler.postDelayed(() -> callFinish(), COUNTDOWN_TALKING);
        }
    }

    private void stopTalkTimer() {
        if (null != talkTimerHandler) {
            talkTimerHandler.removeCallbacksAndMessages(null);
            talkTimerHandler = null;
        }
    }

    // Only an incoming call whose status is INCOMINGCALL when startCalling runs gets this 10 s
    // limit. callPreparation cancels it on the first remote video.
    private void startStreamTimer() {
        if (Constants.CallStatus.CALL_STATUS_INCOMINGCALL == PreferenceUtil.getCallStatus(getApplicationContext())) {
            if (null == streamTimerHandler) {
                streamTimerHandler = new Handler(Looper.getMainLooper());
                streamTimerHandler.postDelayed(() -> callFinish(), COUNTDOWN_STREAM);
            }
        }
    }

    private void stopStreamTimer() {
        if (null != streamTimerHandler) {
            streamTimerHandler.removeCallbacksAndMessages(null);
            streamTimerHandler = null;
        }
    }

    // The first request is sent immediately, with delay 0, and then every 30 s. It runs on the
    // Timer's own thread rather than the main thread, and rooms with an empty name are skipped.
    private void startKeepAliveTimer() {
        if (null == keepAliveTimer) {
            keepAliveTimer = new Timer();
            keepAliveTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(roomName)) {
                        callKeepAlive(roomName);
                    }
                }
            }, 0, EXECUTABLE_INTERVAL_KEEP_ALIVE);
        }
    }

    private void stopKeepAliveTimer() {
        if (null != keepAliveTimer) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
    }

    // Creates one count-up task. onRestart resumes it and endProcessing stops it.
    private void startTalkCountUpTimer() {
        if (null == talkCountUpTimerTask) {
            talkCountUpTimerTask = new CountUpTimerTask(this);
            talkCountUpTimerTask.start();
        }
    }

    private void stopTalkCountUpTimer() {
        if (null != talkCountUpTimerTask) {
            talkCountUpTimerTask.stop();
            talkCountUpTimerTask = null;
        }
    }

    @Override
    public void countUpDidEnd(long timeCount) {
        if (null != messageTv) {
            String tag = String.valueOf(messageTv.getTag());
            messageTv.setText(String.format("%s%s", tag, new SimpleDateFormat("mm:ss").format(timeCount)));
        }
    }

    // Detaches the previous main track so two streams never draw into mainVideoView, then builds a
    // fresh selected holder. The passed holder must carry a non-null video track, because the
    // track's sink is added without a null check.
    private void createMainVideView(TwilioMediaHolder data) {
        if (null != mainVideoView) {
            mainVideoView.clearImage();
        }
        if (null != mainViewInfo) {
            if (null != mainViewInfo.getVideoView() && null != mainViewInfo.getVideoTrack()) {
                VideoView videoView = mainViewInfo.getVideoView();
                VideoTrack videoTrack = mainViewInfo.getVideoTrack();
                videoTrack.removeSink(videoView);
            }
        }
        mainViewInfo = new TwilioMediaHolder();
        mainViewInfo.setSID(data.getSID());
        mainViewInfo.setTrackSid(data.getTrackSid());
        mainViewInfo.setPeerName(data.getPeerName());
        mainViewInfo.setSelected(true);
        mainViewInfo.setVideoTrack(data.getVideoTrack());
        VideoView videoView = findViewById(R.id.remote_twilio_video_view);
        mainViewInfo.setVideoView(videoView);
        mainViewInfo.setIdentity(data.getIdentity());
        mainViewInfo.setShareScreen(data.isShareScreen());
        mainViewInfo.getVideoTrack().addSink(videoView);
        mainViewInfo.getVideoView().setZOrderMediaOverlay(false);
        mainViewInfo.getVideoView().requestLayout();
        mainViewInfo.getVideoView().invalidate();
    }

    // Example: roomAnon "0" with stored last and first names gives {"name":"Last First"}. Any
    // other roomAnon gives the ANONYMOUS constant as the name.
    private String createPeerSendData() {
        String name;
        if (ROOM_ANON_0.equals(roomAnon)) {
            name = String.format("%s %s", PreferenceUtil.getLastName(this), PreferenceUtil.getFirstName(this));
        } else {
            name = ANONYMOUS;
        }
        return "{" + String.format(PEER_SEND_DATA_FORMAT, PEER_SEND_KEY_NAME, name) + "}";
    }

    // Acts only on the first row whose track SID matches. A row is deleted only if removing its
    // renderer cleared the view and it is still listed, and only non-share-screen rows post a
    // "left the call" notice.
    public void removeMediaView(String quitterSID) {
        if (checkListViewSize()) {
            for (TwilioMediaHolder data : remoteAdapter.remoteInfoSet) {
                if (null != data) {
                    if (data.getTrackSid().equals(quitterSID)) {
                        if (null != data.getVideoTrack()) {
                            removeMediaViewRenderer(data);
                            if ((null == data.getVideoView()) && -1 != remoteAdapter.indexOf(data)) {
                                deleteFromRecyclerView(data);
                                if (!data.isShareScreen()) {
                                    notificationGroupCall(R.string.GotoutGroupCall, data);
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    // The notice is skipped in MESH rooms, after the user's own disconnect, after destruction, or
    // when no peer name is known yet. Marking the holder lets the data-track handler post the join
    // notice only once.
    private void notificationGroupCall(int id, TwilioMediaHolder data) {
        if (Common.RoomModeEnum.MESH.equals(roomMode)) {
            return;
        }
        if (null != data) {
            if (!isOwnDisconnect) {
                if (!isDestroyed() && !TextUtils.isEmpty(data.getPeerName())) {
                    Common.notifyDisp(this, String.format(getString(id), data.getPeerName()), null, true, true,
                            getString(R.string.notification_call_channel_id_notvibration), true);
                    data.setNotification(true);
                }
            }
        }
    }

    // Detaches every row's renderer and empties the list. It is used when CallEnd succeeds, just
    // before the screen closes.
    public void removeMediaViewAllRenderers() {
        if (null != remoteAdapter) {
            if (null != remoteAdapter.remoteInfoSet) {
                if (0 != remoteAdapter.remoteInfoSet.size()) {
                    for (TwilioMediaHolder data : remoteAdapter.remoteInfoSet) {
                        removeMediaViewRenderer(data);
                    }
                    remoteAdapter.remoteInfoSet.clear();
                }
            }
        }
    }

    // Removes the track's sink and nulls the holder's view. removeMediaView reads the null view as
    // the sign that a row can be deleted.
    private void removeMediaViewRenderer(TwilioMediaHolder data) {
        if (null == data) {
            return;
        }
        if ((null != data.getVideoView())) {
            if (null != data.getVideoTrack()) {
                VideoTrack videoTrack = data.getVideoTrack();
                VideoView videoView = data.getVideoView();
                videoTrack.removeSink(videoView);
                data.setVideoView(null);
            }
        }
    }

    @Override
    public void onRecyclerClicked(View view, int position) {
        try {
            if (checkListViewSize() && (position <= remoteAdapter.remoteInfoSet.size())) {
                if (null != mainViewInfo) {
                    if (null != mainViewInfo.getVideoTrack() &&
                            null != remoteAdapter.remoteInfoSet.get(position).getVideoTrack() &&
                            mainViewInfo.getVideoTrack().equals(remoteAdapter.remoteInfoSet.get(position).getVideoTrack()) &&
                            mainViewInfo.isSelected()) {
                        return;
                    }
                }
                {
                    initScalePanInfo();
                    for (TwilioMediaHolder data : remoteAdapter.remoteInfoSet) {
                        data.setSelected(false);
                    }
                    remoteAdapter.remoteInfoSet.get(position).setSelected(true);
                    createMainVideView(remoteAdapter.remoteInfoSet.get(position).clone());
                    remoteAdapter.notifyItemRangeChanged(0, remoteAdapter.remoteInfoSet.size(), view);

                    // 矢印 UP/DOWN の点灯・消灯
                    if (position == 0) {
                        // 0 Upを消灯
                        switchArrowUpImageView(false);
                    } else if (position == remoteAdapter.remoteInfoSet.size() - 1) {
                        // 最後 Downを消灯
                        switchArrowDownImageView(false);
                    }

                    ((LinearLayoutManager) remoteWindowRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    // Merges into any pending entry for the same participant SID and keeps the earlier video track
    // when the new one is null. The view is set to ownVideoView so removeMediaViewRenderer later
    // sees a non-null view. The row is inserted only once a track is known.
    private void saveRemoteMediaDataTemp(TwilioMediaHolder data) {
        if (null == tempRemoteHolderMap) {
            tempRemoteHolderMap = new HashMap<>();
        }
        TwilioMediaHolder info = new TwilioMediaHolder();
        if (tempRemoteHolderMap.containsKey(data.getSID())) {
            info = tempRemoteHolderMap.get(data.getSID());
        }
        info.setSID(data.getSID());
        info.setTrackSid(data.getTrackSid());
        info.setIdentity(data.getIdentity());
        info.setShareScreen(data.isShareScreen());
        if (null != data.getVideoTrack()) {
            info.setVideoTrack(data.getVideoTrack());
        }
        info.setPeerName(data.getPeerName());
        info.setVideoEnable(data.getVideoEnable());
        info.setVideoView(ownVideoView);
        tempRemoteHolderMap.put(data.getSID(), info);
        data = tempRemoteHolderMap.get(data.getSID());

        if (null != data.getVideoTrack()) {
            insertToRecyclerView(data);
        }
    }

    // Rows already in the list, by adapter indexOf, are not added twice. The first row ever added
    // becomes selected. The pending temp entry is dropped, and the list scrolls to the row and
    // refreshes the arrows.
    public void insertToRecyclerView(TwilioMediaHolder info) {
        if (null != remoteAdapter) {
            if (null != remoteAdapter.remoteInfoSet) {
                if (-1 == remoteAdapter.indexOf(info)) {
                    if (0 == remoteAdapter.remoteInfoSet.size()) {
                        info.setSelected(true);
                    }
                    remoteAdapter.remoteInfoSet.add(info);
                    remoteAdapter.notifyItemInserted(remoteAdapter.remoteInfoSet.size() - 1);
                }
            }
        }
        if (null != tempRemoteHolderMap) {
            if (tempRemoteHolderMap.containsKey(info.getSID())) {
                tempRemoteHolderMap.remove(info.getSID());
            }
        }
        if (null != remoteWindowRecyclerView) {
            if (null != remoteAdapter) {
                remoteWindowRecyclerView.smoothScrollToPosition(remoteAdapter.indexOf(info));
                switchArrowButton(remoteWindowRecyclerView);
            }
        }
    }

    // The rebind is posted to the list view, so it runs on the UI thread with data as the change
    // payload. Rows that are not listed are ignored, and failures are only logged.
    public void updateToRecyclerView(TwilioMediaHolder data) {
        try {
            if (null != remoteAdapter) {
                if (null != remoteAdapter.remoteInfoSet) {
                    int position = remoteAdapter.indexOf(data);
                    if (-1 != position) {
                        if (null != remoteWindowRecyclerView) {
                            remoteWindowRecyclerView.post(() -> {
                                if (null != remoteAdapter) {
                                    if (null != remoteAdapter.remoteInfoSet) {
                                        remoteAdapter.notifyItemRangeChanged(position, remoteAdapter.remoteInfoSet.size(), data);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    // Removes the row and any share-screen row for the same participant, then promotes the first
    // remaining row to the main view and marks it selected. The arrows are refreshed even when the
    // list is now empty.
    public void deleteFromRecyclerView(TwilioMediaHolder data) {
        if (checkListViewSize()) {
            int position = remoteAdapter.indexOf(data);
            if (-1 != position) {
                boolean removeList = remoteAdapter.remoteInfoSet.remove(data);
                for (TwilioMediaHolder info : remoteAdapter.remoteInfoSet) {
                    if (KEY_SHARE_SCREEN.equals(info.getPeerName()) && info.getSID().equals(data.getSID())) {
                        remoteAdapter.remoteInfoSet.remove(info);
                    }
                }
                if (removeList) {
                    remoteAdapter.notifyDataSetChanged();
                }
            }
            if (0 < remoteAdapter.remoteInfoSet.size()) {
                TwilioMediaHolder info = remoteAdapter.remoteInfoSet.get(0);
                createMainVideView(info);
                info.setSelected(true);
                updateToRecyclerView(info);
                remoteAdapter.notifyItemRangeChanged(position, remoteAdapter.remoteInfoSet.size(), data);
            }
        }
        if (null != remoteWindowRecyclerView) {
            switchArrowButton(remoteWindowRecyclerView);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                ListenerDialogFragment listenerDialogFragment = ListenerDialogFragment.getInstance(
                        0
                        , R.string.CallEndConfirmation, R.string.Common_YES, R.string.Common_NO);
                if (null != listenerDialogFragment) {
                    listenerDialogFragment.setCancelable(false);
                    listenerDialogFragment.setOnOkListener((dialog, which) -> {
                        callFinish();
                    });
                    showDialogFragment(listenerDialogFragment, "TAG_INFORMATION");
                } else {
                    callFinish();
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    @Override
    public void onAppDidEnterBackground() {
        super.onAppDidEnterBackground();
        if (MySosLifecycleHandler.isApplicationActiveBack() && !isNotificationHide) {
            checkVideStatus();
            KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (myKM != null && myKM.inKeyguardRestrictedInputMode()) {
                return;
            }
            Common.notifyDel(this, talkingNotify);
            PreferenceUtil.removeTalkingNotify(getApplicationContext());
            new Handler(Looper.myLooper()).postDelayed(() -> {
                if (!isDestroyed()) {
                    talkingNotify = Common.notifyDispHighPriority(
                            this, getString(R.string.talking), TwilioCallActivity.class, true, false,
                            getString(R.string.notification_call_channel_id_notvibration), false);
                    PreferenceUtil.setTalkingNotify(getApplicationContext(), talkingNotify);
                }
            }, 800);
        }
    }

    // Only while talking. The current cover state is saved in ownVideoView's tag for onRestart,
    // and the camera track follows foreground state. With video on and no headset, the speaker is
    // switched off.
    private void checkVideStatus() {
        if (Constants.CallStatus.CALL_STATUS_TALKING == PreferenceUtil.getCallStatus(getApplicationContext())) {
            boolean inForeground = MySosLifecycleHandler.isApplicationInForeground();
            if (null != ownVideoView) {
                ownVideoView.setTag(isLocalWindowCanvasVisible);
                if (null != localVideoTrack) {
                    localVideoTrack.enable(inForeground);
                    showVideoCallWindow(inForeground);
                }
                if (null != mainViewInfo) {
                    mainViewInfo.setVideoEnable(videoCallButton.isSelected()
                            ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);
                }
                if (!isHeadset && !isBluetoothHeadset && videoCallButton.isSelected()) {
                    setSpeakerButton(false);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        audioCodec = new OpusCodec();
        videoCodec = new Vp8Codec(false);
        enableAutomaticSubscription = true;
        encodingParameters = new EncodingParameters(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        finishCheck();
    }

    @Override
    protected void onStop() {
        super.onStop();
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
        if (null != talkCountUpTimerTask) {
            talkCountUpTimerTask.restart();
        }
        if (Constants.CallStatus.CALL_STATUS_TALKING == PreferenceUtil.getCallStatus(getApplicationContext())) {
            if (null != ownVideoView) {
                if (null != ownVideoView.getTag()) {
                    boolean tag = (boolean) ownVideoView.getTag();
                    if (null != localVideoTrack) {
                        localVideoTrack.enable(tag);
                        showVideoCallWindow(tag);
                    }
                    if (null != mainViewInfo) {
                        mainViewInfo.setVideoEnable(videoCallButton.isSelected()
                                ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);
                    }
                    if (!isHeadset && !isBluetoothHeadset && videoCallButton.isSelected()) {
                        // Re-applies the current speaker choice so the audio route matches the
                        // button after returning to the foreground.
                        setSpeakerButton(speakerButton.isSelected());
                    }
                }
            }
        }
        if (mLocationRequired) {
            // 位置情報が永続許可になっていないにダイアログ表示
            showLocationReqDialog("0");
            mLocationRequired = false;
        }
        if (mPreciseLocationRequired) {
            // 正確な位置情報を取得できるようにする設定変更アラーとダイアログ表示
            showLocationReqDialog("1");
            mPreciseLocationRequired = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TwilioDisconnect();
        endProcessing();
        cleanupView(findViewById(R.id.activityZenleVikCallRoot));
    }

    // Also runs when CallCancel succeeds. The flag is set before room is cleared so onDisconnected
    // skips work on released views. The data thread is quit and the local tracks and main view are
    // released.
    private void TwilioDisconnect() {
        if (null != audioSwitch) {
            audioSwitch.stop();
        }
        setVolumeControlStream(savedVolumeControlStream);
        if ((null != room) && (Room.State.DISCONNECTED != room.getState())) {
            room.disconnect();
            disconnectedFromOnDestroy = true;
            room = null;
        }
        if (null != dataTrackMessageThread) {
            dataTrackMessageThread.quit();
        }
        if (localAudioTrack != null) {
            localAudioTrack.release();
            localAudioTrack = null;
        }
        if (localVideoTrack != null) {
            localVideoTrack.removeSink(localVideoView);
            localVideoTrack.release();
            localVideoTrack = null;
        }
        if (null != mainVideoView) {
            mainVideoView.release();
            mainVideoView = null;
        }
    }

    // Clears self first so static callers stop using this instance. Unless the stored status is 1,
    // the status is reset to 0 and the execution flag set. Nulling remoteAdapter makes
    // checkListViewSize false for any late callbacks.
    private void endProcessing() {
        self = null;
        stopTalkCountUpTimer();
        stopTalkTimer();
        stopStreamTimer();
        stopCallTimer();
        stopKeepAliveTimer();
        if (null != headsetEventReceiver) {
            unregisterReceiver(headsetEventReceiver);
            headsetEventReceiver = null;
        }
        if (null != bluetoothHeadsetEventReceiver) {
            unregisterReceiver(bluetoothHeadsetEventReceiver);
            bluetoothHeadsetEventReceiver = null;
        }
        if (null != soundUtil) {
            soundUtil.deleteSoundUtil();
            soundUtil = null;
        }
        if (null != localDataTrack) {
            localDataTrack.release();
            localDataTrack = null;
        }
        PreferenceUtil.setZenleVikTalk(getApplicationContext(), false);
        if (1 != PreferenceUtil.getCallStatus(getApplicationContext())) {
            PreferenceUtil.setCallStatus(this, 0);
            PreferenceUtil.setCallExecutionFlag(this, true);
        }
        Common.notifyDel(getApplicationContext(), talkingNotify);
        PreferenceUtil.removeTalkingNotify(this);
        Common.lastNotifyDel(this);
        talkingNotify = Integer.MIN_VALUE;
        remoteAdapter = null;
        new CallDialogActivity(getApplicationContext()).callStoreDialog();
    }

    // Room events: connection fills participants, failure or disconnect ends the call through the
    // API, and recording starts or stops the blinking label.
    private Room.Listener roomListener() {
        return new Room.Listener() {
            @Override
            public void onConnected(@NonNull Room room) {
                // The first existing participant's identity becomes remoteParticipantIdentity,
                // which removeRemoteParticipant later compares against. Then each participant
                // already in the room is attached.
                localParticipant = room.getLocalParticipant();
                setTitle(room.getName());
                setColorFilteredImageView(callButton, !TextUtils.isEmpty(roomName));
                for (RemoteParticipant remoteParticipant : room.getRemoteParticipants()) {
                    remoteParticipantIdentity = remoteParticipant.getIdentity();
                    break;
                }
                for (RemoteParticipant participant : room.getRemoteParticipants()) {
                    addRemoteParticipant(participant, false);
                }
            }

            @Override
            public void onReconnecting(@NonNull Room room, @NonNull TwilioException twilioException) {
            }

            @Override
            public void onReconnected(@NonNull Room room) {
            }

            @Override
            public void onConnectFailure(@NonNull Room room, @NonNull TwilioException e) {
                audioSwitch.deactivate();
                callRejection();
                finish();
            }

            @Override
            public void onDisconnected(@NonNull Room room, TwilioException e) {
                TwilioCallActivity.this.localParticipant = null;
                if (!disconnectedFromOnDestroy) {
                    audioSwitch.deactivate();
                    moveLocalVideoToOwnView();
                }
                callEndApi(roomName);
            }

            @Override
            public void onParticipantConnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant) {
                LogEx.d(TAG, "onParticipantConnected");
                remoteParticipantIdentity = remoteParticipant.getIdentity();
                addRemoteParticipant(remoteParticipant, false);
            }

            @Override
            public void onParticipantReconnecting(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant) {
            }

            @Override
            public void onParticipantReconnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant) {
            }

            @Override
            public void onParticipantDisconnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant) {
                if (Common.RoomModeEnum.SFU.equals(roomMode)) {
                    removeRemoteParticipant(remoteParticipant);
                }
            }

            @Override
            public void onRecordingStarted(@NonNull Room room) {
                if (null != recordingText) {
                    recordingText.setVisibility(View.VISIBLE);
                    recordingText.clearAnimation();
                    blinkText(recordingText, 500, 300);
                }
            }

            @Override
            public void onRecordingStopped(@NonNull Room room) {
                if (null != recordingText) {
                    recordingText.setVisibility(View.GONE);
                    recordingText.clearAnimation();
                }
            }

            private void blinkText(LinearLayout item, long duration, long offset) {
                Animation animation = new AlphaAnimation((float) 0, 1);
                animation.setDuration(duration);
                animation.setStartOffset(offset);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                item.startAnimation(animation);
            }
        };
    }

    // A new listener is built each time one is attached to a participant. Only the data-track and
    // video-track callbacks do any work.
    private RemoteParticipant.Listener remoteParticipantListener() {
        return new RemoteParticipant.Listener() {
            @Override
            public void onAudioTrackPublished(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication) {
            }

            @Override
            public void onAudioTrackSubscribed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication, @NonNull RemoteAudioTrack remoteAudioTrack) {
            }

            @Override
            public void onAudioTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication, @NonNull TwilioException e) {
            }

            @Override
            public void onAudioTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication, @NonNull RemoteAudioTrack remoteAudioTrack) {
            }

            @Override
            public void onAudioTrackUnpublished(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication) {
            }

            @Override
            public void onAudioTrackEnabled(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication) {
            }

            @Override
            public void onAudioTrackDisabled(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication) {
            }

            @Override
            public void onDataTrackPublished(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteDataTrackPublication remoteDataTrackPublication) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (checkDataTrackSend() && null != localDataTrack) {
                        room.getLocalParticipant().publishTrack(localDataTrack);
                        localDataTrack.send(createPeerSendData());
                    }
                }, 3000);
            }

            @Override
            public void onDataTrackSubscribed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteDataTrackPublication remoteDataTrackPublication, @NonNull RemoteDataTrack remoteDataTrack) {
                dataTrackMessageThreadHandler.post(() -> {
                    addRemoteDataTrack(remoteParticipant, remoteDataTrack);
                });
            }

            @Override
            public void onDataTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteDataTrackPublication remoteDataTrackPublication, @NonNull TwilioException twilioException) {
            }

            @Override
            public void onDataTrackUnpublished(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteDataTrackPublication remoteDataTrackPublication) {
            }

            @Override
            public void onDataTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteDataTrackPublication remoteDataTrackPublication, @NonNull RemoteDataTrack remoteDataTrack) {
            }

            @Override
            public void onVideoTrackPublished(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication) {
            }

            @Override
            public void onVideoTrackSubscribed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication, @NonNull RemoteVideoTrack remoteVideoTrack) {
                // A share-screen track is matched by the track name "share_screen". The remote
                // list is forced visible even in MESH rooms.
                if (KEY_SHARE_SCREEN.equals(remoteVideoTrack.getName())) {
                    showRemoteWindowRecyclerView(true);
                    remoteParticipantIdentity = remoteParticipant.getIdentity();
                    addRemoteParticipant(remoteParticipant, true);
                    for (RemoteVideoTrackPublication remoteVideoTrackPublicationRef : remoteParticipant.getRemoteVideoTracks()) {
                        if (remoteVideoTrackPublicationRef.isTrackSubscribed()) {
                            if (KEY_SHARE_SCREEN.equals(remoteVideoTrackPublicationRef.getTrackName())) {
                                TwilioMediaHolder data = new TwilioMediaHolder();
                                data.setSID(remoteParticipant.getSid());
                                data.setTrackSid(remoteVideoTrackPublicationRef.getTrackSid());
                                data.setPeerName(getPeerName(""));
                                data.setVideoTrack(remoteVideoTrackPublicationRef.getRemoteVideoTrack());
                                data.setVideoEnable(REMOTE_VIEW_STATUS_CD_ENABLE);
                                data.setIdentity(remoteParticipant.getIdentity());
                                data.setShareScreen(true);
                                saveRemoteMediaDataTemp(data);
                                remoteParticipant.setListener(remoteParticipantListener());
                                // All rows are deselected before the share-screen row is marked
                                // selected, so exactly that stream drives the main view.
                                initItemSelect();
                                for (TwilioMediaHolder remoteMediaHolderAnother : remoteAdapter.remoteInfoSet) {
                                    if (remoteMediaHolderAnother.getTrackSid().equals(data.getTrackSid())) {
                                        remoteMediaHolderAnother.setSelected(true);
                                    }
                                }
                                remoteParticipantIdentity = data.getIdentity();
                                createMainVideView(data);
                                addRemoteParticipantVideo(data.getVideoTrack());
                                remoteAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Returns before callPreparation, so a share-screen subscription alone does
                    // not move the call to talking state.
                    return;
                } else {
                    // Every subscribed camera track of a connected participant is staged, and the
                    // row marked selected is then drawn in the main view.
                    if (Common.RoomModeEnum.SFU.equals(roomMode) && (null != room)) {
                        for (RemoteVideoTrackPublication remoteVideoTrackPublicationKit : remoteParticipant.getRemoteVideoTracks()) {
                            if (remoteVideoTrackPublicationKit.isTrackSubscribed()) {
                                if (!KEY_SHARE_SCREEN.equals(remoteVideoTrackPublicationKit.getTrackName())
                                        && Participant.State.CONNECTED
                                        .equals(remoteParticipant.getState())) {
                                    TwilioMediaHolder data = new TwilioMediaHolder();
                                    data.setSID(remoteParticipant.getSid());
                                    data.setTrackSid(remoteVideoTrackPublicationKit.getTrackSid());
                                    data.setPeerName(getPeerName(""));
                                    data.setVideoTrack(remoteVideoTrackPublicationKit.getVideoTrack());
                                    data.setVideoEnable(remoteVideoTrackPublicationKit.isTrackEnabled()
                                            ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);
                                    data.setIdentity(remoteParticipant.getIdentity());
                                    data.setShareScreen(false);
                                    saveRemoteMediaDataTemp(data);
                                }
                            }
                        }
                        for (TwilioMediaHolder data : remoteAdapter.remoteInfoSet) {
                            if (data.isSelected()) {
                                remoteParticipantIdentity = data.getIdentity();
                                createMainVideView(data);
                                addRemoteParticipantVideo(data.getVideoTrack());
                            }
                        }
                    } else {
                        addRemoteParticipantVideo(remoteVideoTrack);
                    }
                }
                if (!isExecutedFlag) {
                    callPreparation();
                }
            }

            @Override
            public void onVideoTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication, @NonNull TwilioException e) {
            }

            @Override
            public void onVideoTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication, @NonNull RemoteVideoTrack remoteVideoTrack) {
                if (null != remoteVideoTrack &&
                        KEY_SHARE_SCREEN.equals(remoteVideoTrack.getName())) {
                    removeMediaView(remoteVideoTrack.getSid());
                    if (null != remoteParticipant.getVideoTracks() &&
                            0 < remoteParticipant.getVideoTracks().size()) {
                        for (RemoteVideoTrackPublication remoteVideoTrackPublicationRef : remoteParticipant.getRemoteVideoTracks()) {
                            if (null != remoteVideoTrackPublicationRef.getVideoTrack() &&
                                    !KEY_SHARE_SCREEN.equals(remoteVideoTrackPublicationRef.getVideoTrack().getName())) {
                                if (checkListViewSize()) {
                                    for (TwilioMediaHolder remoteMediaHolderAnother : remoteAdapter.remoteInfoSet) {
                                        if (remoteMediaHolderAnother.isSelected()) {
                                            remoteParticipantIdentity = remoteMediaHolderAnother.getIdentity();
                                            createMainVideView(remoteMediaHolderAnother);
                                            addRemoteParticipantVideo(remoteMediaHolderAnother.getVideoTrack());
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                        removeParticipantVideo(remoteVideoTrack);
                    } else {
                        removeParticipantVideo(remoteVideoTrack);
                    }
                    return;
                } else {
                    if (checkListViewSize()) {
                        for (RemoteVideoTrackPublication remoteVideoTrackPublicationRef : remoteParticipant.getRemoteVideoTracks()) {
                            removeMediaView(remoteVideoTrackPublicationRef.getTrackSid());
                            removeParticipantVideo(remoteVideoTrackPublicationRef.getVideoTrack());
                        }
                        for (TwilioMediaHolder remoteMediaHolderAnother : remoteAdapter.remoteInfoSet) {
                            if (remoteMediaHolderAnother.isSelected()) {
                                remoteParticipantIdentity = remoteMediaHolderAnother.getIdentity();
                                createMainVideView(remoteMediaHolderAnother);
                                addRemoteParticipantVideo(remoteMediaHolderAnother.getVideoTrack());
                            }
                        }
                    }
                }
                // Reached only for camera tracks. In MESH the list is never filled, so any camera
                // unsubscription there ends the call.
                if (!checkListViewSize()) {
                    callFinish();
                }
            }

            @Override
            public void onVideoTrackUnpublished(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication) {
            }

            @Override
            public void onVideoTrackSwitchedOff(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrack remoteVideoTrack) {
            }

            @Override
            public void onVideoTrackSwitchedOn(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrack remoteVideoTrack) {
            }

            @Override
            public void onVideoTrackEnabled(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication) {
                enableSmallWindow(remoteParticipant, REMOTE_VIEW_STATUS_CD_ENABLE);
            }

            @Override
            public void onVideoTrackDisabled(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication) {
                enableSmallWindow(remoteParticipant, REMOTE_VIEW_STATUS_CD_DISABLE);
            }

            private void enableSmallWindow(@NonNull RemoteParticipant remoteParticipant, String flag) {
                if (checkListViewSize()) {
                    for (TwilioMediaHolder data : remoteAdapter.remoteInfoSet) {
                        if (remoteParticipant.getIdentity().equals(data.getIdentity())) {
                            data.setVideoEnable(flag);
                            updateToRecyclerView(data);
                            break;
                        }
                    }
                }
            }
        };
    }

    // Clears selection on every row before exactly one is marked selected.
    private void initItemSelect() {
        if (null != remoteAdapter) {
            if (0 < remoteAdapter.remoteInfoSet.size()) {
                for (TwilioMediaHolder data : remoteAdapter.remoteInfoSet) {
                    data.setSelected(false);
                }
            }
        }
    }

    // True only with a live adapter holding at least one row. It turns false after endProcessing
    // nulls the adapter.
    private boolean checkListViewSize() {
        return (null != remoteAdapter && null != remoteAdapter.remoteInfoSet &&
                0 < remoteAdapter.remoteInfoSet.size());
    }

    // Moves the call to talking once. It stops the stream limit, replaces the notification, sets
    // TALKING status, stops the ringback, swaps the connect timer for the talk timer, and starts
    // keep-alive and the count-up.
    private void callPreparation() {
        stopStreamTimer();
        // The local variable shadows the field. Example: stored id 5 and field 0 delete 5, then
        // delete 0 and post a new talking notification whose id is stored.
        int talkingNotify = PreferenceUtil.getTalkingNotify(getApplicationContext());
        if (0 != talkingNotify) {
            Common.notifyDel(getApplicationContext(), talkingNotify);
            PreferenceUtil.removeTalkingNotify(this);
        }
        if (talkingNotify != this.talkingNotify) {
            Common.notifyDel(getApplicationContext(), this.talkingNotify);
            this.talkingNotify = Common.notifyDisp(getApplicationContext(),
                    getString(R.string.talking), TwilioCallActivity.class, false, true, getString(R.string.notification_call_channel_id), false);
        }
        PreferenceUtil.setTalkingNotify(getApplicationContext(), this.talkingNotify);
        PreferenceUtil.setCallStatus(getApplicationContext(), Constants.CallStatus.CALL_STATUS_TALKING);
        if (null != soundUtil) {
            soundUtil.stopSound(false);
        }
        stopCallTimer();
        startTalkTimer();
        startKeepAliveTimer();
        showInComingLayout();
        isExecutedFlag = true;
    }

    // In SFU, data tracks already subscribed are registered on the data thread. A true flag stops
    // there for the share-screen path, which sets its own listener. Otherwise subscribed camera
    // tracks are drawn and their rows refreshed before the listener is attached.
    public void addRemoteParticipant(@NonNull RemoteParticipant remoteParticipant,
                                     boolean flag) {
        if (checkDataTrackSend()) {
            for (RemoteDataTrackPublication remoteDataTrackPublication : remoteParticipant.getRemoteDataTracks()) {
                if (remoteDataTrackPublication.isTrackSubscribed()) {
                    dataTrackMessageThreadHandler.post(() -> {
                        addRemoteDataTrack(remoteParticipant, remoteDataTrackPublication.getRemoteDataTrack());
                    });
                }
            }
        }
        if (flag) {
            return;
        }
        for (RemoteVideoTrackPublication remoteVideoTrackPublication : remoteParticipant.getRemoteVideoTracks()) {
            if (remoteVideoTrackPublication.isTrackSubscribed()) {
                addRemoteParticipantVideo(remoteVideoTrackPublication.getRemoteVideoTrack());
                updateRemoteView(remoteParticipant, remoteVideoTrackPublication.getRemoteVideoTrack(), null);
            }
        }
        remoteParticipant.setListener(remoteParticipantListener());
    }

    // Data-track name exchange happens only in SFU rooms.
    private boolean checkDataTrackSend() {
        return Common.RoomModeEnum.SFU.equals(roomMode);
    }

    // With a holder given, the row with that track SID is updated. Otherwise the peer name comes
    // from remoteHolderMap, and only rows whose track SID equals both one of the participant's
    // publications and the given track are updated.
    private void updateRemoteView(RemoteParticipant remoteParticipant,
                                  RemoteVideoTrack remoteVideoTrack,
                                  TwilioMediaHolder data1) {
        // Holds the DISABLE code, used as the flag value whenever the remote track reports
        // disabled.
        String identify = REMOTE_VIEW_STATUS_CD_DISABLE;
        if (null != data1) {
            if (checkListViewSize()) {
                for (TwilioMediaHolder data2 : remoteAdapter.remoteInfoSet) {
                    if (data1.getTrackSid().equals(data2.getTrackSid())) {
                        data2.setPeerName(data1.getPeerName());
                        data2.setVideoTrack(remoteVideoTrack);
                        data2.setVideoEnable(remoteVideoTrack.isEnabled() ? REMOTE_VIEW_STATUS_CD_ENABLE : identify);
                        updateToRecyclerView(data2);
                        break;
                    }
                }
            }
        } else {
            String peerName = "";
            if (null != remoteParticipant) {
                if (null != remoteHolderMap && remoteHolderMap.containsKey(remoteParticipant.getIdentity())) {
                    peerName = getPeerName(remoteHolderMap.get(remoteParticipant.getIdentity()));
                }
                if (checkListViewSize()) {
                    for (TwilioMediaHolder data2 : remoteAdapter.remoteInfoSet) {
                        for (RemoteVideoTrackPublication remoteVideoTrackPublication : remoteParticipant.getRemoteVideoTracks()) {
                            if (remoteVideoTrackPublication.getTrackSid().equals(data2.getTrackSid())
                                    && remoteVideoTrack.getSid().equals(data2.getTrackSid())) {
                                data2.setPeerName(peerName);
                                data2.setVideoTrack(remoteVideoTrack);
                                data2.setVideoEnable(remoteVideoTrack.isEnabled() ? REMOTE_VIEW_STATUS_CD_ENABLE : identify);
                                updateToRecyclerView(data2);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    // The first registration for a track wins. Later calls for the same track, from subscription
    // or addRemoteParticipant, change nothing.
    private void addRemoteDataTrack(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteDataTrack remoteDataTrack) {
        if (!dataTrackRemoteParticipantMap.containsKey(remoteDataTrack)) {
            dataTrackRemoteParticipantMap.put(remoteDataTrack, remoteParticipant);
            remoteDataTrack.setListener(remoteDataTrackListener());
        }
    }

    // Binary messages are ignored. Each text message is parsed as JSON on the main thread, with
    // the "name" value stored for the sender's identity, so a message like {"name":"A B"} relabels
    // that participant's rows.
    private RemoteDataTrack.Listener remoteDataTrackListener() {
        return new RemoteDataTrack.Listener() {
            @Override
            public void onMessage(@NonNull RemoteDataTrack remoteDataTrack, @NonNull ByteBuffer message) {
            }

            @Override
            public void onMessage(@NonNull RemoteDataTrack remoteDataTrack, @NonNull String message) {
                LogEx.d(TAG, "onMessage: " + message);
                RemoteParticipant remoteParticipant = dataTrackRemoteParticipantMap.get(remoteDataTrack);
                new Handler(Looper.getMainLooper()).post(() -> {
                // Messages from a participant that is no longer connected are dropped.
                if (Participant.State.CONNECTED == remoteParticipant.getState()) {
                    if (null == remoteHolderMap) {
                        remoteHolderMap = new HashMap<>();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        if (jsonObject.has(PEER_SEND_KEY_NAME)) {
                            remoteHolderMap.put(remoteParticipant.getIdentity(), jsonObject.getString(PEER_SEND_KEY_NAME));
                        }
                        if (null != remoteAdapter) {
                            if (null != remoteAdapter.remoteInfoSet) {
                                if (0 != remoteAdapter.remoteInfoSet.size()) {
                                    for (TwilioMediaHolder data : remoteAdapter.remoteInfoSet) {
                                        if (data.getSID().equals(remoteParticipant.getSid())) {
                                            for (RemoteVideoTrackPublication remoteVideoTrackPublication : remoteParticipant.getRemoteVideoTracks()) {
                                                if (null != remoteVideoTrackPublication.getRemoteVideoTrack()) {
                                                    updateRemoteView(remoteParticipant, remoteVideoTrackPublication.getRemoteVideoTrack(), null);
                                                }
                                            }
                                            // The first time a participant's row is labelled, a
                                            // join notice is posted and this side's own name is
                                            // sent back, so both sides learn each other's names.
                                            if (!data.isNotification()) {
                                                notificationGroupCall(R.string.JoinedGroupCall, data);
                                                if (checkDataTrackSend() && null != localDataTrack) {
                                                    room.getLocalParticipant().publishTrack(localDataTrack);
                                                    localDataTrack.send(createPeerSendData());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                }
                });
            }
        };
    }

    // Created with the activity, started once in setUpLayout, and quit in TwilioDisconnect.
    private final HandlerThread dataTrackMessageThread = new HandlerThread(DATA_TRACK_MESSAGE_THREAD_NAME);
    // Links each registered remote data track to its sender, for onMessage to look up.
    private final Map<RemoteDataTrack, RemoteParticipant> dataTrackRemoteParticipantMap = new HashMap<>();

    // Acts only when the leaving participant is the one last stored in remoteParticipantIdentity,
    // and only on that participant's first video publication, before moving local video back to
    // the small view.
    public void removeRemoteParticipant(RemoteParticipant remoteParticipant) {
        if (!remoteParticipant.getIdentity().equals(remoteParticipantIdentity)) {
            return;
        }
        if (!remoteParticipant.getRemoteVideoTracks().isEmpty()) {
            RemoteVideoTrackPublication remoteVideoTrackPublication =
                    remoteParticipant.getRemoteVideoTracks().get(0);

            if (remoteVideoTrackPublication.isTrackSubscribed()) {
                removeParticipantVideo(remoteVideoTrackPublication.getRemoteVideoTrack());
                removeMediaView(remoteVideoTrackPublication.getTrackSid());
            }
        }
        moveLocalVideoToOwnView();
    }

    // Puts local video into the main view if it was hidden, then adds the remote track as a sink.
    // The track must not be null.
    public void addRemoteParticipantVideo(VideoTrack videoTrack) {
        moveLocalVideoToRemoteView();
        mainVideoView.setMirror(false);
        videoTrack.addSink(mainVideoView);
    }

    // Acts only when the main view is GONE, so repeated calls do not add the local sink twice. It
    // shows the main view, moves the camera sink into it and records it in localVideoView.
    private void moveLocalVideoToRemoteView() {
        if (null != mainVideoView) {
            if (mainVideoView.getVisibility() == View.GONE) {
                mainVideoView.setVisibility(View.VISIBLE);
                if (null != localVideoTrack) {
                    localVideoTrack.removeSink(ownVideoView);
                    localVideoTrack.addSink(mainVideoView);
                }
                localVideoView = mainVideoView;
                mainVideoView.setMirror(false);
            }
        }
    }

    // Does nothing for a null track or after TwilioDisconnect has released the main view.
    public void removeParticipantVideo(VideoTrack videoTrack) {
        if (null != videoTrack) {
            if (null != mainVideoView) {
                videoTrack.removeSink(mainVideoView);
            }
        }
    }

    // Reverse of moveLocalVideoToRemoteView, and acts only while the main view is visible. The
    // camera goes back to the small view, mirrored when the front camera is active.
    public void moveLocalVideoToOwnView() {
        if (null != mainVideoView) {
            if (mainVideoView.getVisibility() == View.VISIBLE) {
                mainVideoView.setVisibility(View.GONE);
                if (null != localVideoTrack) {
                    localVideoTrack.removeSink(mainVideoView);
                    localVideoTrack.addSink(ownVideoView);
                }
                localVideoView = ownVideoView;
                ownVideoView.setMirror(cameraCapturerCompat.getCameraSource() ==
                        TwilioCameraCapturerCompat.Source.FRONT_CAMERA);
            }
        }
    }

    // An empty token ends the call at once. Otherwise audio routing starts, and the local tracks,
    // preferred codecs, automatic subscription, dominant speaker and data track go into the
    // connect options. The static room takes the new connection before the call UI and ringback
    // appear.
    private void connectToRoom(String roomName) {
        if (TextUtils.isEmpty(accessToken)) {
            callFinish();
            return;
        }
        audioSwitch.activate();
        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(accessToken)
                .roomName(roomName);
        if (null != localAudioTrack) {
            connectOptionsBuilder
                    .audioTracks(Collections.singletonList(localAudioTrack));
        }
        if (null != localVideoTrack) {
            connectOptionsBuilder
                    .videoTracks(Collections.singletonList(localVideoTrack));
        }
        connectOptionsBuilder
                .preferAudioCodecs(Collections.singletonList(audioCodec))
                .preferVideoCodecs(Collections.singletonList(videoCodec))
                .encodingParameters(encodingParameters)
                .enableAutomaticSubscription(enableAutomaticSubscription)
                .enableDominantSpeaker(true);
        connectOptionsBuilder.dataTracks(Collections.singletonList(localDataTrack));
        room = Video.connect(this, connectOptionsBuilder.build(), roomListener());
        if (null != activityZenleVikCallBaseView) {
            activityZenleVikCallBaseView.setVisibility(View.VISIBLE);
        }
        showCallLayout();
    }

    // Opens this app's details page in system Settings as a new task, for changing location
    // permission.
    public void openSettingsCalling() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void showLocationReqDialog(String flg) {
        // 位置情報が永続許可になっていないにダイアログ表示
        DialogData dialogData = new DialogData();
        String positiveLabel, negativeLabel;
        if ("0".equals(flg)) {
            dialogData.setTitle(getString(R.string.SettingTitle_Location));
            dialogData.setMessage(getString(R.string.LocationNotice));
            positiveLabel = getResources().getString(R.string.Common_Set);
            negativeLabel = getResources().getString(R.string.Common_Notset);
        } else {
            dialogData.setTitle(getString(R.string.changeAccurateLocationAlertTitle));
            dialogData.setMessage(getString(R.string.changeAccurateLocationAlertMessage_setting));
            positiveLabel = getResources().getString(R.string.Perform_Change);
            negativeLabel = getResources().getString(R.string.Perform_NotChange);
        }
        dialogData.setPositiveLabel(positiveLabel, (dialog, which) -> {
            openSettingsCalling();
        });
        dialogData.setNegativeLabel(negativeLabel, null);
        dialogData.setCanceled(false);
        MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        mySOSDialogFragment.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(mySOSDialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    // Does nothing until AudioSwitch reports a selected device. Loudspeaker on picks Speakerphone.
    // Off picks a Bluetooth headset if soundUtil reports one, then a wired headset, then the
    // earpiece. If the wanted type is not listed, the route stays unchanged.
    private void switchAudio(boolean enable) {
        if (null == audioSwitch) {
            return;
        }
        AudioDevice selectedDevice = audioSwitch.getSelectedAudioDevice();
        List<AudioDevice> audioDevices = audioSwitch.getAvailableAudioDevices();
        if (null != selectedDevice) {
            for (AudioDevice device : audioDevices) {
                if (enable) {
                    if (device instanceof AudioDevice.Speakerphone) {
                        audioSwitch.selectDevice(device);
                        LogEx.d(TAG, "Speakerphone Selected");
                        break;
                    }
                } else {
                    if (null != soundUtil && soundUtil.isBluetoothHeadsetOn()) {
                        if (device instanceof AudioDevice.BluetoothHeadset) {
                            audioSwitch.selectDevice(device);
                            LogEx.d(TAG, "BluetoothHeadset Selected");
                            break;
                        }
                    } else if (null != soundUtil && soundUtil.isWiredHeadsetOn()) {
                        if (device instanceof AudioDevice.WiredHeadset) {
                            audioSwitch.selectDevice(device);
                            LogEx.d(TAG, "WiredHeadSet Selected");
                            break;
                        }
                    } else {
                        if (device instanceof AudioDevice.Earpiece) {
                            audioSwitch.selectDevice(device);
                            LogEx.d(TAG, "Earpiece Selected");
                            break;
                        }
                    }
                }
            }
        }
    }

    // Returns its argument unchanged, so rows get an empty name until data-track messages fill
    // remoteHolderMap.
    public static String getPeerName(String name) {
        return name;
    }

    // Sends the data as a string plus a type ordinal for String, JSONObject or Throwable, then
    // closes this screen. Nothing happens if the source activity is null or finishing, or the data
    // is null.
    public void startDialogActivity(Activity initActivity, Object sendData) {
        if ((null != initActivity) && !initActivity.isFinishing() && (null != sendData)) {
            Intent receiveIntent = new Intent(initActivity.getApplicationContext(), DialogActivity.class);
            receiveIntent.putExtra("DIALOG_SEND_DATA", String.valueOf(sendData));
            int integer = 0;
            if (sendData instanceof String) {
                integer = DialogActivity.DIALOG_SELECT.STRING.ordinal();
            } else if (sendData instanceof JSONObject) {
                integer = DialogActivity.DIALOG_SELECT.JSON_OBJECT.ordinal();
            } else if (sendData instanceof Throwable) {
                integer = DialogActivity.DIALOG_SELECT.NET_LIB_ERROR.ordinal();
            }
            receiveIntent.putExtra("DIALOG_SEND_SW", integer);
            startActivityForResult(receiveIntent, 0);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    // Routes each API result by URL. Failed status checks leave the screen open, and each handled
    // case returns before the final catch-all finish.
    private WebAPI.ResponseListener callApisResponseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs url, JSONObject response) {
            try {
                if (null == response) {
                    finish();
                }
                // When the response status fails, the background turns transparent and the
                // background notification is suppressed. Handling stops, which leaves the failure
                // display to WebAPI.
                if (!webApi.CheckStatus(response)) {
                    isNotificationHide = true;
                    ConstraintLayout layout = findViewById(R.id.activityZenleVikCallRoot);
                    if (null != layout) {
                        layout.setBackgroundColor(Color.TRANSPARENT);
                    }
                    return;
                }
                if (WebAPI.WebAPIs.CallCancel.equals(url)) {
                    // テレビ電話キャンセル
                    TwilioDisconnect();
                    return;
                }
                if (WebAPI.WebAPIs.CallEnd.equals(url)) {
                    // テレビ電話切断
                    removeMediaViewAllRenderers();
                    finish();
                    return;
                }
                if (WebAPI.WebAPIs.CallStart.equals(url) || WebAPI.WebAPIs.CallStartUserId.equals(url)) {
                    // テレビ電話開始
                    PreferenceUtil.setZenleVikTalk(getApplicationContext(), true);
                    PreferenceUtil.setCallStatus(getApplicationContext(), Constants.CallStatus.CALL_STATUS_DIALING);
                    // Missing keys fall back to an empty token, an empty room name and "0" for
                    // in_call, and an empty token later ends the call in connectToRoom.
                    accessToken = response.has(TAG_ACCESS_TOKEN) ? response.getString(TAG_ACCESS_TOKEN) : "";
                    roomName = response.has(TAG_ROOM_NAME) ? response.getString(TAG_ROOM_NAME) : "";
                    inCall = response.has(TAG_IN_CALL) ? response.getString(TAG_IN_CALL) : REMOTE_VIEW_STATUS_CD_DISABLE;
                    // in_call "1" means a call is already running. Join answers it through
                    // CallResponse, and Not join closes the screen.
                    if (IN_CALL_TALKING.equals(inCall)) {
                        ListenerDialogFragment listenerDialogFragment = ListenerDialogFragment.getInstance(
                                0
                                , R.string.QuestionJoinGroupCall, R.string.Common_Join, R.string.Common_Notjoin);
                        listenerDialogFragment.setCancelable(false);
                        listenerDialogFragment.setOnNgListener((dialog, which) -> {
                            finish();
                        });
                        listenerDialogFragment.setOnOkListener((dialog, which) -> {
                            // テレビ電話応答API
                            callResponseApi(roomName);
                        });
                        showDialogFragment(listenerDialogFragment, "TAG_INFORMATION");
                    } else {
                        // Connecting is posted so it runs after this response callback returns.
                        new Handler(Looper.myLooper()).post(() -> {
                            connectToRoom(roomName);
                        });
                    }
                    return;
                }
                if (WebAPI.WebAPIs.CallResponse.equals(url)) {
                    // テレビ電話応答
                    PreferenceUtil.setZenleVikTalk(getApplicationContext(), true);
                    PreferenceUtil.setCallStatus(getApplicationContext(), Constants.CallStatus.CALL_STATUS_INCOMINGCALL);
                    // on_hook defaults to 0 when missing, which connects. Any other value closes
                    // the screen.
                    onHook = response.has(TAG_ON_HOOK) ? response.getInt(TAG_ON_HOOK) : 0;
                    if (HOOK_CALL == onHook) {
                        new Handler(Looper.myLooper()).post(() -> connectToRoom(roomName));
                    } else {
                        finish();
                    }
                    return;
                }
                if (WebAPI.WebAPIs.CallDecline.equals(url)) {
                    // テレビ電話拒否
                    finish();
                    return;
                }
                if (WebAPI.WebAPIs.CallKeepAlive.equals(url)) {
                    // テレビ電話生存確認通信
                    if (KEEP_ALIVE_TIME_OUT.equals(
                            response.has(TAG_TIME_OVER) ? response.getString(TAG_TIME_OVER) : REMOTE_VIEW_STATUS_CD_DISABLE)) {
                        // 切断イベント
                        callFinish();
                    }
                    return;
                }
                // テレビ電話画面終了
                finish();
            } catch (JSONException e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                finish();
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs url, ErrorResponse error) {
            if (WebAPI.WebAPIs.CallStart.equals(url) || WebAPI.WebAPIs.CallStartUserId.equals(url)) {
                try {
                    startDialogActivity(self, (null == error) ? "ERR00002" : error);
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }
            if (Util.isConnected(TwilioCallActivity.this)) {
                callFinish();
            } else {
                finish();
            }
        }

        @Override
        public void onCancel(JSONObject response) {
        }
    };

    // Walks the view tree depth-first and clears every ImageView's drawable and background, so the
    // views drop their references to those images when the screen is destroyed.
    public static void cleanupView(View v) {
        if (v instanceof ImageView) {
            ImageView iv = (ImageView) v;
            iv.setImageDrawable(null);
            iv.setBackground(null);
        }

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                cleanupView(vg.getChildAt(i));
            }
        }
    }
}
