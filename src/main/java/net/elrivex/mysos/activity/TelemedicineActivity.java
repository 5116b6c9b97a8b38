/*
 * Runs a multi-party video consultation over the Twilio Video SDK. onCreate checks microphone and
 * camera permission, then startCalling builds the layout and local tracks and posts connectToRoom,
 * whose Room.Listener and per-participant listeners drive the rest. Each subscribed remote video
 * track becomes a TwilioMediaHolder tile in remoteAdapter.remoteInfoSet; the selected tile is
 * copied into mainViewInfo and drawn on mainVideoView, while the local camera renders on
 * ownVideoView. Small JSON messages on the data track carry display names and a minutes-left
 * notice, and audio routing goes through AudioSwitch and SoundUtil with headset receivers steering
 * the speaker button. Teardown is split between TwilioDisconnect (room, local tracks, data thread)
 * and endProcessing (timers, receivers, data track, notifications); onStop runs endProcessing when
 * finishing and onDestroy runs both.
 */
package net.elrivex.mysos.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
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
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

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
import net.elrivex.mysos.receiver.BluetoothHeadsetEventReceiver;
import net.elrivex.mysos.receiver.HeadsetEventReceiver;
import net.elrivex.mysos.task.CountUpTimerTask;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.SoundUtil;
import net.elrivex.mysos.util.TwilioCameraCapturerCompat;
import net.elrivex.mysos.view.ViewUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tvi.webrtc.VideoSink;

/**
 * 遠隔医療(テレビ会議通話)画面
 */
public class TelemedicineActivity extends BaseFragmentActivity implements CountUpTimerTask.CountUpTimerTaskCallBack, HeadsetEventReceiver.Callback, BluetoothHeadsetEventReceiver.Callback, OnRecyclerListener {

    /** 画面ログ */
    private static final String TAG = "TelemedicineActivity";
    /** 位置情報権限のリクエストコード */
    private static final int PERMISSION_REQUEST_CODE_LOCATION = 0;
    /** オーディオの切替対応 */
    private AudioSwitch audioSwitch;
    /** Room名 */
    private String roomName;
    /** アクセストークン */
    private String accessToken;
    /** Twilio Room */
    private Room room;
    /** ローカル参加者 */
    private LocalParticipant localParticipant;
    /** 先方ユーザの識別子 */
    private String remoteParticipantIdentity;
    /** ローカル　視聴覚　トラック */
    private LocalAudioTrack localAudioTrack;
    private LocalVideoTrack localVideoTrack;
    /**  Data Track */
    private LocalDataTrack localDataTrack;
    /**  ローカル　ビデオ */
    public TwilioCameraCapturerCompat cameraCapturerCompat;
    /**
     * Name given to the background thread that handles remote data-track registration.
     */
    private static final String DATA_TRACK_MESSAGE_THREAD_NAME = "DataTrackMessages";
    /**
     * Background thread on which addRemoteDataTrack runs, so registering data-track listeners
     * stays off the UI thread. It is started in setUpLayout and quit in TwilioDisconnect; a Java
     * thread can be started only once, so setUpLayout must not run twice on one instance.
     */
    private final HandlerThread dataTrackMessageThread = new HandlerThread(DATA_TRACK_MESSAGE_THREAD_NAME);
    /**
     * Handler bound to dataTrackMessageThread's looper. It stays null until setUpLayout has
     * started the thread, and participant callbacks post to it, so the thread must be running
     * before connectToRoom is reached.
     */
    private Handler dataTrackMessageThreadHandler;
    /**
     * Links each remote data track to the participant who published it. addRemoteDataTrack fills
     * it on the data thread, and onMessage reads it to find the sender; the containsKey check
     * there means a track already present never gets a second listener.
     */
    private final Map<RemoteDataTrack, RemoteParticipant> dataTrackRemoteParticipantMap = new HashMap<>();
    /** 残り時間表示 */
    private LinearLayout endNoticeRootView;
    /**
     * Text view inside endNoticeRootView that shows the formatted minutes-left message.
     */
    private TextView endNotice;
    /** 録画中テキスト */
    private LinearLayout recordingText;
    /**
     * Overlay in the local window that is shown when the local camera canvas is switched off and
     * hidden when it is on.
     */
    private ImageView twilioRemoteWindowHide;
    /**
     * Container of the small local-camera window; ownVideoView, twilioRemoteWindowHide and the
     * window root are looked up inside it.
     */
    private ConstraintLayout twilioLocalWindow;
    /** リモートウィンドウ */
    private RecyclerView remoteWindowRecyclerView;
    /**
     * Display names keyed by participant identity, taken from "name" data messages. It is created
     * lazily on the first such message; a later message from the same identity overwrites the
     * earlier name, and updateRemoteView falls back to an empty name when an identity is absent.
     */
    private Map<String, String> remoteHolderMap;
    /**
     * Holders staged per participant SID until they carry a video track. saveRemoteMediaDataTemp
     * merges into an existing entry for the same SID, and insertToRecyclerView removes the entry
     * once the holder reaches the list.
     */
    private Map<String, TwilioMediaHolder> tempRemoteHolderMap;
    /**
     * Adapter whose public remoteInfoSet list is the set of remote tiles. endProcessing sets it to
     * null, which is why most list code first goes through checkListViewSize or a null check.
     */
    private TwilioCallWindowAdapter remoteAdapter;

    /** コール状態ボタン */
    private ImageView callButton;
    /**
     * Microphone button; its selected state means the microphone is on, and setMicrophoneButton
     * keeps SoundUtil's mute in step.
     */
    private ImageView microphoneButton;
    /**
     * Speaker button; selected means the speakerphone is chosen through switchAudio.
     */
    private ImageView speakerButton;
    /**
     * Video button; selected means local video is wanted, and that state is also sent as the main
     * view's enable code.
     */
    private ImageView videoCallButton;
    /**
     * Camera switch button; selected means the capturer is not on the front camera.
     */
    private ImageView cameraSwitch;
    /** V中に、Message表示 */
    private TextView duringCallmessageTv;
    /** 相手接続待ちメッセージ */
    private TextView waitingMessageTv;
    /** コール制限時間ハンドラ */
    private Handler talkTimerHandler;
    /** Twilioへコール中のキープアライブ */
    private Timer keepAliveTimer;
    /** コール中の時間表示のためのタイマー */
    private CountUpTimerTask talkCountUpTimerTask;
    /** ローカルビデオのvideoCanvas*/
    private VideoView ownVideoView;
    /** リモートビデオのvideoCanvas*/
    private VideoView mainVideoView;
    /**
     * Separate holder describing what mainVideoView currently shows. createMainVideView replaces
     * it after detaching the old track from its view, so only one remote track renders on the main
     * view at a time.
     */
    private TwilioMediaHolder mainViewInfo;
    /** ローカルビデオのcanvas表示flg */
    private boolean isLocalWindowCanvasVisible;
    /** ローカル映像の出力先 */
    public VideoSink localVideoSink;
    /**
     * The codec and encoding fields and the subscription flag are assigned in onResume and read by
     * connectToRoom when building ConnectOptions.
     */
    private EncodingParameters encodingParameters;
    private AudioCodec audioCodec;
    private VideoCodec videoCodec;
    private boolean enableAutomaticSubscription;
    /**
     * Volume stream in effect before the call, saved in setUpLayout and restored by
     * TwilioDisconnect.
     */
    private int savedVolumeControlStream;
    /**
     * Root layout, hidden in setUpLayout and made visible only when connectToRoom actually starts
     * a connection.
     */
    private ConstraintLayout rootView;
    /**
     * Set by TwilioDisconnect when it disconnects the room; onDisconnected reads it and then skips
     * deactivating AudioSwitch and moving the local video.
     */
    private boolean disconnectedFromOnDestroy;
    /** "Twilio SDK"のメッセージの取得 KEY */
    private final String PEER_SEND_KEY_NAME = "name";
    /**
     * Key of the incoming JSON field that carries the remaining minutes shown in the end notice.
     */
    private final String PEER_LEFT_MINUTE = "left_minute";
    /** "Twilio SDK"のメッセージの取得 フォーマット */
    private String PEER_SEND_DATA_FORMAT = "\"%s\":\"%s\"";
    /** リモートウィンドウの背景画面 */
    private static final String REMOTE_VIEW_STATUS_CD_ENABLE = "1";
    /**
     * Enable codes stored as strings on TwilioMediaHolder: "1" when a tile's video is on and "0"
     * when it is off.
     */
    private static final String REMOTE_VIEW_STATUS_CD_DISABLE = "0";
    /**
     * Call length limit for startTalkTimer: 3,600,000 ms is 60 minutes, after which the activity
     * finishes itself.
     */
    private static final long COUNTDOWN_TALKING = 3600000L;
    /**
     * Delay of 4000 ms (4 seconds) before the disabled call button is enabled again.
     */
    private static final long EXECUTABLE_INTERVAL = 4000L;
    /**
     * Names given to the local video and audio tracks when they are created.
     */
    private static final String LOCAL_VIDEO_TRACK_NAME = "camera";
    private static final String LOCAL_AUDIO_TRACK_NAME = "mic";
    /**
     * Audio device names reported by the previous AudioSwitch callback, used to spot newly added
     * devices.
     */
    private List<String> mAvailableAudioDeviceNames;
    /** 通話バックグランド用 */
    private int talkingNotify = 0;
    /** イヤホン装着flg */
    private boolean isHeadset = false;
    /** Bluetoothイヤホン接続Flg */
    private boolean isBluetoothHeadset = false;
    /** イヤホン着脱のレシーバー */
    private HeadsetEventReceiver headsetEventReceiver;
    /**
     * Bluetooth receiver, registered together with the wired one in registerReceiver and
     * unregistered in endProcessing.
     */
    private BluetoothHeadsetEventReceiver bluetoothHeadsetEventReceiver;
    /**
     * Track name that marks a remote video track as a screen share; such tracks are handled
     * separately from camera tracks throughout.
     */
    private static final String KEY_SHARE_SCREEN = "share_screen";
    /** ズーム・スクロール */
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Detector that turns one-finger drags on the main video into pans.
     */
    private GestureDetectorCompat mPanGestureDetector;
    /** スピーカー制御 */
    private SoundUtil soundUtil = null;
    /** MySOSダイアログ */
    private MySOSDialogFragment mySOSDialogFragment;
    /** response_code：未指定、または0:位置情報許可ダイアログ */
    private boolean mLocationRequired = false;
    /** response_code：1:詳細な位置情報許可ダイアログ */
    private boolean mPreciseLocationRequired = false;
    /** 自分で切断したか */
    private boolean isOwnDisconnect = false;
    /** ステータスバー制御 */
    private boolean isNotificationHide = false;
    /** ズーム */
    private float mScaleFactor = 1.f;
    /**
     * Current pan offsets of mainVideoView in pixels, kept inside bounds by adjustTranslation.
     */
    private float mTranslationX = 0.f;
    private float mTranslationY = 0.f;
    /**
     * Size of the main video content at the current zoom, equal to the default size multiplied by
     * mScaleFactor.
     */
    private float mMainViewWidth = 0.f;
    private float mMainViewHeight = 0.f;
    /**
     * Size of the main video content at zoom 1, computed by initScalePanInfo.
     */
    private float mDefaultMainViewWidth = 0.f;
    private float mDefaultMainViewHeight = 0.f;
    /**
     * Size of the visible area; the pan bounds are half the difference between the scaled content
     * size and this size.
     */
    private float mViewPortWidth = 0.f;
    private float mViewPortHeight = 0.f;
    /**
     * True until initScalePanInfo has run; sizes are taken from the laid-out view, so they are
     * read lazily on the first touch.
     */
    private boolean isFirstTouchFlag = true;
    /** 通話準備済みフラグ */
    boolean isExecutedFlag = false;


    /**
     * Clears notification state left by an earlier call, reads the room name and access token from
     * the launching intent, and starts the call only when both microphone and camera permission
     * are held.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //コンテンツの設定
        setContentView(R.layout.remote_medical_examination);
        // Window flags are added before anything else so the call screen can show above the lock
        // screen.
        disableDeviceLock();
        clearHeadsUpNotification();

        //通話中フラグのクリア
        int talkingNotifyId = PreferenceUtil.getTalkingNotify(getApplicationContext());
        //通話中の通知を消す
        Common.notifyDel(getApplicationContext(), talkingNotifyId);
        //通話中フラグ削除
        PreferenceUtil.removeTalkingNotify(getApplicationContext());
        //通話中の通知を消す
        Common.notifyDel(getApplicationContext(), this.talkingNotify);
        //通話中フラグ削除
        PreferenceUtil.removeTalkingNotify(this);
        //高速モードキャンセルフラグの解除
        PreferenceUtil.setHighSppedCancelFlag(getApplicationContext(), false);

        //Room情報を取得
        Bundle extras = getIntent().getExtras();
        // Without extras roomName and accessToken stay null; connectToRoom treats a null token
        // like an empty one and abandons the connection.
        if (extras != null) {
            roomName = extras.getString("key_room_name", "");
            accessToken = extras.getString("key_access_token", "");
        }
         /* twilio通話利用許可の確認と要求処理 */
        if (checkTwilioPermissions()) {
            // Runs only when both permissions pass; otherwise checkTwilioPermissions has already
            // shown a dialog and the screen waits for the user to return from settings.
            startCalling();
        }

    }

    /**
     * 状態の初期化
     */
    private void initScalePanInfo() {
        // Resets zoom and pan and recomputes the base sizes from the current view dimensions. It
        // runs on the first touch and again on every tile switch, and any exception is only
        // logged.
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

            // Puts the main view back at scale 1 before the base sizes are read.
            mainVideoView.setScaleX(1.f);
            mainVideoView.setScaleY(mScaleFactor);
            mainVideoView.setTranslationX(mScaleFactor);
            mainVideoView.setTranslationY(mScaleFactor);

            // Two height-to-width ratios are compared to decide whether the base content height is
            // the full view height or a reduced height at the view's width.
            float drawableAspectRatio = (float)  mainVideoView.getMeasuredHeight() / (float)  mainVideoView.getWidth();
            float videoViewAspectRatio = (float)  mainVideoView.getHeight() / (float)  mainVideoView.getWidth();

            mDefaultMainViewWidth =  mainVideoView.getWidth();
            // Match view width, and adjust height to keep drawable aspect ratio
            mDefaultMainViewHeight = drawableAspectRatio < videoViewAspectRatio ? drawableAspectRatio * (float)  mainVideoView.getWidth() : (float)  mainVideoView.getHeight();

            mMainViewWidth = mDefaultMainViewWidth;
            mMainViewHeight = mDefaultMainViewHeight;

            // The viewport is the unscaled view, so at zoom 1 with equal sizes both pan bounds are
            // zero.
            mViewPortWidth =  mainVideoView.getWidth();
            mViewPortHeight =  mainVideoView.getHeight();

            // Clearing the flag stops onTouchEvent from re-running this; tile clicks call it
            // directly instead.
            isFirstTouchFlag = false;
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }
    /**
     *  ズーム scrollリスナーを設定する
     */
    private void setScaleGestureDetector() {
        // Both detectors are fed from onTouchEvent and must exist before the first touch arrives.
        mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        mPanGestureDetector = new GestureDetectorCompat(this, new PanListener());
    }

    /**
     * ズーム 変換対応
     *
     * @param translationX X
     * @param translationY Y
     */
    private void adjustTranslation(float translationX, float translationY) {
        // Allowed pan is half the overflow on each side. For example, a 2000-wide scaled content
        // in a 1000-wide viewport gives an X bound of 500.
        float scaledTranslationXBound = Math.abs(mMainViewWidth - mViewPortWidth) / 2.f;
        float scaledTranslationYBound = Math.abs(mMainViewHeight - mViewPortHeight) / 2.f;

        // When there is no horizontal overflow the vertical bound is forced to zero too, so at
        // zoom 1 the view cannot be panned at all.
        if (scaledTranslationXBound <= 0) {
            scaledTranslationYBound = 0;
        }

        // Pans to the left get extra room while the tile list has entries: ownVideoView's right
        // edge plus 5 px. With an X bound of 500 and a right edge of 300, the limit becomes −805,
        // so a request of −700 is kept.
        if (translationX < 0) {
            List<TwilioMediaHolder> tempList = remoteAdapter.remoteInfoSet;
            float ownViewPoint = 0;
            if (null != tempList && tempList.size() > 0) {
                ownViewPoint = ownVideoView.getRight() + 5;
            }
            mTranslationX = Math.max(translationX, -(scaledTranslationXBound + ownViewPoint));
        } else {
            mTranslationX = Math.min(translationX, scaledTranslationXBound);
        }

        // Vertical pans are clamped symmetrically between −bound and +bound.
        if (translationY < 0) {
            mTranslationY = Math.max(translationY, -scaledTranslationYBound);
        } else {
            mTranslationY = Math.min(translationY, scaledTranslationYBound);
        }

        // The clamped offsets are stored in the fields and applied to the view, so the next scroll
        // continues from the clamped position.
        mainVideoView.setTranslationX(mTranslationX);
        mainVideoView.setTranslationY(mTranslationY);
    }
    /**
     * ズーム Detector
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Multiplies the accumulated zoom by this gesture step and clamps it to the range 1 to 5.
         * For example, a factor of 4 followed by a 1.5 step gives 6, which is stored as 5.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= mScaleGestureDetector.getScaleFactor();

            mScaleFactor = Math.max(1.f, Math.min(mScaleFactor, 5.0f));
            mainVideoView.setScaleX(mScaleFactor);
            mainVideoView.setScaleY(mScaleFactor);

            // Scaled sizes follow the new zoom so adjustTranslation measures the bounds against
            // the current content size.
            mMainViewWidth = mDefaultMainViewWidth * mScaleFactor;
            mMainViewHeight = mDefaultMainViewHeight * mScaleFactor;
            // The existing offsets are clamped again because zooming out shrinks the bounds. With
            // a default width of 1000 equal to the viewport, an offset of 500 allowed at zoom 2
            // becomes 250 at zoom 1.5.
            adjustTranslation(mTranslationX, mTranslationY);

            return true;
        }
    }
    /**
     * Scroll Detector
     */
    private class PanListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The scroll distance is the previous position minus the current one, so subtracting it
         * moves the video with the finger. A 30 px drag to the right gives a distanceX of −30 and
         * raises the X offset by 30.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float translationX = mTranslationX - distanceX;
            float translationY = mTranslationY - distanceY;
            adjustTranslation(translationX, translationY);
            return true;
        }
    }
    /**
     * ズーム touchListener
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Sizes are read on the first touch, after layout, when the view's width and height are
        // known.
        if (isFirstTouchFlag) {
            initScalePanInfo();
        }
        // Every event goes to both detectors so pinch and drag can be mixed, and returning true
        // consumes the event.
        mScaleGestureDetector.onTouchEvent(motionEvent);
        mPanGestureDetector.onTouchEvent(motionEvent);
        return true;
    }
    /**
     * マイクとカメラの許可を確認してからコールを開始する
     */
    private boolean checkTwilioPermissions() {
        // The microphone is checked first, so at most one dialog is shown per call. A failed check
        // also sets isNotificationHide, which stops onAppDidEnterBackground from posting the
        // talking notification.
        boolean ret = true;
        isNotificationHide = false;
        if (!Common.checkMicPermission(this)) {
            // マイクの許可が必要
            showMicRequiredDialog();
            ret = false;
            isNotificationHide = true;
        } else if (!Common.checkCameraPermission(this)) {
            // カメラの許可が必要
            showCameraRequiredDialog();
            ret = false;
            isNotificationHide = true;
        }
        return ret;
    }

    /**
     * Lets this window show over the lock screen and asks the system to dismiss the keyguard.
     */
    private void disableDeviceLock() {
        Window window = getWindow();
        if (null != window) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            //キーガードを解除する
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    private void clearHeadsUpNotification() {
        //ヘッドアップ通知を消す
        Common.notifyDel(this, 1010);
    }

    /**
     * local audio & videos
     */
    public void createAudioAndVideoTracks() {
        //マイク
        localAudioTrack = LocalAudioTrack.create(this, true, LOCAL_AUDIO_TRACK_NAME);
        //カメラ
        cameraCapturerCompat = new TwilioCameraCapturerCompat(
                this, TwilioCameraCapturerCompat.Source.FRONT_CAMERA);
        // The camera capturer starts on the front camera, and both local tracks are created
        // enabled.
        localVideoTrack = LocalVideoTrack.create(this, true, cameraCapturerCompat, LOCAL_VIDEO_TRACK_NAME);
        //webrtc画像
        ownVideoView.setMirror(false);
        ownVideoView.setMirror(true);
        // The local preview renders on ownVideoView; localVideoSink records that view so
        // TwilioDisconnect can detach the track before releasing it.
        localVideoTrack.addSink(ownVideoView);
        localVideoSink = ownVideoView;
        // The main view shows remote video, so it is not mirrored.
        mainVideoView.setMirror(false);
    }
    /**
     * コールを開始する
     */
    private void startCalling() {
        // The layout is built first because it creates the views and local tracks that the
        // connection uses. The connection is then posted to a later main-thread message, and
        // connectToRoom reads the codec fields that onResume assigns.
        setUpLayout();
        // remoteリストの表示
        showRemoteWindowRecyclerView(true);
        // roomへ接続する処理を開始
        new Handler(Looper.myLooper()).post(() -> connectToRoom(roomName));
        // 通話開始の計測
        Common.sendTrackingEvent(
                this, Constants.TRACKING_NAME.TALK_OUTGOING_CAT_STR, "", Constants.TRACKING_NAME.TALK_OUTGOING_LAB_STR);
    }
    /**
     * 権限チェックの後の処理
     *
     * @param requestCode  リクエストを参照するための整数
     * @param permissions  要求する権限
     * @param grantResults 要求の結果 (個々の権限は PERMISSION_GRANTED または PERMISSION_DENIED に対応)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the location request code is handled here, and results are stored as flags that
        // onRestart turns into dialogs. Two results with the first denied and the second granted
        // set mPreciseLocationRequired; both denied, or fewer than two results, set
        // mLocationRequired; a granted first result sets nothing.
        if (requestCode == PERMISSION_REQUEST_CODE_LOCATION) {
            if (grantResults.length > 1) {
                //大まかな位置情報許可 → 許可
                // 精密な位置情報許可 → 許可
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //否定した場合
                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        //大まかな位置情報許可 → 許可
                        //精密な位置情報許可 → 禁止
                        mPreciseLocationRequired = true;
                    } else {
                        mLocationRequired = true;
                    }
                }
            } else {
                // 精密な位置情報許可 → ダイアログ表示省略の場合
                //大まかな位置情報許可 → 同時禁止 or 禁止
                mLocationRequired = true;
            }
        }
    }
    /**
     * カメラ権限の拒否ダイアログを表示する。
     * カメラ権限を得たい場合もそうでない場合もコールを終了する
     */
    private void showCameraRequiredDialog() {
        //既にダイアログが表示されている場合は何もしない
        if (null != mySOSDialogFragment && null != mySOSDialogFragment.getDialog() && mySOSDialogFragment.getDialog().isShowing()) {
            // Returns when this fragment's dialog is already on screen, so repeated checks do not
            // stack camera dialogs.
            return;
        }

        // カメラの許可が無効な場合
        DialogData dialogData = new DialogData();
        // Both choices leave the call: the positive one opens settings and the negative one
        // finishes the task. The dialog cannot be cancelled, and commitAllowingStateLoss lets it
        // be added even after the activity state was saved.
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_VideoCallAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialogInterface, i) ->
                // 設定画面へ遷移
                openSettings());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialogInterface, i) ->
                finishAndRemoveTask()
        );
        dialogData.setCanceled(false);
        mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        mySOSDialogFragment.setCancelable(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(mySOSDialogFragment, null);
        transaction.commitAllowingStateLoss();
    }
    /**
     * マイク権限の拒否ダイアログを表示する。
     * マイク権限を得たい場合もそうでない場合もコールを終了する
     */
    private void showMicRequiredDialog() {
        // マイクの許可が無効な場合
        DialogData dialogData = new DialogData();
        // Built the same way as the camera dialog, but with the microphone title.
        dialogData.setTitle(getString(R.string.SettingTitle_Mike));
        dialogData.setMessage(getString(R.string.Common_VideoCallAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialogInterface, i) ->
                // 設定画面へ遷移
                openSettings());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialogInterface, i) ->
                finishAndRemoveTask()
        );

        dialogData.setCanceled(false);
        mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        mySOSDialogFragment.setCancelable(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(mySOSDialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 権限ダイアログから、設定画面への遷移後の処理
     *
     * @param requestCode リクエストを参照するための整数
     * @param resultCode  結果
     * @param data        Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the code of the screen the user returns from.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //カメラ・マイク権限の設定画面から戻った場合
            case FOR_APPLICATION_SETTING:
                //権限が得られている場合は activity finish
                if (checkTwilioPermissions()) {
                    // Finishes once both permissions now pass; when one is still missing,
                    // checkTwilioPermissions shows the matching dialog again and the screen stays
                    // open.
                    finishAndRemoveTask();
                }
                break;
            // Returning from the location request finishes the task.
            case PERMISSION_REQUEST_CODE_LOCATION:
                finishAndRemoveTask();
                break;
            default:
                break;
        }
    }

    /**
     * テレビ電話のrecyclerViewの矢印表示を切り替える
     * @param rv recyclerViewのインスタンス
     */
    private void switchArrowButton(RecyclerView rv) {
        // With no tiles both arrows are hidden. The list is expected to have an adapter here.
        if (rv.getAdapter().getItemCount() <= 0) {
            switchArrowUpImageView(false);
            switchArrowDownImageView(false);
            return;
        }
        // リサイクラーがスクロールできるかを判断する
        if (rv.canScrollVertically(1) || rv.canScrollVertically(-1)) {
            switchArrowUpImageView(true);
            switchArrowDownImageView(true);
        } else {
            // スクロールできない場合は矢印を隠す
            switchArrowUpImageView(false);
            switchArrowDownImageView(false);
        }

        // 最下部の場合は下矢印を隠す
        if (!rv.canScrollVertically(1) && rv.canScrollVertically(-1)) {
            switchArrowDownImageView(false);
            switchArrowUpImageView(true);
        }

        // 最上部の場合は上矢印を隠す
        if (!rv.canScrollVertically(-1) && rv.canScrollVertically(1)) {
            switchArrowUpImageView(false);
            switchArrowDownImageView(true);
        }
    }

    /**
     * Looks the arrow up on each call and brings it to the front so it is drawn over the list
     * items.
     */
    private void switchArrowUpImageView(boolean isShow) {
        ImageView arrowUp = (ImageView) findViewById(R.id.arrowUp);

        arrowUp.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        // 前面に表示する
        arrowUp.bringToFront();
    }

    private void switchArrowDownImageView(boolean isShow) {
        ImageView arrowDown = (ImageView) findViewById(R.id.arrowDown);

        arrowDown.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        // 前面に表示する
        arrowDown.bringToFront();
    }

    /**
     * コール中のアクティビティレイアウトを表示する
     */
    private void showCallLayout() {
        //イヤホンの接続を確認（接続されている場合はスピーカーを使用しないようにする）
        registerReceiver();
        //スピーカーを初期化する
        setupSpeaker();

        // These run after setupSpeaker because setMicrophoneButton and setSpeakerButton do nothing
        // while soundUtil is null. The speaker starts on only when SoundUtil reports no headset.
        setMicrophoneButton(true);
        setVideoButton(true);
        if (null != soundUtil) {
            setSpeakerButton(!soundUtil.isHeadsetConnected());
        }
    }

    /**
     * コール受信時のアクティビティレイアウトを表示する
     */
    private void showInComingLayout() {
        //ローカルビデオキャンバスを表示する
        showVideoCallWindow(videoCallButton.isSelected());
        //コールタイマーを開始する
        startTalkCountUpTimer();
    }
    /**
     * アクティビティレイアウトの初期化
     */
    private void setUpLayout() {
        //ルートビュー
        rootView = findViewById(R.id.rootView);
        // The root stays hidden until connectToRoom starts a connection, so a missing token never
        // shows the call UI.
        rootView.setVisibility(View.GONE);
        mainVideoView = findViewById(R.id.mainVideoView);
        twilioLocalWindow = findViewById(R.id.twilioLocalWindow);
        ownVideoView = twilioLocalWindow.findViewById(R.id.own_video_view);

        //コール設定の初期化
        audioSwitch = new AudioSwitch(getApplicationContext(), false);
        // ボリュームコントロールを保存する。ボリューム制御をVOICE_CALLに設定する
        savedVolumeControlStream = getVolumeControlStream();
        // While this screen is shown, the volume keys control the voice-call stream.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        // Tracks are created before AudioSwitch starts; device changes are then reported to
        // audioDeviceChangeDetected.
        createAudioAndVideoTracks();
        localDataTrack = LocalDataTrack.create(this);
        audioSwitch.start(this::audioDeviceChangeDetected);
        // DataTracksのためのスレッドベースのハンドラを作る。
        dataTrackMessageThread.start();
        // The handler is built only after start(), because getLooper() needs a started thread.
        dataTrackMessageThreadHandler = new Handler(dataTrackMessageThread.getLooper());

        //画面サイズ取得(小窓画面のサイズ初期化)
        ViewUtil.screenSizeAdjustment(this, (FrameLayout)twilioLocalWindow.findViewById(R.id.twiloCallWindowRoot));
        //ローカルビデオ非表示ボタン
        twilioRemoteWindowHide = twilioLocalWindow.findViewById(R.id.twilioRemoteWindowHide);
        //リモートウィンドウリスト
        remoteWindowRecyclerView = findViewById(R.id.twilioRemoteWindowList);
        //レイアウトマネージャを設定する
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        remoteWindowRecyclerView.setLayoutManager(layoutManager);

        remoteAdapter = new TwilioCallWindowAdapter(this, new ArrayList<>(), this);
        remoteWindowRecyclerView.swapAdapter(remoteAdapter, true);
        remoteWindowRecyclerView.setHasFixedSize(true);
        // Keeps up to 128 recycled tile views for view type 0.
        remoteWindowRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 128);
        ((DefaultItemAnimator)remoteWindowRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        DividerItemDecoration mDivider = new DividerItemDecoration(this, layoutManager.getOrientation());
        mDivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_transparent));
        remoteWindowRecyclerView.addItemDecoration(mDivider);
        // The arrows are recomputed after every scroll step.
        remoteWindowRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                switchArrowButton(rv);
            }

        });

        // The local camera canvas starts visible, with the hide overlay out of view.
        showVideoCallWindow(true);
        //コール開始処理中のバインド
        callButton = findViewById(R.id.zenleVikCallButton);
        callButton.setOnClickListener(onClickListener);
        // The call button is enabled only when a room name was given; setColorFilteredImageView
        // also re-binds its click listener.
        setColorFilteredImageView(callButton, (!TextUtils.isEmpty(roomName)));
        setCallButton(false);
        //コールアクティビティのバインド
        microphoneButton = findViewById(R.id.zenleVikMicrophoneButton);
        microphoneButton.setOnClickListener(onClickListener);
        speakerButton = findViewById(R.id.zenleVikSpeakerButton);
        speakerButton.setOnClickListener(onClickListener);
        videoCallButton = findViewById(R.id.zenleVikVideoCallButton);
        videoCallButton.setOnClickListener(onClickListener);
        cameraSwitch = findViewById(R.id.cameraSwitch);
        cameraSwitch.setOnClickListener(onClickListener);
        // The camera switch starts unselected, matching the front-camera capturer.
        setCameraSwitchButton(false);

        //V中のメッセージ
        duringCallmessageTv = findViewById(R.id.duringCallMessageTv);
        //録画中テキスト
        recordingText = findViewById(R.id.recordingText);
        recordingText.setVisibility(View.GONE);
        // 終了時間の附加
        endNoticeRootView = findViewById(R.id.endNoticeRootView);
        endNotice = findViewById(R.id.endNotice);
        // The end notice stays hidden until a "left_minute" message arrives.
        enableendNoticeRootView(null, false);
        //相手接続待ちメッセージ表示の設定
        waitingMessageTv = findViewById(R.id.waitingMessageTv);
        // The waiting message stays up until a remote track is subscribed and a remote participant
        // is present.
        enablewaitingMessage (true);
        //ズーム
        setScaleGestureDetector();
    }

    /** 終了テキスト*/
    private void enableendNoticeRootView(String leftMinute, boolean isShow) {
        // Posted to the UI thread so it can be called from any listener. A null or empty minute
        // count is shown as "0".
        runOnUiThread(() -> {
            if (null == endNoticeRootView || null == endNotice) {
                return;
            }
            endNoticeRootView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                endNotice.setText(String.format(getString(R.string.ConsultationEndTime), TextUtils.isEmpty(leftMinute) ? "0" : leftMinute));
            }
        });
    }
    /** 待ち合わせテキスト */
    private void enablewaitingMessage(boolean isShow) {
        // Ignored before setUpLayout has found the view.
        if (null != waitingMessageTv) {
            waitingMessageTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * AudioSwitch callback that selects a Bluetooth headset when one newly appears. Device names
     * are compared with the previous callback, so a repeat report with the same names changes
     * nothing, and the chosen device is kept unless a new headset is found.
     */
    @NonNull
    private Unit audioDeviceChangeDetected(@NonNull List<? extends AudioDevice> audioDevices,
                                           @NonNull AudioDevice selectedAudioDevice) {
        // Defensive checks even though the parameters are declared non-null.
        if (null == audioDevices || null == selectedAudioDevice) {
            return Unit.INSTANCE;
        }

        LogEx.d(TAG, "audioSwitch.start:" + selectedAudioDevice.getName());
        // On the first callback the remembered list is empty, so any non-empty device list counts
        // as a change.
        if (mAvailableAudioDeviceNames == null) {
            mAvailableAudioDeviceNames = new ArrayList<>();
        }

        List<String> audioName = new ArrayList<>();
        for (AudioDevice device : audioDevices) {
            audioName.add(device.getName());
        }

        if (mAvailableAudioDeviceNames.equals(audioName)) {
            return Unit.INSTANCE;
        }

        // Only a headset whose name was not present before is chosen, and only while the current
        // selection is not Bluetooth. For example, going from [earpiece, speaker] to [earpiece,
        // speaker, headset] selects the headset and deselects the speaker button.
        for (AudioDevice device : audioDevices) {
            if ((device instanceof AudioDevice.BluetoothHeadset)
                && !(selectedAudioDevice instanceof AudioDevice.BluetoothHeadset)
                && !mAvailableAudioDeviceNames.contains(device.getName())) {
                if (null != speakerButton && null != audioSwitch) {
                    speakerButton.setSelected(false);
                    audioSwitch.selectDevice(device);
                }
                LogEx.d(TAG + "#audioDeviceChangeDetected", "BluetoothHeadset Selected");
                break;
            }
        }

        // The new names replace the old ones, so a later callback compares against this report.
        mAvailableAudioDeviceNames.clear();
        mAvailableAudioDeviceNames.addAll(audioName);

        return Unit.INSTANCE;
    }

    /**
     * リモートウィンドウリストの表示フラグ
     *
     * @param enable true:表示する
     */
    private void showRemoteWindowRecyclerView(boolean enable) {
        // INVISIBLE rather than GONE keeps the list's space in the layout when it is hidden.
        remoteWindowRecyclerView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * ローカルビデオの描画表示フラグ
     *
     * @param enable true:表示する
     */
    private void showVideoCallWindow(boolean enable) {
        if (null == twilioLocalWindow) {
            return;
        }
        // The flag records the requested canvas state; checkVideStatus saves it in the view tag so
        // onRestart can restore it.
        isLocalWindowCanvasVisible = enable;
        twilioRemoteWindowHide.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     *  カメラボタンの有効化フラグ
     *
     * @param enable true:有効化
     * */
    private void changeCamera(boolean enable) {
        // Selected marks that the capturer is not on the front camera.
        if (null != cameraSwitch) {
            cameraSwitch.setSelected(enable);
        }
    }

    /**
     *  カメラボタンの表示フラグ
     *
     * @param enable true:表示する
     */
    private void showCameraSwitchButton(boolean enable) {
        if (null != cameraSwitch) {
            cameraSwitch.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * コールボタンの見た目を変更する
     * 
     * @param isCalling true:着信もしくは発信中
     * */
    private void setCallButton(boolean isCalling) {
        if (null != callButton) {
            callButton.setSelected(isCalling);
        }
    }

    /**
     * マイクボタンの有効化フラグ
     * 
     * @param enable true:有効化
     */
    private void setMicrophoneButton(boolean enable) {
        // Needs soundUtil, which exists only after showCallLayout, so calls before the connection
        // starts are ignored.
        if (null == microphoneButton || null == soundUtil) {
            return;
        }
        microphoneButton.setSelected(enable);
        soundUtil.setMicrophoneMute(!enable);
    }

    /**
     * スピーカーボタンの見た目を変更する
     *
     * @param enable true:有効化
     * */
    private void setSpeakerButton(boolean enable) {
        // Also routes audio through switchAudio, so the button state and the chosen device move
        // together.
        if (null == speakerButton || null == soundUtil) {
            return;
        }
        speakerButton.setSelected(enable);
        switchAudio(enable);
    }

    /**
     * ビデオボタンの有効化フラグ
     *
     * @param enable true:有効化
     * */
    private void setVideoButton(boolean enable) {
        if (null != videoCallButton) {
            videoCallButton.setSelected(enable);
        }
    }

    /**
     * カメラスイッチボタンの接続有無フラグ
     * 
     * @param hasConnection true:接続あり
     * */
    private void setCameraSwitchButton(boolean hasConnection) {
        if (null != cameraSwitch) {
            cameraSwitch.setSelected(hasConnection);
        }
    }

    /**
     * ボタンの有効/無効の見た目を切り替える
     *
     * @param imageView 対象のボタン
     * @param enable    true:有効化
     */
    private void setColorFilteredImageView(ImageView imageView, boolean enable) {
        // Enabled buttons lose the tint and get the shared listener again; disabled ones are
        // tinted and set disabled, and their listener stays as it was.
        if (enable) {
            imageView.clearColorFilter();
            imageView.setOnClickListener(onClickListener);
            imageView.setEnabled(true);
        } else {
            imageView.setColorFilter(ContextCompat.getColor(this, R.color.twilio_call_inactive_button));
            imageView.setEnabled(false);
        }
    }
    /**
     * リスナークリックイベントを定義する
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves every button, dispatching on the view id.
            switch (view.getId()) {
                case R.id.zenleVikCallButton:
                    //コールボタンlisteners
                    view.setEnabled(false);
                    // The button is disabled before disconnecting so a second tap does nothing
                    // while the room closes and the task finishes.
                    roomDisconnect();
                    // 4秒後のボタンを有効にする
                    new Handler(Looper.myLooper()).postDelayed(()-> view.setEnabled(true), EXECUTABLE_INTERVAL);
                    view.setOnClickListener(onClickListener);
                    // 直前の戻る画面
                    finishAndRemoveTask();
                    break;
                case R.id.zenleVikMicrophoneButton:
                    // The new state is taken from the track rather than the button, so the button
                    // follows the real audio state.
                    if (null != localAudioTrack) {
                        boolean enable = !localAudioTrack.isEnabled();
                        localAudioTrack.enable(enable);
                        setMicrophoneButton(enable);
                    }
                    break;
                case R.id.zenleVikSpeakerButton:
                    setSpeakerButton(!speakerButton.isSelected());
                    break;
                case R.id.zenleVikVideoCallButton:
                    // The button and the track are flipped separately: the button drives the
                    // camera switch and the enable code sent out, while the track drives the
                    // canvas overlay.
                    setVideoButton(!videoCallButton.isSelected());
                    if (null != localVideoTrack) {
                        boolean enable = !localVideoTrack.isEnabled();
                        localVideoTrack.enable(enable);
                        showVideoCallWindow(enable);
                    }
                    showCameraSwitchButton(videoCallButton.isSelected());
                    if (null != mainViewInfo) {
                        mainViewInfo.setVideoEnable(videoCallButton.isSelected() ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);
                    }

                    if (null != localDataTrack) {
                        // The name message is sent again after a video toggle.
                        localDataTrack.send(createPeerSendData());
                    }

                    // With video turned on and no wired or Bluetooth headset reported, audio moves
                    // to the speaker.
                    if (!isHeadset && !isBluetoothHeadset && videoCallButton.isSelected()) {
                        //カメラ状態でスピーカーに設定
                        setSpeakerButton(videoCallButton.isSelected());
                    }
                    break;
                case R.id.cameraSwitch:
                    if (null != cameraCapturerCompat) {
                        // The source before switching decides the mirror: the own view is mirrored
                        // when switching from the back camera, that is, onto the front camera.
                        TwilioCameraCapturerCompat.Source previousCameraSource = cameraCapturerCompat.getCameraSource();
                        cameraCapturerCompat.switchCamera();
                        if (ownVideoView.getVisibility() ==  View.VISIBLE) {
                            ownVideoView.setMirror(previousCameraSource == TwilioCameraCapturerCompat.Source.BACK_CAMERA);
                        } else {
                            mainVideoView.setMirror(false);
                        }
                        // The button state is updated 800 ms later, then read from the capturer
                        // instead of assumed.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> changeCamera(cameraCapturerCompat.getCameraSource() != TwilioCameraCapturerCompat.Source.FRONT_CAMERA), 800L);
                        // 4秒後のボタンを有効にする
                        new Handler(Looper.myLooper()).postDelayed(() -> view.setEnabled(true), 4000L);
                        view.setOnClickListener(onClickListener);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * ビデオチャットから切断する
     */
    private void roomDisconnect() {
        // 自分の手で切る
        isOwnDisconnect = true;
        // The flag is set before disconnecting so notificationGroupCall suppresses leave notices
        // caused by our own hang-up. Nothing is called when the room is missing or already
        // disconnected.
        if (null != room && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
        }
    }

    /** @see HeadsetEventReceiver.Callback */
    @Override
    public void headsetEventDidEnd(boolean isHeadsetConnected) {
        // Plugging in a wired headset turns the speaker off; unplugging leaves the speaker state
        // unchanged.
        isHeadset = isHeadsetConnected;
        if (isHeadsetConnected) {
            setSpeakerButton(false);
        }
    }

    /** @see BluetoothHeadsetEventReceiver.Callback */
    @Override
    public void bluetoothHeadsetEventReceived(boolean isBluetoothHeadsetConnected) {
        // Only records the Bluetooth state; the video toggle and background handling read it to
        // decide on the speaker.
        isBluetoothHeadset = isBluetoothHeadsetConnected;
    }

    /** イヤホンの接続のBroadCastを登録する */
    private void registerReceiver() {
        //有線イヤホン
        headsetEventReceiver = new HeadsetEventReceiver(this);
        // Wired plug events use the sticky ACTION_HEADSET_PLUG broadcast; both receivers are
        // unregistered in endProcessing.
        registerReceiver(headsetEventReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        //Bluetoothイヤホン
        bluetoothHeadsetEventReceiver = new BluetoothHeadsetEventReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Bluetooth link connect and disconnect broadcasts are used as the Bluetooth headset
        // signal.
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        registerReceiver(bluetoothHeadsetEventReceiver, filter);
    }

    /**スピーカーを初期化する*/
    private void setupSpeaker() {
        //オブジェクト生成 → バイブレータOFF → イヤーピースON → ループON
        soundUtil = new SoundUtil(getApplicationContext());
        // A fresh SoundUtil is configured in the order given: vibration off, earpiece on, loop
        // mode on.
        soundUtil.setvibratorSwitch(false);
        soundUtil.setEarpieceSw(true);
        soundUtil.setLoopMode(true);
    }
    /**ポーズ時の処理*/
    private void finishCheck() {
        // When the high-speed cancel flag, cleared in onCreate, has been set meanwhile, the call
        // is ended on pause and a toast is shown.
        if (PreferenceUtil.getHighSppedCancelFlag(getApplicationContext())) {
            //コール強制終了処理
            roomDisconnect();

            Toast.makeText(getApplicationContext(),
                    R.string.Communicationhasbeencut, Toast.LENGTH_LONG).show();
        }
    }
    /**コール制限時間ハンドラの開始*/
    private void startTalkTimer() {
        // Only the first call schedules the limit; later calls find the handler and do nothing
        // until stopTalkTimer clears it.
        if (null == talkTimerHandler) {
            talkTimerHandler = new Handler(Looper.getMainLooper());
            talkTimerHandler.postDelayed(this::finishAndRemoveTask, COUNTDOWN_TALKING);
        }
    }
    /**コール制限時間ハンドラを停止する*/
    private void stopTalkTimer() {
        if (null != talkTimerHandler) {
            // Removes every pending message and callback on this handler, including the scheduled
            // finish.
            talkTimerHandler.removeCallbacksAndMessages(null);
            talkTimerHandler = null;
        }
    }

    /**キープアライブタイマーを停止する*/
    private void stopKeepAliveTimer() {
        if (null != keepAliveTimer) {
            // Nulling the field lets a repeated endProcessing skip the cancel.
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
    }
    /**経過時間表示タイマーを開始する*/
    private void startTalkCountUpTimer() {
        // Starts only one count-up timer; onRestart resumes it with restart().
        if (null == talkCountUpTimerTask) {
            talkCountUpTimerTask = new CountUpTimerTask(this);
            talkCountUpTimerTask.start();
        }
    }
    /**経過時間表示タイマーを停止する*/
    private void stopTalkCountUpTimer() {
        if (null != talkCountUpTimerTask) {
            // Nulling the field lets a repeated endProcessing skip the stop.
            talkCountUpTimerTask.stop();
            talkCountUpTimerTask = null;
        }
    }
    /** CountUpTimerTaskCallBack */
    @Override
    public void countUpDidEnd(long time) {
        if (null != duringCallmessageTv) {
            // The elapsed milliseconds are formatted as minutes and seconds only. With a
            // whole-hour time-zone offset, 65,000 ms shows as 01:05, and 3,665,000 ms also shows
            // as 01:05 because hours are dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.JAPAN);
            duringCallmessageTv.setText(String.format("%s%s", getString(R.string.talking), sdf.format(time)));
        }
    }

    /**
     * メインのビデオタグ作成
     * @param currentMediaHolder　表示対象
     **/
    private void createMainVideView(TwilioMediaHolder currentMediaHolder) {
        // The previous image is cleared and the old track is detached from its view, so the new
        // track is the only one feeding mainVideoView.
        if (null != mainVideoView) {
            mainVideoView.clearImage();
        }

        if (null != mainViewInfo && null != mainViewInfo.getVideoView() && null != mainViewInfo.getVideoTrack()) {
            mainViewInfo.getVideoTrack().removeSink(mainViewInfo.getVideoView());
        }

        // A new holder is built rather than reusing the passed one, so selection changes on the
        // main view do not touch the tile objects.
        mainViewInfo = new TwilioMediaHolder();
        mainViewInfo.setSID(currentMediaHolder.getSID());
        mainViewInfo.setTrackSid(currentMediaHolder.getTrackSid());
        mainViewInfo.setPeerName(currentMediaHolder.getPeerName());
        mainViewInfo.setSelected(true);
        mainViewInfo.setVideoTrack(currentMediaHolder.getVideoTrack());
        VideoView video = findViewById(R.id.mainVideoView);
        mainViewInfo.setVideoView(video);
        mainViewInfo.setIdentity(currentMediaHolder.getIdentity());
        mainViewInfo.setShareScreen(currentMediaHolder.isShareScreen());

        // The passed holder must carry a video track, because addSink is called on it without a
        // null check.
        mainViewInfo.getVideoTrack().addSink(video);
        mainViewInfo.getVideoView().setZOrderMediaOverlay(false);
        mainViewInfo.getVideoView().requestLayout();
        mainViewInfo.getVideoView().invalidate();
    }

    /***
     * 送信用Message作成
     */
    private String createPeerSendData() {
        // Joins the stored last and first names with one space and wraps them as {"name":"<last>
        // <first>"}, which onMessage on the other side stores under the sender's identity.
        String name = String.format("%s %s", PreferenceUtil.getLastName(this), PreferenceUtil.getFirstName(this));
        return "{" + String.format(PEER_SEND_DATA_FORMAT, PEER_SEND_KEY_NAME, name) + "}";
    }

    /**
     * ビデオチャット中のビデオ表示を削除
     *
     * @param remoteVideoTrackSid VideoTrack.getSid()
     */
    public void removeMediaView(String remoteVideoTrackSid) {

        // Nothing happens while the list is empty or the adapter is gone.
        if (!checkListViewSize()) {
            return;
        }

        TwilioMediaHolder removeMediaHolder = null;
        // Finds the tile by its track SID; the first match wins.
        for (TwilioMediaHolder holder : remoteAdapter.remoteInfoSet) {
            if (null != holder && holder.getTrackSid().equals(remoteVideoTrackSid)) {
                removeMediaHolder = holder;
                break;
            }
        }

        if (null == removeMediaHolder || null == removeMediaHolder.getVideoTrack()) {
            return;
        }

        // The renderer is detached first; that clears the holder's view, which the next check
        // requires before the tile is dropped.
        removeMediaViewRenderer(removeMediaHolder);

        // The tile is deleted only when it is still in the list, and screen-share tiles leave
        // without a "left" notice.
        if (null == removeMediaHolder.getVideoView() && -1 != remoteAdapter.indexOf(removeMediaHolder)) {
            deleteFromRecyclerView(removeMediaHolder);
            if (!removeMediaHolder.isShareScreen()) {
                notificationGroupCall(R.string.GotoutGroupCall, removeMediaHolder);
            }
        }
    }

    /**
     * Shows a join or leave notice formatted with the peer name. It is skipped after our own
     * hang-up, once the activity is destroyed, or when the name is still empty.
     */
    private void notificationGroupCall(int id, TwilioMediaHolder removeMediaHolder) {
        if (null == removeMediaHolder) {
            return;
        }

        //自分で切断した場合は通知しない
        if (isOwnDisconnect) {
            return;
        }

        if (isDestroyed() || TextUtils.isEmpty(removeMediaHolder.getPeerName())) {
            return;
        }

        // The string resource id chooses between the joined and left text.
        Common.notifyDisp(this, String.format(getString(id), removeMediaHolder.getPeerName()),
                null, true, true, getString(R.string.notification_call_channel_id_notvibration), true);

        // 一回しか通知しないようにする
        removeMediaHolder.setNotification(true);
    }

    /**
     * Detaches the track from the recorded view and forgets that view; a holder without a view or
     * track is left unchanged.
     */
    private void removeMediaViewRenderer(TwilioMediaHolder removeMediaHolder) {
        if (null == removeMediaHolder) {
            return;
        }

        if (null != removeMediaHolder.getVideoView() && null != removeMediaHolder.getVideoTrack()) {
            removeMediaHolder.getVideoTrack().removeSink(removeMediaHolder.getVideoView());
            removeMediaHolder.setVideoView(null);
        }
    }

    /**
     * recyclerViewのイベントhandle
     *
     * @param view     recyclerViewの子view
     * @param itemIdex クリックされたindex
     */
    @Override
    public void onRecyclerClicked(View view, int itemIdex) {
        // Every step is inside try/catch, so a bad index is only logged.
        try {
            if (!checkListViewSize()) {
                return;
            }

            if (itemIdex > remoteAdapter.remoteInfoSet.size()) {
                return;
            }

            // Tapping the tile that the main view already shows and selects changes nothing.
            if (null != mainViewInfo && null != mainViewInfo.getVideoTrack() && null != remoteAdapter.remoteInfoSet.get(itemIdex).getVideoTrack()
                    && mainViewInfo.getVideoTrack().equals(remoteAdapter.remoteInfoSet.get(itemIdex).getVideoTrack()) && mainViewInfo.isSelected()) {
                return;
            }

            //状態の初期化
            initScalePanInfo();

            // Exactly one tile ends up selected: all are cleared, then the clicked one is set.
            for (TwilioMediaHolder holder : remoteAdapter.remoteInfoSet) {
                holder.setSelected(false);
            }

            remoteAdapter.remoteInfoSet.get(itemIdex).setSelected(true);

            // A clone is handed to the main view so its holder stays separate from the list entry.
            createMainVideView(remoteAdapter.remoteInfoSet.get(itemIdex).clone());

            // Rebinds every tile with the clicked view as payload so the selection marks redraw.
            remoteAdapter.notifyItemRangeChanged(0, remoteAdapter.remoteInfoSet.size(), view);

            // At the first or last position the arrow pointing past the end is hidden.
            if (itemIdex == 0) {
                switchArrowUpImageView(false);
            } else if (itemIdex == remoteAdapter.remoteInfoSet.size() - 1) {
                switchArrowDownImageView(false);
            }

            LinearLayoutManager layoutManager = ((LinearLayoutManager) remoteWindowRecyclerView.getLayoutManager());
            if (null != layoutManager) {
                // Puts the chosen tile at the top of the list.
                layoutManager.scrollToPositionWithOffset(itemIdex, 0);
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     *  接続者情報を一時に保存する
     */
    private void saveRemoteMediaDataTemp(TwilioMediaHolder currentData) {
        // Merges the incoming data into the staged holder for the same participant SID, then
        // inserts it into the list once a video track is known.
        if (null == tempRemoteHolderMap) {
            tempRemoteHolderMap = new HashMap<>();
        }
        TwilioMediaHolder tempMediaHolder;
        // A second track for the same participant SID reuses and overwrites the same staged entry.
        if (tempRemoteHolderMap.containsKey(currentData.getSID())) {
            tempMediaHolder = tempRemoteHolderMap.get(currentData.getSID());
        } else {
            tempMediaHolder = new TwilioMediaHolder();
        }

        tempMediaHolder.setSID(currentData.getSID());
        tempMediaHolder.setTrackSid(currentData.getTrackSid());
        tempMediaHolder.setIdentity(currentData.getIdentity());
        tempMediaHolder.setShareScreen(currentData.isShareScreen());
        
        // A null track in the update keeps any track already staged.
        if (null != currentData.getVideoTrack()) {
            tempMediaHolder.setVideoTrack(currentData.getVideoTrack());
        }

        tempMediaHolder.setPeerName(currentData.getPeerName());
        tempMediaHolder.setVideoEnable(currentData.getVideoEnable());
        // Each staged holder records ownVideoView as its view; removeMediaViewRenderer later
        // detaches the track from whichever view is recorded.
        tempMediaHolder.setVideoView(ownVideoView);
        tempRemoteHolderMap.put(currentData.getSID(), tempMediaHolder);

        // Holders without a video track stay staged until a later update supplies one.
        TwilioMediaHolder cacheData = tempRemoteHolderMap.get(currentData.getSID());
        if (null != cacheData && null != cacheData.getVideoTrack()) {
            insertToRecyclerView(cacheData);
        }
    }

    /** recyclerView add & remove */
    public void insertToRecyclerView(TwilioMediaHolder holder) {
        // A holder already in the list is not added twice. The first tile added to an empty list
        // becomes the selected one.
        if (null != remoteAdapter && null != remoteAdapter.remoteInfoSet && -1 == remoteAdapter.indexOf(holder)) {
            if (remoteAdapter.remoteInfoSet.size() == 0) {
                holder.setSelected(true);
            }
            remoteAdapter.remoteInfoSet.add(holder);
            remoteAdapter.notifyItemInserted(remoteAdapter.remoteInfoSet.size() - 1);
        }

        // Once listed, the holder leaves the staging map.
        if (null != tempRemoteHolderMap && tempRemoteHolderMap.containsKey(holder.getSID())) {
            tempRemoteHolderMap.remove(holder.getSID());
        }

        if (null != remoteWindowRecyclerView && null != remoteAdapter) {
            // Scrolls to the holder's position, also when it was already present, then refreshes
            // the arrows.
            remoteWindowRecyclerView.smoothScrollToPosition(remoteAdapter.indexOf(holder));
            switchArrowButton(remoteWindowRecyclerView);
        }
    }

    /**
     * Rebinds from the holder's position onward using the holder as payload; nothing happens when
     * the holder is not in the list.
     */
    public void updateToRecyclerView(TwilioMediaHolder holder) {
        try {
            if (null == remoteAdapter || null == remoteAdapter.remoteInfoSet) {
                return;
            }

            int idx = remoteAdapter.indexOf(holder);

            if (-1 != idx) {
                if (null != remoteWindowRecyclerView) {
                    // The refresh is posted to the list's queue, and the adapter is checked again
                    // because endProcessing may have cleared it by then.
                    remoteWindowRecyclerView.post(() -> {
                        if (null == remoteAdapter || null == remoteAdapter.remoteInfoSet) {
                            return;
                        }
                        remoteAdapter.notifyItemRangeChanged(idx, remoteAdapter.remoteInfoSet.size(), holder);
                    });

                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Removes the holder and any screen-share entry with the same participant SID, then shows the
     * first remaining tile on the main view as the selected one.
     */
    public void deleteFromRecyclerView(TwilioMediaHolder inputHolder) {
        if (checkListViewSize()) {
            int idx = remoteAdapter.indexOf(inputHolder);

            if (-1 != idx) {
                boolean isRemove = remoteAdapter.remoteInfoSet.remove(inputHolder);
                for (TwilioMediaHolder temp: remoteAdapter.remoteInfoSet) {
                    // Screen-share entries are matched by their peer name and participant SID.
                    if (KEY_SHARE_SCREEN.equals(temp.getPeerName()) && temp.getSID().equals(inputHolder.getSID())) {
                        remoteAdapter.remoteInfoSet.remove(temp);
                    }
                }
                if (isRemove) {
                    remoteAdapter.notifyDataSetChanged();
                }
            }

            // When tiles remain, the first one becomes the main video and is marked selected.
            if (remoteAdapter.remoteInfoSet.size() > 0) {
                TwilioMediaHolder temp = remoteAdapter.remoteInfoSet.get(0);
                createMainVideView(temp);
                temp.setSelected(true);
                updateToRecyclerView(temp);
                remoteAdapter.notifyItemRangeChanged(idx, remoteAdapter.remoteInfoSet.size(), inputHolder);
            }
        }

        // Arrows are recomputed even when the list was already empty.
        if (null != remoteWindowRecyclerView) {
            switchArrowButton(remoteWindowRecyclerView);
        }
    }

    /**
     * 戻るキーが押された場合は通話終了の確認ダイアログを表示する
     *
     * @return true:イベントを消費する场合，falseイベントを消費しない场合
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //戻るが押されたときの処理
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back on key release asks for confirmation; Yes disconnects and finishes.
            ListenerDialogFragment dialog = ListenerDialogFragment.getInstance(0,
                            R.string.CallEndConfirmation, R.string.Common_YES, R.string.Common_NO);
            if (null != dialog) {
                dialog.setCancelable(false);
                dialog.setOnOkListener((dialogInterface, i) -> {
                    roomDisconnect();
                    finishAndRemoveTask();
                });
                showDialogFragment(dialog, "TAG_INFORMATION");
            } else {
                // When no dialog instance is returned, the call ends straight away.
                roomDisconnect();
                finishAndRemoveTask();
            }
            return true;
        } else {
            // All other keys, including the back key-down, go through normal dispatch.
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * アプリがバックグランド
     * */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppDidEnterBackground() {
        // Pauses local video when the app goes to the background and posts a high-priority talking
        // notification. It returns early unless the lifecycle handler reports the app as
        // backgrounded, while a permission dialog is pending, or when the keyguard is locking
        // input.
        super.onAppDidEnterBackground();
        if (!MySosLifecycleHandler.isApplicationActiveBack()) {
            return;
        }

        if(isNotificationHide) {
            return;
        }
        // バックグランド動画閉じる
        checkVideStatus();
        // With the keyguard restricting input, no notification is posted, but video has already
        // been paused above.
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

        if (km != null && km.inKeyguardRestrictedInputMode()) {
            return;
        }

        // The old notification and its stored id are removed before the new one is posted.
        Common.notifyDel(this, talkingNotify);
        PreferenceUtil.removeTalkingNotify(getApplicationContext());
        //通知IDでNotificationを作成する
        new Handler(Looper.myLooper()).postDelayed(() -> {
            if (!isDestroyed()) {
                talkingNotify = Common.notifyDispHighPriority(this, getString(R.string.talking),
                        TelemedicineActivity.class, true, false,
                        getString(R.string.notification_call_channel_id_notvibration), false);
                //通話中フラグ
                PreferenceUtil.setTalkingNotify(getApplicationContext(), talkingNotify);
            }
        }, 800);
    }

    /**
     * Stores the canvas flag in ownVideoView's tag before changing it, then enables or disables
     * local video to match whether the app is in the foreground.
     */
    private void checkVideStatus() {
        boolean isEnable = MySosLifecycleHandler.isApplicationInForeground();

        if (null == ownVideoView) {
            return;
        }

        // The saved tag is what onRestart uses to bring the canvas back to its earlier state.
        ownVideoView.setTag(isLocalWindowCanvasVisible);
        if (null != localVideoTrack) {
            localVideoTrack.enable(isEnable);
            showVideoCallWindow(isEnable);
        }

        if (null != mainViewInfo) {
            // The main view's enable code follows the video button, not the track state just set.
            mainViewInfo.setVideoEnable(videoCallButton.isSelected() ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);
        }


        //イヤホン未接続でビデオオンの場合はスピーカーをオフにする
        if (!isHeadset && !isBluetoothHeadset && videoCallButton.isSelected()) {
            // Turns the speaker off while video is on and no headset is reported.
            setSpeakerButton(false);
        }
    }

    /**
     * 接続設定(コーデック等)を初期化する
     * */
    @Override
    protected void onResume() {
        // Codecs and encoding settings are rebuilt on each resume; the VP8 codec is created
        // without simulcast.
        super.onResume();
        audioCodec = new OpusCodec();
        videoCodec = new Vp8Codec(false);
        enableAutomaticSubscription = true;
        encodingParameters = new EncodingParameters(0, 0);
    }
    /**
     * Activityがバックグラウンドになる直前にコールされます。強制終了の確認を行う
     */
    @Override
    protected void onPause() {
        // Checks for a forced end every time the screen pauses.
        super.onPause();
        finishCheck();
    }
    /**
     * Activityが画面に表示されなくなったときにコールされます。終了中の場合はリソースを開放する
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Resources are released here only when the activity is finishing; a plain stop keeps the
        // call running.
        if (!isFinishing()) {
            return;
        }

        endProcessing();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * バックグラウンドから復帰した場合の処理
     */
    @Override
    protected void onRestart() {
        // Resumes the elapsed-time display, restores local video from the tag saved by
        // checkVideStatus, and then shows any pending location dialog.
        super.onRestart();

        if (null != talkCountUpTimerTask) {
            talkCountUpTimerTask.restart();
        }

        // A tag is present only after checkVideStatus has run.
        if (null != ownVideoView && null != ownVideoView.getTag()) {
            boolean isEnable = (Boolean) ownVideoView.getTag();

            if (null != localVideoTrack) {
                localVideoTrack.enable(isEnable);
                showVideoCallWindow(isEnable);
            }

            if (null != mainViewInfo) {
                mainViewInfo.setVideoEnable(videoCallButton.isSelected() ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);
            }


            //イヤホン未接続でビデオオンの場合はスピーカーの状態を再設定する
            if (!isHeadset && !isBluetoothHeadset && videoCallButton.isSelected()) {
                // Reapplies the current speaker selection so routing follows the button after
                // returning.
                setSpeakerButton(speakerButton.isSelected());
            }
        }

        // Each pending flag shows its dialog once and is then cleared; "0" asks for location and
        // "1" asks for precise location.
        if (mLocationRequired) {
            showLocationReqDialog("0");
            mLocationRequired = false;
        }

        if (mPreciseLocationRequired) {
            showLocationReqDialog("1");
            mPreciseLocationRequired = false;
        }
    }

    /**
     * アクティビティが破壊されて終了している場合に必ずコールされます。
     */
    @Override
    protected void onDestroy() {
        // Leaves the room and releases the tracks before endProcessing, then strips drawables from
        // the view tree.
        super.onDestroy();
        TwilioDisconnect();
        endProcessing();

        //ViewのもつImage等の画像を開放する
        cleanupView(findViewById(R.id.activityZenleVikCallRoot));
    }
    /**
     * Twilio roomから退室する
     * */
    private void TwilioDisconnect() {
        // オーディオ切替を停止する
        if (null != audioSwitch) {
            // AudioSwitch is stopped and the saved volume stream restored before the room closes.
            audioSwitch.stop();
        }
        setVolumeControlStream(savedVolumeControlStream);

        if (null != room && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
            // The flag tells onDisconnected that teardown is in progress, so it leaves audio and
            // views alone.
            disconnectedFromOnDestroy = true;

            room = null;
        }

        if (null != dataTrackMessageThread) {
            // Ends the data thread's looper; later posts to its handler are not run.
            dataTrackMessageThread.quit();
        }

        if (null != localAudioTrack) {
            localAudioTrack.release();
            localAudioTrack = null;
        }

        if (null != localVideoTrack) {
            // The track is detached from the sink recorded in localVideoSink before it is
            // released.
            localVideoTrack.removeSink(localVideoSink);
            localVideoTrack.release();
            localVideoTrack = null;
        }

        if (null != mainVideoView) {
            // Releasing the main view ends its rendering; the field is nulled, and later code
            // null-checks it.
            mainVideoView.release();
            mainVideoView = null;
        }

    }

    /**
     * アクティビティが破棄された場合のリソースの開放
     */
    private void endProcessing() {
        //経過時間表示タイマーを停止する
        stopTalkCountUpTimer();
        //コール制限時間ハンドラを停止する
        stopTalkTimer();
        //キープアライブタイマーを停止する
        stopKeepAliveTimer();
        //イヤホン着脱のレシーバーの登録を解除する
        if (null != headsetEventReceiver) {
             // Each release is guarded and nulls its field, so a second endProcessing skips what
             // is already gone.
             unregisterReceiver(headsetEventReceiver);
            headsetEventReceiver = null;
        }

        if (null != bluetoothHeadsetEventReceiver) {
            unregisterReceiver(bluetoothHeadsetEventReceiver);
            bluetoothHeadsetEventReceiver = null;
        }
        //サウンドを破棄する
        if (null != soundUtil) {
            // SoundUtil is torn down and dropped; speaker and microphone buttons then do nothing.
            soundUtil.deleteSoundUtil();
            soundUtil = null;
        }

        if (null != localDataTrack) {
            localDataTrack.release();
            localDataTrack = null;
        }

        // Removes the talking notification and its stored id; MIN_VALUE marks the id as cleared.
        Common.notifyDel(getApplicationContext(), talkingNotify);
        PreferenceUtil.removeTalkingNotify(this);
        Common.lastNotifyDel(this);
        talkingNotify = Integer.MIN_VALUE;

        // Dropping the adapter makes checkListViewSize return false, so late listener callbacks
        // leave the list alone.
        remoteAdapter = null;

        new CallDialogActivity(getApplicationContext()).callStoreDialog();
    }

    /**
     * roomConnectを設定する
     * @return roomListener
     */
    private Room.Listener roomListener() {
        // Room events: a successful connection registers everyone already present, and failure
        // finishes the screen.
        return new Room.Listener() {
            @Override
            public void onConnected(@NonNull final Room room) {
                //ローカル参与者を取得
                localParticipant = room.getLocalParticipant();
                // The window title becomes the connected room's name.
                setTitle(room.getName());
                // callButtonの有効/無効を設定
                setColorFilteredImageView(callButton, (!TextUtils.isEmpty(roomName)));
                //相手の参加者を保存しておく。
                for (RemoteParticipant participant : room.getRemoteParticipants()) {
                    // Only the first remote participant's identity is kept as the current peer.
                    remoteParticipantIdentity = participant.getIdentity();
                    break;
                }
                for (RemoteParticipant participant : room.getRemoteParticipants()) {
                    addRemoteParticipant(participant, false);
                }

                // After 3000 ms the data track is published and the display name sent, provided
                // the track still exists.
                new Handler(Looper.getMainLooper()).postDelayed(()-> {
                    if (null != localDataTrack) {
                        room.getLocalParticipant().publishTrack(localDataTrack);
                        localDataTrack.send(createPeerSendData());
                    }
                }, 3000);
            }
            @Override
            public void onReconnecting(@NonNull Room room, @NonNull TwilioException e) {
            }

            @Override
            public void onReconnected(@NonNull Room room) {
            }

            @Override
            public void onConnectFailure(@NonNull Room room, @NonNull TwilioException e) {
                // On failure audio routing is deactivated, sounds are stopped and released, and
                // the task finishes.
                audioSwitch.deactivate();
                if (null != soundUtil) {
                    soundUtil.stopSound(true);
                    soundUtil.deleteSoundUtil();
                }
                finishAndRemoveTask();
            }

            @Override
            public void onDisconnected(@NonNull Room room, TwilioException e) {
                // The local participant is dropped. Unless teardown is running, audio is
                // deactivated and the local video goes back to the small view.
                localParticipant = null;
                if (!disconnectedFromOnDestroy) {
                    audioSwitch.deactivate();
                    moveLocalVideoToOwnView();
                }
            }
            @Override
            public void onParticipantConnected(@NonNull Room room, @NonNull RemoteParticipant participant) {
                LogEx.d(TAG, "onParticipantConnected");
                // A new participant becomes the current peer before its tracks are registered.
                remoteParticipantIdentity = participant.getIdentity();
                addRemoteParticipant(participant, false);
            }

            @Override
            public void onParticipantDisconnected(@NonNull Room room, @NonNull RemoteParticipant participant) {
                // Only the participant matching remoteParticipantIdentity is removed.
                removeRemoteParticipant(participant);
            }

            @Override
            public void onParticipantReconnected(@NonNull Room room, @NonNull RemoteParticipant participant) {
            }

            @Override
            public void onParticipantReconnecting(@NonNull Room room, @NonNull RemoteParticipant participant) {
            }

            @Override
            public void onRecordingStarted(@NonNull Room room) {
                // While recording, the recording label is shown blinking; when recording stops it
                // is hidden and the animation cleared.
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

            // Fades the view from transparent to opaque over the given duration after the offset,
            // reversing without end. For example, 500 ms per fade after a 300 ms start delay.
            private void blinkText(LinearLayout text, long duration, long offset) {
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(duration);
                anim.setStartOffset(offset);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                text.startAnimation(anim);
            }
        };
    }

    /**
     * Runs once per call, guarded by isExecutedFlag. It swaps any stored talking notification for
     * one owned by this instance, stops sounds, starts the 60-minute limit and starts the
     * elapsed-time display.
     */
    private void callPreparation() {
        //通知領域を消す
        int talkingNotify = PreferenceUtil.getTalkingNotify(getApplicationContext());

        // A stored id of 0 is taken to mean no notification is recorded.
        if (talkingNotify != 0) {
            //発着信中フラグ削除
            Common.notifyDel(getApplicationContext(), talkingNotify);
            PreferenceUtil.removeTalkingNotify(this);
        }
        // A new notification is posted only when the stored id differs from this instance's id.
        if (talkingNotify != this.talkingNotify) {
            //発着信中の通知を消す
            Common.notifyDel(getApplicationContext(), this.talkingNotify);
            //発着信中の通知の表示
            this.talkingNotify = Common.notifyDisp(getApplicationContext(), getString(R.string.talking),
                    TelemedicineActivity.class, false, true,
                    getString(R.string.notification_call_channel_id), false);
        }
        //発着信中フラグ
        PreferenceUtil.setTalkingNotify(getApplicationContext(), this.talkingNotify);
        //スピーカーを止める
        if (null != soundUtil) {
            soundUtil.stopSound(false);
        }
        //コール制限時間ハンドラの開始
        startTalkTimer();
        //コール受信時のアクティビティレイアウトの表示

        showInComingLayout();
        // Set last, so the first subscribed camera track triggers preparation and later tracks
        // skip it.
        isExecutedFlag = true;
    }
    /**
     * 参加者が接続した時に、UIを初期化する
     *
     * @param participant   先方
     * @param hasMultiParty true:データトラックのみ処理する
     */
    public void addRemoteParticipant(RemoteParticipant participant, boolean hasMultiParty) {
        // 接続済みのdataTracksをhandleします。
        for (RemoteDataTrackPublication publication : participant.getRemoteDataTracks()) {
            // Data tracks already subscribed are registered on the data thread.
            if (publication.isTrackSubscribed()) {
                dataTrackMessageThreadHandler.post(() -> addRemoteDataTrack(participant, publication.getRemoteDataTrack()));
            }
        }

        //データトラックのみの場合はここで終了
        if (hasMultiParty) {
            // With hasMultiParty true only data tracks are handled, and no listener is attached
            // here.
            return;
        }

        // 接続済みのvideoTracksをhandleします。
        for (RemoteVideoTrackPublication publication : participant.getRemoteVideoTracks()) {
            // Each subscribed video track is attached to the main view, then the matching tiles
            // are refreshed with the peer's name.
            if (publication.isTrackSubscribed()) {
                addRemoteParticipantVideo(publication.getRemoteVideoTrack());
                updateRemoteView(participant, publication.getRemoteVideoTrack(), null);
            }
        }

        // リモート参与者のイベントをlistenする。
        participant.setListener(remoteParticipantListener());
    }

    /**
     * A new listener instance is created for each call to this method.
     */
    private RemoteParticipant.Listener remoteParticipantListener() {
        return new RemoteParticipant.Listener() {
            @Override
            public void onAudioTrackPublished(@NonNull RemoteParticipant remoteParticipant,
                                              @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication) {
            }
            @Override
            public void onAudioTrackSubscribed(@NonNull RemoteParticipant remoteParticipant,
                                               @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication,
                                               @NonNull RemoteAudioTrack remoteAudioTrack) {
            }
            @Override
            public void onAudioTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant,
                                                       @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication,
                                                       @NonNull TwilioException twilioException) {
            }
            @Override
            public void onAudioTrackUnpublished(@NonNull RemoteParticipant remoteParticipant,
                                                @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication) {
            }
            @Override
            public void onAudioTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant,
                                                 @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication,
                                                 @NonNull RemoteAudioTrack remoteAudioTrack) {
            }

            @Override
            public void onAudioTrackEnabled(@NonNull RemoteParticipant remoteParticipant,
                                            @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication) {
            }

            @Override
            public void onAudioTrackDisabled(@NonNull RemoteParticipant remoteParticipant,
                                             @NonNull RemoteAudioTrackPublication remoteAudioTrackPublication) {
            }

            @Override
            public void onDataTrackPublished(@NonNull RemoteParticipant remoteParticipant,
                                             @NonNull RemoteDataTrackPublication remoteDataTrackPublication) {
            }

            @Override
            public void onDataTrackSubscribed(@NonNull RemoteParticipant remoteParticipant,
                                              @NonNull RemoteDataTrackPublication remoteDataTrackPublication,
                                              @NonNull RemoteDataTrack remoteDataTrack) {
                // Newly subscribed data tracks are registered on the data thread, like those
                // present at connect time.
                dataTrackMessageThreadHandler.post(() -> addRemoteDataTrack(remoteParticipant, remoteDataTrack));
            }

            @Override
            public void onDataTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant,
                                                      @NonNull RemoteDataTrackPublication remoteDataTrackPublication,
                                                      @NonNull TwilioException twilioException) {

            }

            @Override
            public void onDataTrackUnpublished(@NonNull RemoteParticipant remoteParticipant,
                                               @NonNull RemoteDataTrackPublication remoteDataTrackPublication) {

            }

            @Override
            public void onDataTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant,
                                                @NonNull RemoteDataTrackPublication remoteDataTrackPublication,
                                                @NonNull RemoteDataTrack remoteDataTrack) {

            }

            @Override
            public void onVideoTrackPublished(@NonNull RemoteParticipant remoteParticipant,
                                              @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication) {
            }

            @Override
            public void onVideoTrackSubscribed(@NonNull RemoteParticipant remoteParticipant,
                                               @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication,
                                               @NonNull RemoteVideoTrack remoteVideoTrack) {
                // A screen-share track is staged as its own tile, selected and shown on the main
                // view; this branch returns before the call preparation and waiting-message steps.
                if (KEY_SHARE_SCREEN.equals(remoteVideoTrack.getName())) {
                    showRemoteWindowRecyclerView(true);
                    remoteParticipantIdentity = remoteParticipant.getIdentity();
                    // Registers only this participant's data tracks; the listener is set inside
                    // the loop instead.
                    addRemoteParticipant(remoteParticipant, true);

                    for (RemoteVideoTrackPublication publication : remoteParticipant.getRemoteVideoTracks()) {
                        // Only subscribed screen-share publications are turned into tiles.
                        if (!publication.isTrackSubscribed() || !KEY_SHARE_SCREEN.equals(publication.getTrackName())) {
                            continue;
                        }

                        TwilioMediaHolder shareScreenInfo = new TwilioMediaHolder();
                        shareScreenInfo.setSID(remoteParticipant.getSid());
                        shareScreenInfo.setTrackSid(publication.getTrackSid());
                        shareScreenInfo.setPeerName("");
                        shareScreenInfo.setVideoTrack(publication.getRemoteVideoTrack());
                        shareScreenInfo.setVideoEnable("1");
                        shareScreenInfo.setIdentity(remoteParticipant.getIdentity());
                        shareScreenInfo.setShareScreen(true);
                        // The share holder has a video track, so it goes straight into the tile
                        // list.
                        saveRemoteMediaDataTemp(shareScreenInfo);
                        remoteParticipant.setListener(remoteParticipantListener());
                        // All selections are cleared so the share tile found next by track SID is
                        // the only selected one.
                        initItemSelect();
                        for (TwilioMediaHolder holder: remoteAdapter.remoteInfoSet) {
                            if (holder.getTrackSid().equals(shareScreenInfo.getTrackSid())) {
                                holder.setSelected(true);
                            }
                        }
                        remoteParticipantIdentity = shareScreenInfo.getIdentity();
                        // The share becomes the main video and its sharer the current peer.
                        createMainVideView(shareScreenInfo);
                        // Only when the main view was hidden: it is shown, and the local track
                        // stays on the own view.
                        if (null != mainVideoView && mainVideoView.getVisibility() == View.GONE) {
                            // Mirroring is turned off before the share feeds the main view so its
                            // text reads normally.
                            mainVideoView.setVisibility(View.VISIBLE);
                            mainVideoView.setMirror(false);
                            mainVideoView.setMirror(false);
                            shareScreenInfo.getVideoTrack().addSink(mainVideoView);
                        }
                        // Full rebind so every tile shows the new selection.
                        remoteAdapter.notifyDataSetChanged();
                    }
                    return;
                } else {
                    // Camera tracks are staged only when subscribed, not screen shares, and only
                    // while the participant is connected.
                    for (RemoteVideoTrackPublication publication : remoteParticipant.getRemoteVideoTracks()) {
                        if (!publication.isTrackSubscribed() || KEY_SHARE_SCREEN.equals(publication.getTrackName())
                                || !Participant.State.CONNECTED.equals(remoteParticipant.getState())
                        ) {
                            continue;
                        }

                        TwilioMediaHolder cacheData = new TwilioMediaHolder();

                        cacheData.setSID(remoteParticipant.getSid());
                        cacheData.setTrackSid(publication.getTrackSid());
                        cacheData.setPeerName("");
                        cacheData.setVideoTrack(publication.getVideoTrack());
                        // Each tile's enable code follows the publication's enabled state.
                        cacheData.setVideoEnable(publication.isTrackEnabled() ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);
                        cacheData.setIdentity(remoteParticipant.getIdentity());
                        cacheData.setShareScreen(false);
                        saveRemoteMediaDataTemp(cacheData);
                    }
                    // Whichever tile is selected is redrawn on the main view; only the first
                    // selected one is used.
                    for (TwilioMediaHolder holder: remoteAdapter.remoteInfoSet) {
                        if (holder.isSelected()) {
                            remoteParticipantIdentity = holder.getIdentity();
                            createMainVideView(holder);
                            addRemoteParticipantVideo(holder.getVideoTrack());
                            break;
                        }
                    }
                }

                // The first camera-track subscription prepares the call.
                if (!isExecutedFlag) {
                    callPreparation();
                }

                // Once someone is present the waiting message is hidden and, 3000 ms later, the
                // display name is sent.
                if (room.getRemoteParticipants().size() > 0) {
                    enablewaitingMessage (false);
                    new Handler(Looper.getMainLooper()).postDelayed(()-> {
                        if (null != localDataTrack) {
                            localDataTrack.send(createPeerSendData());
                        }
                    }, 3000);
                }
            }

            @Override
            public void onVideoTrackSubscriptionFailed(@NonNull RemoteParticipant remoteParticipant,
                                                       @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication,
                                                       @NonNull TwilioException twilioException) {
            }

            @Override
            public void onVideoTrackUnpublished(@NonNull RemoteParticipant remoteParticipant,
                                                @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication) {
            }

            @Override
            public void onVideoTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant,
                                                 @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication,
                                                 @NonNull RemoteVideoTrack remoteVideoTrack) {
                // A screen-share track leaving drops its tile. When the participant still has a
                // camera track and tiles remain, the selected tile is redrawn; otherwise the share
                // is detached from the main view.
                if (null != remoteVideoTrack && KEY_SHARE_SCREEN.equals(remoteVideoTrack.getName())) {
                    removeMediaView(remoteVideoTrack.getSid());
                    // Only the first non-share track is checked; isBreak holds whether the tile
                    // list is non-empty.
                    if (null != remoteParticipant.getVideoTracks() && remoteParticipant.getVideoTracks().size() > 0) {
                        boolean isBreak = false;
                        for(RemoteVideoTrackPublication videoData: remoteParticipant.getRemoteVideoTracks()) {
                            if (null != videoData.getVideoTrack() && !KEY_SHARE_SCREEN.equals(videoData.getVideoTrack().getName())) {
                                isBreak = checkListViewSize();
                                break;
                            }
                        }

                        if (isBreak) {
                            for (TwilioMediaHolder holder: remoteAdapter.remoteInfoSet) {
                                if (holder.isSelected()) {
                                    remoteParticipantIdentity = holder.getIdentity();
                                    createMainVideView(holder);
                                    addRemoteParticipantVideo(holder.getVideoTrack());
                                }
                            }
                        } else {
                            // Nothing else to show, so only the share track is detached.
                            removeParticipantVideo(remoteVideoTrack);
                        }
                    } else {
                        removeParticipantVideo(remoteVideoTrack);
                    }
                } else {
                    // A camera track leaving removes every one of the participant's tiles and
                    // detaches their tracks, then redraws the selected tile or hides the end
                    // notice when none remain.
                    if (checkListViewSize()) {
                        for (RemoteVideoTrackPublication remoteVideoTrackPublication1 : remoteParticipant.getRemoteVideoTracks()) {
                            removeMediaView(remoteVideoTrackPublication1.getTrackSid());
                            removeParticipantVideo(remoteVideoTrackPublication1.getVideoTrack());
                        }

                        if (remoteAdapter.remoteInfoSet.size() > 0) {
                            for (TwilioMediaHolder holder: remoteAdapter.remoteInfoSet) {
                                if (holder.isSelected()) {
                                    remoteParticipantIdentity = holder.getIdentity();
                                    createMainVideView(holder);
                                    addRemoteParticipantVideo(holder.getVideoTrack());
                                }
                            }
                        } else {
                            // With no tiles left the end notice is hidden.
                            enableendNoticeRootView(null, false);
                        }
                    } else {
                        enableendNoticeRootView(null, false);
                    }
                }
            }

            // Enabling or disabling a remote video track updates the enable code on that
            // participant's tile.
            @Override
            public void onVideoTrackEnabled(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication) {
                //小窓ウィンドが消えた場合、背景画面処理
                enableSmallWindow(remoteParticipant, REMOTE_VIEW_STATUS_CD_ENABLE);
            }

            @Override
            public void onVideoTrackDisabled(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication) {
                enableSmallWindow(remoteParticipant, REMOTE_VIEW_STATUS_CD_DISABLE);
            }

            @Override
            public void onVideoTrackSwitchedOff(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrack remoteVideoTrack) {
            }

            @Override
            public void onVideoTrackSwitchedOn(@NonNull RemoteParticipant remoteParticipant, @NonNull RemoteVideoTrack remoteVideoTrack) {
            }

            // Only the first tile with the participant's identity is updated.
            private void enableSmallWindow(@NonNull RemoteParticipant remoteParticipant, @NonNull String enable) {
                if (!checkListViewSize()) {
                    return;
                }

                for (TwilioMediaHolder cacheData: remoteAdapter.remoteInfoSet) {
                    if (remoteParticipant.getIdentity().equals(cacheData.getIdentity())) {
                        cacheData.setVideoEnable(enable);
                        updateToRecyclerView(cacheData);
                        break;
                    }
                }
            }
        };
    }

    /**
     * Clears every tile's selection mark so a caller can select exactly one.
     */
    private void initItemSelect() {
        if (null != remoteAdapter && remoteAdapter.remoteInfoSet.size() > 0) {
            for (TwilioMediaHolder holder: remoteAdapter.remoteInfoSet) {
                holder.setSelected(false);
            }
        }
    }

    /**
     * True only when the adapter and its list exist and the list has at least one tile.
     */
    private boolean checkListViewSize() {
        if (null != remoteAdapter && null != remoteAdapter.remoteInfoSet && remoteAdapter.remoteInfoSet.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Two modes: with a holder, the tile with the same track SID takes that holder's name and the
     * given track. Without one, the participant's tiles whose track SID matches both a publication
     * and the given track take the name from remoteHolderMap.
     */
    private void updateRemoteView(RemoteParticipant indexObj, RemoteVideoTrack remoteVideoTrack, TwilioMediaHolder holder) {
        if (null != holder) {
            if (!checkListViewSize()) {
                return;
            }
            for (TwilioMediaHolder cacheData: remoteAdapter.remoteInfoSet) {
                if (holder.getTrackSid().equals(cacheData.getTrackSid())) {
                    cacheData.setPeerName(holder.getPeerName());
                    cacheData.setVideoTrack(remoteVideoTrack);
                    cacheData.setVideoEnable(remoteVideoTrack.isEnabled() ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);

                    updateToRecyclerView(cacheData);
                    break;
                }
            }
        } else {
            if (null == indexObj) {
                return;
            }
            String peerName = "";
            // An unknown identity leaves the name empty.
            if (null != remoteHolderMap && remoteHolderMap.containsKey(indexObj.getIdentity())) {
                peerName = remoteHolderMap.get(indexObj.getIdentity());
            }

            if (!checkListViewSize()) {
                return;
            }

            for (TwilioMediaHolder cacheData: remoteAdapter.remoteInfoSet) {
                for (RemoteVideoTrackPublication remoteVideoTrackPublication : indexObj.getRemoteVideoTracks()) {
                    // Both SIDs must match, so only the tile for this exact track is updated.
                    if (!remoteVideoTrackPublication.getTrackSid().equals(cacheData.getTrackSid())
                            || !remoteVideoTrack.getSid().equals(cacheData.getTrackSid())) {
                        continue;
                    }

                    cacheData.setPeerName(peerName);
                    cacheData.setVideoTrack(remoteVideoTrack);
                    cacheData.setVideoEnable(remoteVideoTrack.isEnabled() ? REMOTE_VIEW_STATUS_CD_ENABLE : REMOTE_VIEW_STATUS_CD_DISABLE);

                    updateToRecyclerView(cacheData);
                    break;
                }
            }
        }
    }
    /**
     * message 保存する
     */
    private void addRemoteDataTrack(RemoteParticipant remoteParticipant, RemoteDataTrack remoteDataTrack) {
        // Only the first registration of a track records the sender and sets the listener; repeats
        // are ignored.
        if (!dataTrackRemoteParticipantMap.containsKey(remoteDataTrack)) {
            dataTrackRemoteParticipantMap.put(remoteDataTrack, remoteParticipant);
            remoteDataTrack.setListener(remoteDataTrackListener());
        }
    }

    private RemoteDataTrack.Listener remoteDataTrackListener() {
        return new RemoteDataTrack.Listener() {

            // Binary messages are ignored; only string messages are handled.
            @Override
            public void onMessage(@NonNull RemoteDataTrack remoteDataTrack, @NonNull ByteBuffer byteBuffer) {
            }

            @Override
            public void onMessage(@NonNull RemoteDataTrack remoteDataTrack, @NonNull String message) {
                LogEx.d(TAG, "onMessage: " + message);
                //送信元の参加者
                RemoteParticipant remoteParticipant = dataTrackRemoteParticipantMap.get(remoteDataTrack);
                // Handling runs on the UI thread because it updates views and the adapter.
                runOnUiThread(() -> {
                // Messages are acted on only while the sender is still connected.
                if (Participant.State.CONNECTED == remoteParticipant.getState()) {
                    if (null == remoteHolderMap) {
                        remoteHolderMap = new HashMap<>();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        // A "name" message stores the sender's display name and refreshes their
                        // tiles; a "left_minute" message shows the end notice with that value.
                        if (jsonObject.has(PEER_SEND_KEY_NAME)) {
                            remoteHolderMap.put(remoteParticipant.getIdentity(), jsonObject.getString(PEER_SEND_KEY_NAME));
                            if (null == remoteAdapter || null == remoteAdapter.remoteInfoSet
                                    || remoteAdapter.remoteInfoSet.size() == 0) {
                                // Returning here leaves only the posted runnable; the name is
                                // already stored for tiles added later.
                                return;
                            }

                            for (TwilioMediaHolder data: remoteAdapter.remoteInfoSet) {
                                // Tiles are matched by participant SID, so a sender with several
                                // tiles gets each refreshed.
                                if (data.getSID().equals(remoteParticipant.getSid())) {
                                    for (RemoteVideoTrackPublication publication : remoteParticipant.getRemoteVideoTracks()) {
                                        if (null != publication.getRemoteVideoTrack()) {
                                            updateRemoteView(remoteParticipant, publication.getRemoteVideoTrack(), null);
                                        }
                                    }

                                    // The join notice is shown once per tile, and our own name is
                                    // sent back so the newcomer can label us.
                                    if (!data.isNotification()) {
                                        notificationGroupCall(R.string.JoinedGroupCall, data);

                                        if (null != localDataTrack) {
                                            localDataTrack.send(createPeerSendData());
                                        }
                                    }
                                }
                            }
                        } else if (jsonObject.has(PEER_LEFT_MINUTE)) {
                            // For example, {"left_minute":"5"} shows the end notice with 5
                            // minutes.
                            enableendNoticeRootView(jsonObject.getString(PEER_LEFT_MINUTE), true);
                        }
                    } catch (JSONException e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }

                }
                });
            }
        };
    }
    /**
     * 参加者の離脱時に、UIを修正する
     *
     * @param participant 離脱先方
     */
    public void removeRemoteParticipant(@NonNull RemoteParticipant participant) {

        // Ignored unless this is the current peer.
        if (!participant.getIdentity().equals(remoteParticipantIdentity)) {
            return;
        }
        // Only the first video publication is checked and removed.
        if (!participant.getRemoteVideoTracks().isEmpty()) {
            RemoteVideoTrackPublication remoteVideoTrackPublication =
                    participant.getRemoteVideoTracks().get(0);
            // リモートウィンドウからremoteビデオ表示とvideoTrackを削除する。
            if (remoteVideoTrackPublication.isTrackSubscribed()) {
                removeParticipantVideo(remoteVideoTrackPublication.getRemoteVideoTrack());
                removeMediaView(remoteVideoTrackPublication.getTrackSid());
            }
        }
        // With the peer gone, the local video returns to the small view.
        moveLocalVideoToOwnView();
    }

    /**
     * リモートvideoタグを作成する
     */
    public void addRemoteParticipantVideo(VideoTrack videoTrack) {
        // Makes the main view visible, unmirrored, and adds the remote track as a sink.
        moveLocalVideoToRemoteView();
        mainVideoView.setMirror(false);
        videoTrack.addSink(mainVideoView);
    }

    /**
     *  メインのvideoを表示し、ローカル映像の出力先にする
     */
    private void moveLocalVideoToRemoteView() {
        // Acts only when the main view is hidden; it shows the view and records it as
        // localVideoSink.
        if (null != mainVideoView && mainVideoView.getVisibility() == View.GONE) {
            mainVideoView.setVisibility(View.VISIBLE);
            localVideoSink = mainVideoView;
            mainVideoView.setMirror(false);
        }
    }

    /**
     * リモートパーティーの削除を処理します。
     */
    public void removeParticipantVideo(VideoTrack videoTrack) {
        // Missing track or released main view: nothing to detach.
        if (null == videoTrack || null == mainVideoView) {
            return;
        }
        videoTrack.removeSink(mainVideoView);
    }

    /**
     * ローカルvideoをownViewへ移します。
     */
    public void moveLocalVideoToOwnView() {
        // Acts only while the main view is visible: hides it, moves the local track's output to
        // ownVideoView, and mirrors that view for the front camera.
        if (null != mainVideoView && mainVideoView.getVisibility() == View.VISIBLE) {
            mainVideoView.setVisibility(View.GONE);
            if (null != localVideoTrack) {
                localVideoTrack.removeSink(mainVideoView);
                localVideoTrack.addSink(ownVideoView);
            }
            // The mirror follows the capturer's current source, front cameras being mirrored.
            ownVideoView.setMirror(cameraCapturerCompat.getCameraSource() == TwilioCameraCapturerCompat.Source.FRONT_CAMERA);
            localVideoSink = ownVideoView;
        }
    }
    /**
     * connectRoomする
     * */
    private void connectToRoom(String roomName) {
        // アクセストークンが存在しない場合の対策
        if (TextUtils.isEmpty(accessToken)) {
            // roomから退室する
            roomDisconnect();
            // Without a token no connection is made, the root stays hidden and the call layout is
            // not set up.
            return;
        }

        //コールの設定
        audioSwitch.activate();
        // The room is joined by the given name with this activity's token.
        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(accessToken)
                .roomName(roomName);

        // Local audio and video are attached only when created; the preferred codecs and encoding
        // come from onResume.
        if (null != localAudioTrack) {
            connectOptionsBuilder.audioTracks(Collections.singletonList(localAudioTrack));
        }
        if (null != localVideoTrack) {
            connectOptionsBuilder.videoTracks(Collections.singletonList(localVideoTrack));
        }

        connectOptionsBuilder.preferAudioCodecs(Collections.singletonList(audioCodec));
        connectOptionsBuilder.preferVideoCodecs(Collections.singletonList(videoCodec));
        connectOptionsBuilder.encodingParameters(encodingParameters);
        connectOptionsBuilder.enableAutomaticSubscription(enableAutomaticSubscription);
        connectOptionsBuilder.enableDominantSpeaker(true);
        // The local data track is included in the connect options.
        connectOptionsBuilder.dataTracks(Collections.singletonList(localDataTrack));
        // The returned room is kept for disconnecting; its events arrive on the listener built by
        // roomListener.
        room = Video.connect(TelemedicineActivity.this, connectOptionsBuilder.build(), roomListener());

        //レイアウトの表示
        if (null != rootView) {
            // The UI is shown and the call layout set up right after the connect request, before
            // the connection succeeds.
            rootView.setVisibility(View.VISIBLE);
        }
        //レイアウトの変更
        showCallLayout();
    }

    /**
     * 対象のViewの配下のViewがするドローワブルをすべて開放します。
     */
    private void cleanupView(View rootView) {
        // Imageview, ImageButtonの場合
        if (rootView instanceof ImageView)
        {
            // Image views lose both their image and background drawable.
            ImageView imageView = (ImageView) rootView;
            imageView.setImageDrawable(null);
            imageView.setBackground(null);
        }

        // これがViewGroupの場合は、子すべてについて再帰的に処理する
        if (rootView instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup) rootView;
            // Recurses into each child, so the whole tree under the given view is cleared.
            for (int i = 0, n = viewGroup.getChildCount(); i < n; i++)
            {
                cleanupView(viewGroup.getChildAt(i));
            }
        }
    }
    @Override
    protected void showLocationReqDialog(String responseCode) {
        // Response code "0" shows the plain location dialog; any other code shows the
        // precise-location one.
        DialogData dialogData = new DialogData();
        String strPositive;
        String strNegative;

        if ("0".equals(responseCode)) {
            dialogData.setTitle(getString(R.string.SettingTitle_Location));
            dialogData.setMessage(getString(R.string.LocationNotice));
            strPositive = getResources().getString(R.string.Common_Set);
            strNegative = getResources().getString(R.string.Common_Notset);
        } else {
            dialogData.setTitle(getString(R.string.changeAccurateLocationAlertTitle));
            dialogData.setMessage(getString(R.string.changeAccurateLocationAlertMessage_setting));
            strPositive = getResources().getString(R.string.Perform_Change);
            strNegative = getResources().getString(R.string.Perform_NotChange);
        }

        dialogData.setPositiveLabel(strPositive, (dialogInterface, i) -> openSettingsCalling());
        // The negative choice only closes the dialog, and the positive one opens this app's
        // settings page.
        dialogData.setNegativeLabel(strNegative, null);
        dialogData.setCanceled(false);
        MySOSDialogFragment locationCheckSettingsDialog = MySOSDialogFragment.newInstance(dialogData);
        locationCheckSettingsDialog.setCancelable(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(locationCheckSettingsDialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * アプリの権限設定画面を開く
     */
    public void openSettingsCalling() {
        // Opens this app's details page in system settings as a new task.
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        i.setData(uri);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    /**
     * スピーカーまたはミュートをクリックします
     *
     * @param speakerEnable スピーカーの状態
     */
    private void switchAudio(boolean speakerEnable) {
        // Only acts when a device is already selected. With the speaker on it picks the
        // speakerphone; otherwise it picks a Bluetooth headset, else a wired headset, else the
        // earpiece, as SoundUtil reports. When no matching device is listed, the selection stays
        // as it was.
        if (null == audioSwitch) {
            return;
        }
        AudioDevice selectedDevice = audioSwitch.getSelectedAudioDevice();
        List<AudioDevice> availableAudioDevices = audioSwitch.getAvailableAudioDevices();
        if (null != selectedDevice) {
            for (AudioDevice device : availableAudioDevices) {
                // The first matching device in the available list is chosen.
                if (speakerEnable) {
                    if (device instanceof AudioDevice.Speakerphone) {
                        audioSwitch.selectDevice(device);
                        LogEx.d(TAG, "Speakerphone Selected");
                        break;
                    }
                } else {
                    // SoundUtil's Bluetooth report wins over a wired headset; the earpiece is used
                    // only when neither is reported.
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
}
