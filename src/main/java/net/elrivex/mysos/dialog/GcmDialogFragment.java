/*
 * Shows one push-notification dialog whose layout, text, buttons, sound and vibration are chosen
 * by a type code and a subtype passed in through getInstance arguments. Callers create it with
 * getInstance and may then set call data with setNotificationData, setMsgId, setIsTalking or
 * setSoundStop before showing it. onCreateDialog builds the view and wires the buttons.
 * onActivityCreated starts vibration, posts a system notification and plays sound, and for types 2
 * and 8 it fetches rescue details and an address. Button clicks start another activity, call a
 * server API, or hand control back to the host through GcmDialogFragmentListener, which onAttach
 * requires. Static fields hold the current type-4 dialog, the sound-and-vibration switch and the
 * location manager, so every instance shares them.
 */
package net.elrivex.mysos.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.GcmDialogActivity;
import net.elrivex.mysos.activity.GcmDialogActivityEx;
import net.elrivex.mysos.activity.ReceiveHistoryActivity;
import net.elrivex.mysos.activity.RescueCallActivity;
import net.elrivex.mysos.activity.RescueHistoryActivity;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.activity.TwilioAutoCallActivity;
import net.elrivex.mysos.activity.TwilioCallActivity;
import net.elrivex.mysos.activity.WebPageActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.Rescue;
import net.elrivex.mysos.managers.MySosLocationManager;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.SetCallGeoPointApi;
import net.elrivex.mysos.network.api.SetImmigrationGeoNoticeConfirmApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.services.AlarmService;
import net.elrivex.mysos.services.TalkService;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * Implements the click, location-result and both API callback interfaces, so each asynchronous
 * result comes straight back into this instance.
 */
@SuppressWarnings("ALL")
public class GcmDialogFragment extends DialogFragment
        implements View.OnClickListener, MySosLocationManager.OnLocationResultListener, SetCallGeoPointApi.SetCallGeoPointApiCallback, SetImmigrationGeoNoticeConfirmApi.SetImmigrationGeoNoticeConfirmApiCallback {
    ;
    private static final String TAG = GcmDialogFragment.class.getSimpleName();
    /**
     * Saved-state key for the text shown once the rescue fetch has finished; if it is present,
     * onCreateDialog shows that text and onActivityCreated does not fetch again.
     */
    private static final String KEY_API_FINISHED_MESSAGE = "KEY_API_FINISHED_MESSAGE";
    private static final String KEY_RESCUE = "KEY_RESCUE";
    private static final String KEY_TAG = "KEY_TAG";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_HTML = "KEY_HTML";
    public static final String KEY_EMERGENCY_CALLID = "KEY_EMERGENCY_CALLID";
    private static final String KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID";
    /**
     * Matched anywhere in roomName, not only at its start: indexOf("em_") != -1 holds for "em_123"
     * and also for "x_em_1", and a match adds the free-call line to a type-4 message.
     */
    private static final String PREFIX_ROOM_EMERGENCYCALL = "em_";

    public static final String KEY_MANUAL_CALL_FLAG = "KEY_MANUAL_CALL_FLAG";

    public static final String KEY_BT_FLG = "KEY_BT_FLG";
    /**
     * Values passed to showLocationReqDialog: "0" asks for location at all, and any other value,
     * including this "1", asks the user to switch to precise location.
     */
    protected static final String DIALOG_TYPE_PRECISE_LOCATION_REQUIRED = "1";
    protected static final String DIALOG_TYPE_LOCATION_REQUIRED = "0";

    public static final String KEY_REDIRECT_FROM_NOTIFICATION_DIALOG = "KEY_REDIRECT_FROM_NOTIFICATION_DIALOG";

    /**
     * Request codes routed by onRequestPermissionsResult; only the location code leads to any
     * follow-up, and the video-call code is ignored there.
     */
    protected static final int PERMISSION_REQUEST_CODE_LOCATION = 2;
    protected static final int PERMISSION_REQUEST_CODE_BASE_VIDEO_CALL = 1;
    /**
     * The type-4 dialog that is currently shown, shared by all instances. It is set in
     * onCreateDialog and cleared when its yes or no button is pressed. A new dialog of an unlisted
     * type dismisses and clears it. endDialog acts on this reference rather than on this.
     */
    public static GcmDialogFragment talkStartDialog;
    /**
     * Host activity, cast in onAttach and set to null in onDetach; most button handlers call it
     * without a null check, so they need the fragment to be attached.
     */
    private GcmDialogFragmentListener listener;
    /**
     * Call data from setNotificationData, saved in onSaveInstanceState and restored in
     * onActivityCreated; the defaults are empty strings and "0" flags.
     */
    private String eCode = "";
    private String type;
    private String tag;
    private MySosDb mySosDb;
    private String roomName = "";
    private String accessToken = "";
    private String roomOption = "";
    private String roomAnon = "";
    /**
     * "1" shortens the unanswered-call timer from 70 s to 30 s and, together with a non-empty
     * access token, selects the auto-call screen in callWebRtc.
     */
    private String autoCallFlag = "0";
    private String immigrationFlag = "0";
    private String dateRegisteredUt = "";
    /**
     * Starts true; any missing camera, microphone or location permission in the subtype-4 path
     * sets it to false, which leaves the main button inert for one second.
     */
    boolean isPermissionCheckFlg = true;
    private ScrollView textScr;
    private LinearLayout htmlScr;

    private WebView webView;
    private TextView textView;
    private Button button;
    private Button buttonYes;
    private Button buttonNo;
    private Button buttonTel;
    private Button buttonNoTel;
    private TextView buttonYesText;
    private TextView buttonNoText;
    /**
     * Set from permission results and read by onResume, which shows the matching settings dialog
     * once and clears the flag; the plain location flag wins if both are set.
     */
    private boolean mLocationRequired = false;
    private boolean mPreciseLocationRequired = false;
    /**
     * Emergency call id from the arguments, 0 when none was given; it is passed on to the rescue
     * call screen.
     */
    private long emergencycallid = 0;
    /**
     * Whether the screen was interactive, from getSleepInf; it is read in onCreateDialog and
     * refreshed on every onStop except the first.
     */
    boolean isActive = false;
    boolean isFirstOnStop = true;
    /**
     * Fetched lazily in setAlreadyReadFlg; the type-4 reject path cancels its notification only if
     * this has already been fetched.
     */
    NotificationManager nm = null;
    /**
     * Timer that declines an unanswered type-4 call; onDetach removes it, so a detached fragment
     * never fires it.
     */
    Runnable cancelRunnable = null;
    Handler cancelHandler = null;
    /**
     * Non-null while this instance has TalkService playing a sound; callSoundService(int) refuses
     * to start a second one, and stopSoundService sets it back to null.
     */
    Intent serviceIntent = null;
    /**
     * Set from outside through setIsTalking and setSoundStop. Either flag blocks the notice and
     * setting-based sounds, and isTalking also blocks vibration and the type-4 ring tone.
     */
    boolean isTalking = false;
    boolean isSoutdStop = false;
    /**
     * Wall-clock millis at which the vibration pattern ends, the pattern sum plus the start time;
     * for example, 4200 ms after the start for the short pattern.
     */
    long stopTime = 0;
    private String apiFinishedMessage;
    private Vibrator vibrator;
    private Rescue rescue;
    /**
     * Shared switch: false skips all vibration and sound in onActivityCreated, and every
     * getInstance call sets it back to true.
     */
    private static boolean isSoundAndVibration = true;

    private AudioManager audioManager;
    private MediaPlayer player;
    private static final long MAX_SOUND_DURATION = 12890;
    /**
     * Timeout for the rescue fetch, 60 * 100 = 6000 ms, after which a button that is still
     * disabled gets the server-error text.
     */
    private static long ADDRES_GET_WAIT = 60 * 100;
    private int currentVolume = -1;
    private TextView placeConstText = null;
    private TextView placeText = null;
    LinearLayout placeArea = null;
    TextView manualView;

    String jumpPlaceText = "";
    View parentView = null;
    private SetCallGeoPointApi setCallGeoPointApi;
    private SetImmigrationGeoNoticeConfirmApi setImmigrationGeoNoticeConfirmApi;
    /**
     * Static, so each startLocationUpdates call replaces the manager that any instance started,
     * and stopLocationUpdates stops whichever one is stored.
     */
    private static MySosLocationManager mySosLocationManager;
    /**
     * Packs every value into the fragment's Bundle so it survives recreation. subType goes under
     * the plain key "subtype", which onCreateDialog reads with a default of "0". A null rescue is
     * left out of the Bundle. The call also turns the shared sound-and-vibration switch back on
     * for all instances.
     */
    public static final GcmDialogFragment getInstance(String tag, String type, String subType, String message, String html, int notificationId, final long emergencycallid, Rescue rescue, String btFlg) {
        GcmDialogFragment dialog = new GcmDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TAG, tag);
        args.putString(KEY_TYPE, type);
        args.putString("subtype", subType);
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_HTML, html);
        args.putLong(KEY_EMERGENCY_CALLID, emergencycallid);
        args.putInt(KEY_NOTIFICATION_ID, notificationId);
        if (rescue != null) {
            args.putParcelable(KEY_RESCUE, rescue);
        }
        args.putString(KEY_BT_FLG, btFlg);
        dialog.setArguments(args);
        setSoundAndVibration(true);
        return dialog;
    }

    /**
     * Implemented by the host activity. onPositive and onNegative are only called by the manual
     * rescue buttons of types 2 and 8. onFinishGcmDialog is called with the dialog's tag after
     * most paths in which the dialog dismisses itself.
     */
    public interface GcmDialogFragmentListener {
        void onPositive(String tag, Rescue rescue);

        void onNegative(String tag, Rescue rescue);

        void onFinishGcmDialog(String tag);
    }

    /**
     * Closes the shared type-4 dialog, which is not necessarily this one: it tells that dialog's
     * listener to finish, dismisses it, then stops its sound and vibration. Nothing happens if no
     * type-4 dialog is stored or its listener is already null, and the static reference is not
     * cleared here.
     */
    public void endDialog() {
        if (talkStartDialog != null) {
            if (talkStartDialog.listener != null) {
                talkStartDialog.listener.onFinishGcmDialog(talkStartDialog.tag);
                talkStartDialog.dismissAllowingStateLoss();
                talkStartDialog.stopSoundVibrator(true);

            }
        }
    }

    /**
     * Fails fast with a ClassCastException that names the activity if the host does not implement
     * GcmDialogFragmentListener, so later listener calls can rely on the cast.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            this.listener = (GcmDialogFragmentListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + GcmDialogFragmentListener.class.getName());
        }
    }

    /**
     * Drops the listener and tears down what is still running for this instance: the sound
     * service, if it was started, and the pending call-cancel timer, so the timeout cannot fire
     * after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        if (serviceIntent != null) {
            stopSoundService();
            serviceIntent = null;
        }
        if (cancelHandler != null) {
            cancelHandler.removeCallbacks(cancelRunnable);
            cancelRunnable = null;
            cancelHandler = null;
        }

    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Records whether the screen was on when the dialog was built; onStop relies on this value
        // the first time it runs.
        getSleepInf();
        isFirstOnStop = true;
        Dialog dialog;
        final Bundle args = getArguments();
        this.type = args.getString(KEY_TYPE);
        this.tag = args.getString(KEY_TAG);
        this.emergencycallid = args.getLong(KEY_EMERGENCY_CALLID, 0);
        // The host must be a BaseFragmentActivity; its database is used later to store the rescue
        // together with its address.
        final BaseFragmentActivity parentActivity = (BaseFragmentActivity) getActivity();
        this.mySosDb = parentActivity.getMySosDb();
        AlertDialog.Builder builder;
        LayoutInflater inflater;
        View view;

        // Restoring the finished rescue text here lets the type-2/8 branch below show it directly
        // instead of the in-progress text.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_API_FINISHED_MESSAGE)) {
                apiFinishedMessage = savedInstanceState.getString(KEY_API_FINISHED_MESSAGE);
            }
        }

        // Falls back to "0" when the caller passed no subtype.
        String subType = args.getString("subtype", "0");
        inflater = getActivity().getLayoutInflater();
        // The incoming-call layout has to wake the device and show over the keyguard. The
        // ZenleVik-talk preference stays true until onDestroyView clears it.
        if ("4".equals(type)) {
            builder = new AlertDialog.Builder(getActivity(), R.style.CallDialogStyle);
            view = inflater.inflate(R.layout.pushdialog_rescure_talk, null);
            // Runs before any text is set in code, so the setText(resource) and getString calls
            // below resolve in the locale the app stores.
            localeReset(view);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            PreferenceUtil.setZenleVikTalk(getActivity().getApplicationContext(), true);
        } else {
            // Types 5 and 6 use the plain styled layout; every other type, including 0, 1, 2, 3, 8
            // and 13, uses the default pushdialog layout.
            if ("6".equals(type) || "5".equals(type)) {
                builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
                view = inflater.inflate(R.layout.pushdialog_normal_style, null);
                localeReset(view);
                view.invalidate();

            } else {
                builder = new AlertDialog.Builder(getActivity());
                view = inflater.inflate(R.layout.pushdialog, null);
                localeReset(view);
                view.invalidate();

            }
        }
        parentView = view;
        textView = (TextView) view.findViewById(R.id.text);
        placeConstText = (TextView) view.findViewById(R.id.place_const);
        placeText = (TextView) view.findViewById(R.id.place);
        placeArea = (LinearLayout) view.findViewById(R.id.address_link_area);
        placeConstText.setText(R.string.Place);
        // 現在位置をタップした時の処理
        placeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Util.delayAlfaBack(view);
                // Builds the map query from the rescue's coordinates; rescue is only assigned for
                // types 2 and 8.
                String parseLatLonString = TextUtil.makeGoogleMapString(GcmDialogFragment.this.getContext().getApplicationContext(), rescue);

                Common.startGoogleMapActivity(getContext(), parseLatLonString);
            }
        });

        webView = (WebView) view.findViewById(R.id.html);
        textScr = (ScrollView) view.findViewById(R.id.text_scrview);
        htmlScr = (LinearLayout) view.findViewById(R.id.html_view);
        button = (Button) view.findViewById(R.id.button);
        button.setOnClickListener(this);
        buttonYes = (Button) view.findViewById(R.id.button_yes);
        buttonYes.setOnClickListener(this);
        buttonNo = (Button) view.findViewById(R.id.button_no);
        buttonNo.setOnClickListener(this);
        // The layouts label the yes and no buttons differently. If the Button already carries text
        // from the layout, it is relabelled; otherwise the separate label view next to it is.
        if (!buttonYes.getText().toString().isEmpty()) {
            buttonYes.setText(R.string.ResponseCall);
        } else {
            buttonYesText = (TextView) view.findViewById(R.id.button_yes_text);
            buttonYesText.setText(R.string.ResponseCall);
        }
        if (!buttonNo.getText().toString().isEmpty()) {
            buttonNo.setText(R.string.DenialCall);
        } else {
            buttonNoText = (TextView) view.findViewById(R.id.button_no_text);
            buttonNoText.setText(R.string.DenialCall);
        }
        buttonTel = (Button) view.findViewById(R.id.button_tel);
        buttonTel.setOnClickListener(this);
        buttonNoTel = (Button) view.findViewById(R.id.button_no_tel);
        buttonNoTel.setOnClickListener(this);
        buttonTel.setText(R.string.ToCall);
        buttonNoTel.setText(R.string.Close);
        {
            // Types 1, 0 and 13 show either plain text or, when an HTML body was sent, a WebView;
            // a null or whitespace-only HTML string falls back to the message text.
            if ("1".equals(type) || "0".equals(type) || "13".equals(type)) {
                String html = args.getString(KEY_HTML);
                if (html == null || html.trim().isEmpty()) {
                    textView.setText(args.getString(KEY_MESSAGE));
                } else {
                    htmlScr.setVisibility(View.VISIBLE);
                    textScr.setVisibility(View.GONE);
                    webView.getSettings().setDefaultTextEncodingName("utf-8");
                    // Every navigation inside the HTML is intercepted here, so the WebView never
                    // leaves the loaded content.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }

                        @Override
                        public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                                       final SslError error) {
                            // Any TLS certificate error cancels that load instead of proceeding.
                            handler.cancel();
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            try {
                                Uri uri = Uri.parse(url);
                                String scheme = uri.getScheme();
                                if ("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme)) {
                                    if ("http".equals(scheme) || "https".equals(scheme)) {
                                        if (getActivity() != null) {
                                            Util.openBrowser(getActivity(), url);
                                        }
                                        return true;
                                    }
                                    return true;
                                }
                                String host = uri.getHost();
                                if ("sharetab".equals(host)) {
                                    if ("0".equals(subType) || "1".equals(subType) || "10".equals(subType)) {
                                        setAlreadyReadFlg();
                                    }
                                    execTopMenuActivity(subType);
                                } else if ("window.open".equals(host)) {
                                    String targetUrl = uri.getQueryParameter("url");
                                    String title = uri.getQueryParameter("title");
                                    openWebPageActivity(getActivity(), targetUrl, title);
                                } else if (url.startsWith("tel:")) {
                                    Util.callPhoneApp(getActivity(), url);
                                } else if (url.startsWith("mailto:")) {
                                    Util.callMailApp(getActivity(), url);
                                }
                            } catch (Exception e) {
                                LogEx.d(TAG, Log.getStackTraceString(e));
                                return true;
                            }
                            return true;
                        }

                        @TargetApi(Build.VERSION_CODES.N)
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                            return super.shouldOverrideUrlLoading(view, request);
                        }

                        @TargetApi(Build.VERSION_CODES.M)
                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request,
                                                    WebResourceError error) {
                            super.onReceivedError(view, request, error);
                        }

                        @Override
                        public void onReceivedLoginRequest(WebView view, String realm, String account,
                                                           String args) {
                            super.onReceivedLoginRequest(view, realm, account, args);
                        }

                        @TargetApi(Build.VERSION_CODES.M)
                        @Override
                        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                                        WebResourceResponse errorResponse) {
                            super.onReceivedHttpError(view, request, errorResponse);
                        }

                        @TargetApi(Build.VERSION_CODES.O_MR1)
                        @Override
                        public void onSafeBrowsingHit(WebView view, WebResourceRequest request, final int
                                threatType, SafeBrowsingResponse callback) {
                            // The version check guards the API 27 call; passing true lets the user
                            // report the page from the warning screen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                                callback.showInterstitial(true);
                            }
                        }
                    });
                    // Loaded with a null base URL and explicit UTF-8, matching the default
                    // encoding set above.
                    webView.loadDataWithBaseURL(null, args.getString(KEY_HTML),
                            "text/html", "UTF-8", null);
                }
                button.setText(R.string.Launch);
                button.setText(R.string.Close);
                boolean isAlarm = false;
                String btFlg = args.getString(KEY_BT_FLG);
                // Subtypes 1, 2, 3, 6, 7, 8 and 9 get an OK button that opens the top menu with
                // the subtype; only 1, 7, 8 and 9 mark the message read first.
                if ("1".equals(subType) || "2".equals(subType) || "3".equals(subType) || "6".equals(subType) || "7".equals(subType) || "8".equals(subType) || "9".equals(subType)) {
                    button.setText(R.string.OK);
                    button.setOnClickListener(view1 -> {
                        if ("1".equals(subType) || "7".equals(subType) || "8".equals(subType) || "9".equals(subType)) {
                            setAlreadyReadFlg();
                        }
                        execTopMenuActivity(subType);
                    });
                } else if ("4".equals(subType)) {
                    // 緊急通話に備えて位置情報及びカメラ、マイクの権限が付与されているかチェック
                    final Context appContext = MySosApplication.getInstance().getApplicationContext();
                    // Each missing permission is requested one second later through a Handler, and
                    // the lambda returns early if the fragment is no longer added, since
                    // requestPermissions needs an attached fragment.
                    if (!Common.checkCameraPermission(appContext) || !Common.checkMicPermission(appContext)) {
                        new Handler(Looper.myLooper()).postDelayed(() -> {
                            if (!isAdded()) return;
                            String[] permissions = {android.Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                            requestPermissions(permissions, PERMISSION_REQUEST_CODE_BASE_VIDEO_CALL);
                        }, 1000);
                        isPermissionCheckFlg = false;
                    }
                    // Without even coarse location, the user first sees an explanation dialog
                    // whose OK requests both location permissions; with coarse but not fine
                    // location, the request goes out directly. Both use the location code handled
                    // in onRequestPermissionsResult.
                    if (!Common.checkCoarseLocationPermission(appContext)) {
                        new Handler(Looper.myLooper()).postDelayed(() -> {
                            if (!isAdded()) return;
                            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                            openProminentDisclosureDialog(permissions, PERMISSION_REQUEST_CODE_LOCATION);
                        }, 1000);
                        isPermissionCheckFlg = false;
                    } else if(!Common.checkFineLocationPermission(appContext)){
                        new Handler(Looper.myLooper()).postDelayed(() -> {
                            if (!isAdded()) return;
                            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                            requestPermissions(permissions, PERMISSION_REQUEST_CODE_LOCATION);
                        }, 1000);
                        isPermissionCheckFlg = false;
                    }
                    if(isPermissionCheckFlg){
                        // With all permissions present, the button closes the dialog at once.
                        button.setOnClickListener(view1 -> {
                            dismissAllowingStateLoss();
                            listener.onFinishGcmDialog(tag);
                        });
                    }else {
                        // 権限要求中はボタンを無効にし、少し遅れて閉じるボタンとして有効化する
                        button.setOnClickListener(null);
                        // The same 1000 ms as the permission requests, so the button stays inert
                        // until the requests are due.
                        new Handler(Looper.myLooper()).postDelayed(() -> {
                            button.setOnClickListener(view1 -> {
                                dismissAllowingStateLoss();
                                listener.onFinishGcmDialog(tag);
                            });
                        }, 1000);
                    }
                } else if ("5".equals(subType)) {
                    button.setText(R.string.Alarm_YesButton);
                    button.setOnClickListener(view1 -> {
                        execTopMenuActivity(subType);
                    });

                } else if ("1".equals(btFlg)) {
                    isAlarm = true;
                    button.setVisibility(View.GONE);

                    buttonYes.setVisibility(View.VISIBLE);
                    buttonYes.setText(R.string.Alarm_YesButton);
                    buttonYes.setOnClickListener(view12 -> {
                        // The yes button sends a fixed subtype "3" to the top menu, whatever
                        // subtype arrived.
                        execTopMenuActivity("3");
                    });

                    buttonNo.setVisibility(View.VISIBLE);
                    buttonNo.setText(R.string.Alarm_NoButton);
                    buttonNo.setOnClickListener(view12 -> {
                        dismissAllowingStateLoss();
                        getActivity().finish();
                    });
                } else if ("0".equals(btFlg)) {
                    isAlarm = true;
                    // Inside GcmDialogActivityEx the button keeps the default handling in onClick.
                    // Elsewhere it opens the top menu with no subtype extra, because an empty
                    // subtype is not put.
                    if (getActivity() instanceof GcmDialogActivityEx == false) {
                        button.setOnClickListener(view13 -> {
                            execTopMenuActivity("");
                        });
                    }
                }
                // Both btFlg branches stop a running AlarmService once the dialog is built; a
                // failure to stop is logged and leaves AlarmService.serviceIntent as it was.
                if (isAlarm && AlarmService.serviceIntent != null) {
                    try {
                        getContext().getApplicationContext().stopService(AlarmService.serviceIntent);
                        AlarmService.serviceIntent = null;
                    } catch (Exception e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                }
            } else {
                if ("2".equals(type) || "8".equals(type)) {
                    // Types 2 and 8 need a rescue in the arguments, because rescue.manualcall is
                    // read below without a null check.
                    rescue = (Rescue) args.getParcelable(KEY_RESCUE);
                    Button buttonManualYes = (Button) view.findViewById(R.id.button_rescue_yes);
                    Button buttonManualNo = (Button) view.findViewById(R.id.button_rescue_no);

                    // No restored message means the fetch in onActivityCreated is still to run. A
                    // manual rescue ("1") shows the yes/no pair with the question text. Any other
                    // rescue shows the title with the main button disabled until the fetch or its
                    // timeout enables it.
                    if (apiFinishedMessage == null) {
                        if (rescue.manualcall.equals("1")) {
                            manualView = (TextView) view.findViewById(R.id.manual_text);
                            button.setVisibility(View.GONE);
                            buttonManualYes.setVisibility(View.VISIBLE);
                            buttonManualYes.setOnClickListener(this);
                            buttonManualNo.setVisibility(View.VISIBLE);
                            buttonManualNo.setOnClickListener(this);
                            setManualText(getTitleString());

                        } else {
                            button.setVisibility(View.VISIBLE);
                            button.setEnabled(false);
                            buttonManualYes.setVisibility(View.GONE);
                            buttonManualYes.setEnabled(false);
                            buttonManualNo.setVisibility(View.GONE);
                            buttonManualNo.setEnabled(false);
                            textView.setText(getTitleString());
                        }

                    } else {
                        if (rescue.manualcall.equals("1")) {
                            manualView = (TextView) view.findViewById(R.id.manual_text);
                            button.setVisibility(View.GONE);
                            buttonManualYes.setVisibility(View.VISIBLE);
                            buttonManualNo.setVisibility(View.VISIBLE);
                            setManualText(apiFinishedMessage);
                        } else {
                            button.setVisibility(View.VISIBLE);
                            buttonManualYes.setVisibility(View.GONE);
                            buttonManualNo.setVisibility(View.GONE);
                            textView.setText(apiFinishedMessage);
                        }

                    }
                    button.setText(R.string.Display);
                } else if ("4".equals(type)) {
                    // 離島連携時は位置情報の取得を開始する
                    if (("1".equals(immigrationFlag) && Common.checkFineLocationPermission(getContext()))) {
                        startLocationUpdates();
                    }

                    String message = args.getString(KEY_MESSAGE);
                    if (!TextUtils.isEmpty(roomName) && roomName.indexOf(PREFIX_ROOM_EMERGENCYCALL) != -1) {
                        message = message + "\n" + getString(R.string.FreeCall);
                    }
                    textView.setText(message);
                    textView.setGravity(Gravity.CENTER);
                    buttonYes.setVisibility(View.VISIBLE);
                    buttonNo.setVisibility(View.VISIBLE);
                    button.setVisibility(View.INVISIBLE);
                    // Registers this dialog as the shared incoming-call dialog, so endDialog and
                    // later dialogs can close it.
                    talkStartDialog = this;
                } else if ("3".equals(type)) {
                    textView.setText(args.getString(KEY_MESSAGE));
                    button.setText(R.string.Close);
                    buttonTel.setVisibility(View.VISIBLE);
                    buttonNoTel.setVisibility(View.VISIBLE);
                    button.setVisibility(View.INVISIBLE);
                } else if ("5".equals(type)) {
                    textView.setText(args.getString(KEY_MESSAGE));
                    button.setText(R.string.Close);
                } else {
                    textView.setText(args.getString(KEY_MESSAGE));
                    button.setText(R.string.Close);
                    // A type not handled above also closes a pending type-4 dialog and tells that
                    // dialog's host it has finished.
                    if (talkStartDialog != null) {
                        talkStartDialog.dismissAllowingStateLoss();
                        if (talkStartDialog.listener != null)
                            talkStartDialog.listener.onFinishGcmDialog(talkStartDialog.tag);
                        talkStartDialog = null;
                    }
                }
            }
        }

        builder.setView(view);
        dialog = builder.create();
        // Neither back nor an outside touch closes the dialog; only its buttons or code can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Only the type-4 call dialog gets a transparent window background.
        if("4".equals(type)) {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Shows a non-cancelable child dialog about the camera requirement; its positive button opens
     * this app's settings page and the negative one just closes it. commitAllowingStateLoss lets
     * it be added even after state was saved.
     */
    public void showCameraRequiredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_CameraAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> openSettings());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setTheme(R.style.simpleDialogTheme);
        dialogFragment.setCancelable(false);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same as the camera dialog, but with the microphone title and the video-call message.
     */
    private void showMicRequiredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Mike));
        dialogData.setMessage(getString(R.string.Common_VideoCallAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> openSettings());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setTheme(R.style.simpleDialogTheme);
        dialogFragment.setCancelable(false);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Any type other than "0" produces the precise-location texts and change/no-change buttons;
     * both variants open app settings on the positive button.
     */
    protected void showLocationReqDialog(final String type) {
        DialogData dialogData = new DialogData();
        String title;
        String message;
        String buttonSet;
        String buttonNotSet;
        if (DIALOG_TYPE_LOCATION_REQUIRED.equals(type)) {
            title = getString(R.string.SettingTitle_Location);
            message = getString(R.string.LocationNotice);
            buttonSet = getResources().getString(R.string.Common_Set);
            buttonNotSet = getResources().getString(R.string.Common_Notset);
            dialogData.setTitle(title);
            dialogData.setMessage(message);
        } else {
            title = getString(R.string.changeAccurateLocationAlertTitle);
            message = getString(R.string.changeAccurateLocationAlertMessage_setting);
            buttonSet = getResources().getString(R.string.Perform_Change);
            buttonNotSet = getResources().getString(R.string.Perform_NotChange);
            dialogData.setTitle(title);
            dialogData.setMessage(message);
        }
        dialogData.setPositiveLabel(buttonSet, (dialog, which) -> openSettings());
        dialogData.setNegativeLabel(buttonNotSet, null);
        dialogData.setCanceled(false);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setTheme(R.style.simpleDialogTheme);
        dialogFragment.setCancelable(false);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens the system application-details screen for this package, where the user can grant
     * permissions by hand; it needs an attached activity.
     */
    public void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_BASE_VIDEO_CALL:
                break;
            case PERMISSION_REQUEST_CODE_LOCATION:
                if (grantResults.length > 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startLocationUpdates();
                    } else {
                        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            mPreciseLocationRequired = true;
                        } else {
                            mLocationRequired = true;
                        }
                    }
                } else {
                    mLocationRequired = true;
                }
                break;
        }
    }

    /**
     * Explains location use before the system prompt, with a different text when the immigration
     * link is on. The system prompt is requested only when the user taps OK, and no negative
     * button is offered.
     */
    protected void openProminentDisclosureDialog(String[] permissions, int requestCode) {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Location));
        if (PreferenceUtil.isImmigrationLinked(getContext())) {
            dialogData.setMessage(getString(R.string.LocationAlert_Whereabouts));
        } else {
            dialogData.setMessage(getString(R.string.CommonLocationProminentDisclosure));
        }
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> requestPermissions(permissions, requestCode));
        dialogData.setCanceled(false);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setTheme(R.style.simpleDialogTheme);
        dialogFragment.setCancelable(false);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sets the redirect preference and opens the top menu with the subtype (left out if empty) and
     * a flag saying it came from this dialog. It then closes this dialog and tells the host, so it
     * needs both the activity and the listener.
     */
    private void execTopMenuActivity(String subtype) {
        PreferenceUtil.setRedirectFlag(getActivity(), true);
        Intent intent = new Intent(getActivity().getApplicationContext(), TopMenuActivity.class);
        if (!TextUtils.isEmpty(subtype)) {
            intent.putExtra("subtype", subtype);
        }
        intent.putExtra(KEY_REDIRECT_FROM_NOTIFICATION_DIALOG, true);
        startActivity(intent);
        dismissAllowingStateLoss();
        listener.onFinishGcmDialog(tag);
    }

    /**
     * Overwrites the JVM default locale and the activity's resource configuration with the locale
     * stored for the app; the view argument is not read.
     */
    private void localeReset(View view) {
        Locale locale = Common.getLocale(this.getContext().getApplicationContext());
        Locale.setDefault(locale);
        Configuration config = getActivity().getResources().getConfiguration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, null);
    }
    /**
     * Stores in isActive whether the device is interactive, that is whether the screen is on,
     * according to PowerManager.isInteractive.
     */
    void getSleepInf() {
        PowerManager powerManager;

        powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        isActive = powerManager.isInteractive();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The first stop keeps the value read in onCreateDialog; later stops refresh it first.
        if (isFirstOnStop == false) {
            getSleepInf();
        } else {
            isFirstOnStop = false;
        }
        // 画面が点いている状態で停止した場合はバイブのみ止める
        if ((isActive && this.serviceIntent != null)) {
            stopSoundVibrator(false);
        }

    }
    /**
     * With isSound false the sound service keeps running and only vibration stops. While the
     * pattern's computed end time is still ahead, a 1 ms vibration is issued right before cancel;
     * after that time, cancel alone is used.
     */
    private void stopSoundVibrator(boolean isSound) {
        if (this.serviceIntent != null && isSound) {
            stopSoundService();
        }

        if (this.vibrator != null) {
            long sysDate = System.currentTimeMillis();
            if (stopTime >= sysDate) {
                this.vibrator.vibrate(1);
            }
            this.vibrator.cancel();
        }
    }
    @SuppressLint("Wakelock")
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PreferenceUtil.setZenleVikTalk(this.getContext().getApplicationContext(), false);
        stopSoundVibrator(true);
        if ("13".equals(this.type)) {
            execSetImmigrationGeoNoticeConfirmApi();
        }

    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.setCancelable(false);

        if (savedInstanceState == null) {
            this.audioManager = (AudioManager) this.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            int currentRingMode = this.audioManager.getRingerMode();
            boolean isVibration = true;
            // タイプ8・0はバイブさせない
            if (!"8".equals(this.type) && !"0".equals(this.type)) {
                isVibration = true;
            } else {
                isVibration = false;
            }
            this.vibrator = (Vibrator) this.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (isSoundAndVibration && this.vibrator != null) {
                if (vibrator.hasVibrator()) {
                    if (!isTalking && isVibration) {
                        // Timings alternate off and on, starting with off: 300 off, 200 on, 300
                        // off, 200 on, 300 off, 800 on, then the same again; the 12 values sum to
                        // 4200 ms. Types 2, 8 and 4 use 14 groups of 2100 ms, 29400 ms in all.
                        // Repeat index -1 plays the pattern once.
                        long[] pattern = {300, 200, 300, 200, 300, 800, 300, 200, 300, 200, 300, 800};
                        if ("2".equals(this.type) || "8".equals(this.type) || "4".equals(this.type)) {
                            pattern = new long[]{
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                                    300, 200, 300, 200, 300, 800,
                            };
                        }
                        final long[] finalPattern = pattern;

                        new Handler(Looper.myLooper()).post(() -> {
                                vibrator.vibrate(1);
                                vibrator.cancel();
                                // API 26 and later take the pattern wrapped in a VibrationEffect;
                                // older releases take the raw array and repeat index.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    VibrationEffect vibrationEffect = VibrationEffect.createWaveform(finalPattern, -1);
                                    // VIBRATORにバイブレーションパターンを設定
                                    vibrator.vibrate(vibrationEffect);
                                } else {
                                    vibrator.vibrate(finalPattern, -1);
                                }
                        });

                        // stopTime = pattern sum + now; for example, if started at time T, the
                        // short pattern ends at T + 4200.
                        stopTime = 0;

                        for (long ptn : pattern) {
                            stopTime += ptn;
                        }

                        stopTime += System.currentTimeMillis();
                    }
                }
            }

            final Bundle args = getArguments();

            // The notification reuses the id from the arguments, so a later notify with the same
            // id replaces it; setVibrate(null) leaves vibration to the vibrator code above.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity(), getString(R.string.notification_channel_id));
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setTicker(getString(R.string.app_name));
            builder.setWhen(System.currentTimeMillis());
            builder.setVibrate(null);

            int notificationId = args.getInt(KEY_NOTIFICATION_ID);

            if ("1".equals(this.type) || "0".equals(this.type) || "13".equals(this.type)) {
                builder.setContentTitle(args.getString(KEY_MESSAGE));
                MySosDb mySosDb = new MySosDb(this.getContext().getApplicationContext());
                // Records the notification id against the message id from setMsgId, so
                // setAlreadyReadFlg can cancel this notification later; messageId is still 0 if
                // setMsgId was not called first.
                mySosDb.updateReceiveHistoryNotifyCode(messageId, notificationId);
                Intent intent = new Intent(getActivity().getApplicationContext(), ReceiveHistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.setContentIntent(PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
            } else {
                if ("2".equals(this.type) || "8".equals(this.type)) {
                    builder.setContentTitle(getString(R.string.RequestHelp));
                    Intent intent = new Intent(getActivity().getApplicationContext(), RescueHistoryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    builder.setContentIntent(PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    if ("3".equals(this.type) || "6".equals(this.type)) {
                        builder.setContentTitle(args.getString(KEY_MESSAGE));
                    } else if ("4".equals(this.type)) {
                        builder.setContentTitle(args.getString(KEY_MESSAGE));
                        long callCancelTime = 70 * 1000; // 70秒
                        // An auto call waits 30 s instead of 70 s and records a cancel flag in
                        // preferences.
                        if ("1".equals(autoCallFlag)) {
                            PreferenceUtil.setAutoCallNotificationCancelFlag(MySosApplication.getInstance().getApplicationContext(), true);
                            callCancelTime = 30 * 1000; // 30秒
                        }
                        afterTimeCallCancelApi(callCancelTime);
                        // Stored so that the reject button can cancel this notification by id.
                        PreferenceUtil.setLastNoticeId(getActivity().getApplicationContext(), notificationId);
                    }
                }
            }
            ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, builder.build());
            // These two returns only match types 0, 1 and 13, so types 2 and 8 still reach the
            // rescue fetch below. Type 0 never plays a sound, and types 1 and 13 stay silent in
            // silent ringer mode.
            if ((currentRingMode == AudioManager.RINGER_MODE_SILENT) && ("0".equals(this.type) || "1".equals(this.type) || "13".equals(this.type))) {
                // サウンドを鳴らさずにマナーモードに指定された振動だけ
                return;
            }
            if ((currentRingMode != AudioManager.RINGER_MODE_SILENT) && ("0".equals(this.type))) {
                // マナーモードじゃなくても何もしない
                return;
            }
            if (isSoundAndVibration) {
				// Types 8 and 0 play nothing here.
				if (!"8".equals(this.type) && !"0".equals(this.type)) {
					 this.currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_RING);
                     // The app's chosen sound type, with the default when none is stored.
                     int soundType = Common.getPrefInt("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_TYPE", getActivity(), Common.TYPE_SOS_SETTING_SOUND_TYPE_DEFAULT);
                    if ("4".equals(this.type)) {
                        // 緊急通話受信
                        if (!isTalking) {
                            callSoundService(TalkService.RING_TONE);
                        }

                    } else {
                        // その他のメッセージ受信時の音
                        if ("2".equals(this.type) || "7".equals(this.type)) {
                            this.playMySosSound(soundType, this.type);
                        } else {
                            if (isTalking == false && isSoutdStop == false) {
                                // Other types, such as 3, 5 and 6, sound only when the app is not
                                // in the foreground; types 1 and 13 sound either way.
                                if (MySosLifecycleHandler.isApplicationInForeground() == false || "1".equals(this.type) || "13".equals(this.type)) {
                                    this.callSoundService(TalkService.NOTICE_TONE);
                                }
                            }

                        }

                    }
                }
            }

        } else {
            // Restores the call data under the same keys that onSaveInstanceState writes.
            if (savedInstanceState.containsKey("key_emergency_code")) {
                this.eCode = savedInstanceState.getString("key_emergency_code");
            }
            if (savedInstanceState.containsKey("key_room_name")) {
                this.roomName = savedInstanceState.getString("key_room_name");
            }
            if (savedInstanceState.containsKey("key_room_option")) {
                this.roomOption = savedInstanceState.getString("key_room_option");
            }
            if (savedInstanceState.containsKey("key_room_anon")) {
                this.roomAnon = savedInstanceState.getString("key_room_anon");
            }
            if (savedInstanceState.containsKey("key_access_token")) {
                this.accessToken = savedInstanceState.getString("key_access_token");
            }
            if (savedInstanceState.containsKey("key_auto_call_flag")) {
                this.autoCallFlag = savedInstanceState.getString("key_auto_call_flag");
            }
            if (savedInstanceState.containsKey("key_immigration_flag")) {
                this.immigrationFlag = savedInstanceState.getString("key_immigration_flag");
            }
            if (savedInstanceState.containsKey("key_date_registerd_ut")) {
                this.dateRegisteredUt = savedInstanceState.getString("key_date_registerd_ut");
            }
        }
        // Runs only for a fresh fetch; a restored finished message skips both the timeout and the
        // request.
        if (("2".equals(this.type) || "8".equals(this.type)) && apiFinishedMessage == null) {
            // Fallback after ADDRES_GET_WAIT: if no response has enabled the button by then, the
            // server-error text is shown. For a manual rescue the button was never disabled, so
            // this does nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!button.isEnabled()) {
                        missGetAddress();
                    }
                }


            }, ADDRES_GET_WAIT);
            final WebAPI webApi = new WebAPI(getActivity(),false);
            webApi.responseListener = new WebAPI.ResponseListener() {
                @Override
                public void onResponse(final WebAPI.WebAPIs webAPIs, JSONObject jsonObject) {
                    // Any response clears the centred gravity, even one that then fails the status
                    // check.
                    textView.setGravity(Gravity.NO_GRAVITY);
                    try {

                        // A failed status check returns with the button still disabled, so only
                        // the 6000 ms timeout recovers the view.
                        if (!webApi.CheckStatus(jsonObject)) {

                            return;

                        }

                        String errorMessage;

                        // A non-empty server message shows the title with the server-error lines;
                        // otherwise the rescue is saved with a reverse-geocoded address.
                        if (!TextUtils.isEmpty(errorMessage = webApi.GetMessage(jsonObject))) {

                            apiFinishedMessage = getTitleString() + "\n" + getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave);

                        } else {
                            StringBuilder address = new StringBuilder();

                            Geocoder geocoder = new Geocoder(getActivity(), Common.getLocale(getActivity()));

                            List<Address> addresses = null;

                            try {
                                // Asks for at most one address; an IOException leaves the list
                                // null, and the address stays empty.
                                addresses = geocoder.getFromLocation(rescue.latitude, rescue.longitude, 1);
                            } catch (IOException e) {
                                LogEx.d("MySOS", Log.getStackTraceString(e));
                            }

                            if (addresses != null && !addresses.isEmpty()) {

                                Address addr = addresses.get(0);

                                int index = 0;

                                String addressLine;

                                // Joins every address line from index 0 until getAddressLine
                                // returns null, with no separator between lines.
                                while ((addressLine = addr.getAddressLine(index)) != null) {

                                    address.append(addressLine);

                                    index++;

                                }

                            }

                            try {

                                // Stores the cleaned address with the JSON response; a database
                                // failure is logged and the dialog continues.
                                mySosDb.updateRescue(rescue.eCode, jsonObject, TextUtil.cleanAddressText(getActivity(), address.toString()));

                            } catch (RuntimeException e) {

                                LogEx.d("MySOS", Log.getStackTraceString(e));

                            }
                            // Keeping the text in apiFinishedMessage lets onSaveInstanceState
                            // carry it across recreation.
                            apiFinishedMessage = getTitleString();
                            placeArea.setVisibility(View.GONE);
                            String fixPlace = TextUtil.cleanAddressText(getActivity(), address.toString());
                            SpannableString spannableString = new SpannableString(fixPlace);
                            spannableString.setSpan(new UnderlineSpan(), 0, fixPlace.length(), 0);
                            placeText.setText(spannableString);

                        }
                        // The text goes to the manual view or to the plain text view, matching the
                        // branch chosen in onCreateDialog, and the button is enabled in either
                        // case.
                        if (rescue.manualcall.equals("1")) {
                            setManualText(apiFinishedMessage);
                        } else {
                            textView.setText(apiFinishedMessage);
                        }
                        button.setEnabled(true);


                    } catch (Exception e) {

                        // An exception is only logged; if it came before setEnabled, the timeout
                        // fallback above still enables the button.
                        LogEx.d("MySOS", Log.getStackTraceString(e));

                    }

                }

                @Override
                public void onError(final WebAPI.WebAPIs webAPIs, ErrorResponse errorResponse) {

                    // An error response shows the server-error text at once instead of waiting for
                    // the timeout.
                    missGetAddress();

                }

                @Override
                public void onCancel(JSONObject jsonObject) {

                    // A cancelled request is treated like an error.
                    missGetAddress();

                }

            };
            // Starts the request for this rescue's code; the outcome arrives in the listener
            // above.
            webApi.RescueCall(rescue.eCode);

        }

    }

    /**
     * Starts the sound chosen in the app's sound setting: the device ring tone, a bundled asset,
     * or a file URI the user picked and that is stored in preferences. Returns false with no sound
     * while talking, while sound is stopped, or for an unknown setting value, and true once a
     * service start was requested.
     */
    boolean playMySosSound(int soundType, String type) {
        boolean ret = false;
        if (isTalking == false && isSoutdStop == false) {
            if (soundType == Common.TYPE_SOS_SETTING_SOUND_TYPE_RINGTONE) {
                // 着信音（通知音）
                this.callSoundService(TalkService.ORG_RING_TONE);
            } else if (soundType == Common.TYPE_SOS_SETTING_SOUND_TYPE_DEFAULT) {
                // デフォルト（非通知音）
                String uriStr = "sound/default-notice.mp3";
                this.callSoundService(uriStr, TalkService.ASSETS_TONE);
            } else if (soundType == Common.TYPE_SOS_SETTING_SOUND_TYPE_MUSIC) {
                // 端末から選択された音
                String userSelectedUri = Common.getPref("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_MUSIC_URI", getActivity());
                this.callSoundService(userSelectedUri, TalkService.STORAGE_TONE);
            }else {
                return ret;
            }
            ret = true;
        }
        return ret;
    }
    @Override
    public void onResume() {
        // Shows at most one pending location settings dialog per resume. If the high-speed cancel
        // preference is set, for example by callCancelApi failing to dismiss, the dialog stops its
        // alerts and closes itself as soon as it resumes; the flag is not cleared here.
        super.onResume();
        if (getActivity() != null) {
            if (mLocationRequired) {
                showLocationReqDialog(DIALOG_TYPE_LOCATION_REQUIRED);
                mLocationRequired = false;
            } else if (mPreciseLocationRequired) {
                showLocationReqDialog(DIALOG_TYPE_PRECISE_LOCATION_REQUIRED);
                mPreciseLocationRequired = false;
            }
        }
        boolean isHighSpeedCancel = PreferenceUtil.getHighSppedCancelFlag(getActivity().getApplicationContext());
        if (isHighSpeedCancel) {
            stopSoundVibrator(true);
            dismissAllowingStateLoss();

            if (listener != null) {
                listener.onFinishGcmDialog(tag);
            }
        }
    }

    /**
     * Shows the title with the server-error lines in the plain text view and enables the button so
     * the user can move on; getTitleString needs rescue to be set.
     */
    private void missGetAddress() {

        try {

            textView.setText(getTitleString() + "\n" + getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));

            button.setEnabled(true);

        } catch (Exception e) {

            LogEx.d("MySOS", Log.getStackTraceString(e));

        }

    }

    @Override
    public void onClick(View view) {
        // Types 1 and 0 mark the message read and cancel its notification before closing.
        if ("1".equals(this.type) || "0".equals(this.type)) {
            setAlreadyReadFlg();
        } else {
            if ("2".equals(this.type) || "8".equals(this.type)) {

                stopSoundVibrator(true);

                switch (view.getId()) {
                    case R.id.button_rescue_yes:
                        listener.onPositive("DIALOG_RESULT_MSG_MANUAL", rescue);
                        return;
                    case R.id.button_rescue_no:
                        listener.onNegative("DIALOG_RESULT_MSG_MANUAL", rescue);
                        return;
                    default:
                        // Any other button, in practice the main button after the fetch, opens the
                        // rescue call screen with this rescue's code and emergency call id.
                        Intent intent = new Intent(getActivity().getApplicationContext(), RescueCallActivity.class);
                        intent.putExtra("INTENT_KEY_ECODE", rescue.eCode);
                        intent.putExtra("INTENT_KEY_MODE", "INTENT_VALUE_MODE_CALL");
                        intent.putExtra("INTENT_VALUE_EMERGENCYCALLID", emergencycallid);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                }

            } else {
                if ("4".equals(this.type)) {
                    // Either answer drops the shared type-4 reference, so endDialog no longer
                    // reaches this dialog.
                    talkStartDialog = null;
                    if (view.getId() == R.id.button_yes) {
                        Util.delayAlfaBack(view, true);

                        // Accepting starts the call with the room data, then falls through to
                        // dismiss and finish.
                        callWebRtc(true);
                    } else if (view.getId() == R.id.button_no) {
                        // Rejecting resets the call status, asks the server to decline, clears the
                        // host's room name, cancels the notification and stops alerts; the dismiss
                        // comes from the decline API's callbacks.
                        PreferenceUtil.setCallStatus(getActivity(), 0);
                        Util.delayAlfaBack(view, true);
                        this.callCancelApi(CALL_END_SW.REJECT);
                        if (getActivity() != null && getActivity() instanceof GcmDialogActivity) {
                            GcmDialogActivity activity = (GcmDialogActivity) getActivity();
                            GcmDialogActivity.setRoomName("");
                        }
                        int notificationId = PreferenceUtil.getLastNoticeId(GcmDialogFragment.this.getContext().getApplicationContext());
                        if (this.nm != null) {
                            this.nm.cancel(notificationId);
                        }
                        stopSoundVibrator(true);
                        return;
                    }
                } else {
                    // For type 3, the call button starts a call without room data, and either
                    // type-3 button then closes the dialog.
                    if ("3".equals(this.type)) {
                        if (view.getId() == R.id.button_tel) {
                            Util.delayAlfaBack(view, true);

                            callWebRtc(false);
                        }
                    }
                }
            }
        }
        dismissAllowingStateLoss();

        listener.onFinishGcmDialog(tag);
    }

    /**
     * Sets the read flag of the message from setMsgId to 0 in the receive history, looks up the
     * notification id that onActivityCreated stored for it, and cancels that notification,
     * fetching NotificationManager on first use.
     */
    private void setAlreadyReadFlg() {
        MySosDb db = new MySosDb(GcmDialogFragment.this.getContext().getApplicationContext());
        db.updateReceiveHistoryAlreadyFlg(messageId,0);
        int notifyId = db.getReceiveHistoryNotifyCode(messageId);

        if (this.nm == null) {
            nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        }


        this.nm.cancel(notifyId);

    }

    /**
     * Schedules the unanswered-call timeout on the current looper. When it fires, sound and
     * vibration stop if the host is still attached, a sound is running and no call is in progress.
     * An auto call then posts an incoming-call info notification, the decline API is called with
     * TIME_OUT, and the timer fields are cleared so onDetach has nothing left to remove. Errors
     * are logged.
     */
    void afterTimeCallCancelApi(long time) {
        this.cancelHandler = new Handler(Looper.myLooper());
        cancelRunnable = new Runnable() {
            public void run() {

                try {
                    if (listener != null) {
                        if (serviceIntent != null && !isTalking) {
                            stopSoundService();

                            stopSoundVibrator(true);
                        }
                    }
                    if ("1".equals(autoCallFlag)) {
                        Common.notifyDisp(GcmDialogFragment.this.getContext().getApplicationContext(), R.string.Info_IncomingCall, null, true, true);
                    }
                    callCancelApi(CALL_END_SW.TIME_OUT);

                    cancelHandler.removeCallbacks(cancelRunnable);
                    cancelRunnable = null;
                    cancelHandler = null;

                } catch (Exception e) {

                    LogEx.d("MySOS", Log.getStackTraceString(e));

                }
            }
        };
        cancelHandler.postDelayed(cancelRunnable, time);
    }

    /**
     * Starts TalkService with a sound switch, but returns at once while a sound from this instance
     * is running, so this overload never starts a second one. Types 2 and 4 add a rescue flag. A
     * refused start (IllegalStateException) is logged and serviceIntent stays set.
     */
    void callSoundService(int soundsw) {
        if (this.serviceIntent != null) {
            return;
        }
        this.serviceIntent = new Intent(this.getContext().getApplicationContext(), TalkService.class);
        this.serviceIntent.putExtra("SOUND_SWITCH", soundsw);
        if ("2".equals(this.type) || "4".equals(this.type)) {
            serviceIntent.putExtra("rescue_flag", true);
        }
        try {
            this.getContext().getApplicationContext().startService(this.serviceIntent);
        } catch (IllegalStateException e) {
            LogEx.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Also passes a parameter, an asset path or a file URI, under SEND_PARM; it builds and starts
     * a fresh intent on every call.
     */
    void callSoundService(String parm, int soundsw) {
        this.serviceIntent = new Intent(this.getContext().getApplicationContext(), TalkService.class);
        this.serviceIntent.putExtra("SOUND_SWITCH", soundsw);
        this.serviceIntent.putExtra("SEND_PARM", parm);
        if ("2".equals(this.type) || "4".equals(this.type)) {
            serviceIntent.putExtra("rescue_flag", true);
        }
        this.getContext().getApplicationContext().startService(this.serviceIntent);
    }

    /**
     * Stops the service started with the stored intent and clears it; each caller checks
     * serviceIntent first.
     */
    void stopSoundService() {
        this.getContext().getApplicationContext().stopService(this.serviceIntent);
        serviceIntent = null;
    }

    /**
     * Records a call in progress in preferences and opens the call screen. The auto-call screen is
     * used only when an access token is present and autoCallFlag is "1"; for example, token ""
     * with flag "1" still uses the normal screen. isCall true sends call type "0" with all room
     * data, and false sends type "1" with only the emergency code. Afterwards the host's room name
     * is cleared.
     */
    void callWebRtc(final boolean isCall) {
        PreferenceUtil.setCallExecutionFlag(getActivity(), true);
        Class<?> callActivity;
        if (TextUtils.isEmpty(this.accessToken) || !"1".equals(this.autoCallFlag)) {
            callActivity = TwilioCallActivity.class;
        } else {
            callActivity = TwilioAutoCallActivity.class;
            if (getActivity() instanceof GcmDialogActivity) {
                GcmDialogActivity activity = (GcmDialogActivity) getActivity();
                activity.setType("");
            }
        }
        Intent intent = new Intent(getActivity().getApplicationContext(), callActivity);
        if (isCall) {
            intent.putExtra("key_call_type", "0");
            intent.putExtra("key_room_name", this.roomName);
            intent.putExtra("key_room_option", this.roomOption);
            intent.putExtra("key_room_anon", this.roomAnon);
            intent.putExtra("key_access_token", this.accessToken);
            intent.putExtra("key_auto_call_flag", this.autoCallFlag);
            intent.putExtra("key_immigration_flag", this.immigrationFlag);
            intent.putExtra("key_date_registerd_ut", this.dateRegisteredUt);
        } else {
            intent.putExtra("key_call_type", "1");
        }
        intent.putExtra("key_emergency_code", this.eCode);
        startActivity(intent);
        if (getActivity() != null && getActivity() instanceof GcmDialogActivity) {
            GcmDialogActivity activity = (GcmDialogActivity) getActivity();
            GcmDialogActivity.setRoomName("");
        }
    }

    /**
     * Reasons passed to callCancelApi; both lead to the same decline request.
     */
    enum CALL_END_SW {
        REJECT,
        TIME_OUT,
    }

    /**
     * Sends a decline for roomName. On response, error or cancel alike, it dismisses this dialog,
     * tells the host, logs a tracking event, runs callStoreDialog on a CallDialogActivity built
     * with the app context, and shows any error. The fragment reference is taken before the
     * request so that the callbacks can reach it.
     */
    void callCancelApi(CALL_END_SW sw) {
        final WebAPI webApi = new WebAPI(getActivity(),
                true);
        final Context context = getContext().getApplicationContext();
        final GcmDialogFragment fragmentBuf = this;
        WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(final WebAPI.WebAPIs webAPIs, JSONObject jsonObject) {
                try {
                    fragmentBuf.dismissAllowingStateLoss();
                } catch (Exception e) {
                    // Fragmentがbundle復元ができない点でエラーになった場合には処理中断
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    // The flag makes the dialog close itself in onResume, since dismissing here
                    // failed.
                    PreferenceUtil.setHighSppedCancelFlag(context,true);
                    return;
                }
                if (fragmentBuf.listener != null) {
                    fragmentBuf.listener.onFinishGcmDialog(fragmentBuf.tag);
                }

                talkCancelTracking();
                if (context != null) {
                    CallDialogActivity callDialogActivity = new CallDialogActivity(context);
                    callDialogActivity.callStoreDialog();
                }
                webApi.ShowError(jsonObject);

                // Only the success path clears the host's room name.
                if (getActivity() != null && getActivity() instanceof GcmDialogActivity) {
                    GcmDialogActivity activity = (GcmDialogActivity) getActivity();
                    GcmDialogActivity.setRoomName("");
                }
            }

            @Override
            public void onError(final WebAPI.WebAPIs webAPIs, ErrorResponse errorResponse) {
                try {
                    fragmentBuf.dismissAllowingStateLoss();
                } catch (Exception e) {
                    // Fragmentがbundle復元ができない点でエラーになった場合には処理中断
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    PreferenceUtil.setHighSppedCancelFlag(context,true);
                    return;
                }
                if (fragmentBuf.listener != null) {

                    fragmentBuf.listener.onFinishGcmDialog(fragmentBuf.tag);

                }

                talkCancelTracking();

                if (context != null) {

                    CallDialogActivity callDialogActivity = new CallDialogActivity(context);

                    callDialogActivity.callStoreDialog();

                }

                webApi.ShowError(errorResponse);

            }

            @Override
            public void onCancel(JSONObject jsonObject) {
                try {
                    fragmentBuf.dismissAllowingStateLoss();
                } catch (Exception e) {
                    // Fragmentがbundle復元ができない点でエラーになった場合には処理中断
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    PreferenceUtil.setHighSppedCancelFlag(context,true);
                    return;
                }
                if (fragmentBuf.listener != null) {
                    fragmentBuf.listener.onFinishGcmDialog(fragmentBuf.tag);
                }

                talkCancelTracking();
                if (context != null) {
                    CallDialogActivity callDialogActivity = new CallDialogActivity(context);
                    callDialogActivity.callStoreDialog();
                }
                webApi.ShowError(jsonObject);
            }
        };
        webApi.responseListener = responseListener;

        switch (sw) {
            case REJECT:
                webApi.CallDecline(this.roomName, false);
                break;
            case TIME_OUT:
                webApi.CallDecline(this.roomName,false);
                break;
            default:
                break;
        }
    }

    /**
     * Logs the talk-cancel tracking event with an empty action string.
     */
    private void talkCancelTracking() {

        Common.sendTrackingEvent(getActivity(),
                Constants.TRACKING_NAME.TALK_CANCEL_CAT_STR,
                "",
                Constants.TRACKING_NAME.TALK_CANCEL_LAB_STR);

    }

    /**
     * Must be called before the dialog is created for type 4, because onCreateDialog reads
     * roomName and immigrationFlag and onActivityCreated reads autoCallFlag. A later call still
     * reaches the call launch, decline and timeout code, which read the fields when they run.
     */
    public void setNotificationData(String eCode, String roomName, String roomOption, String roomAnon, String accessToken, String auto_call_flag, String immigrationFlag, String dateRegisteredUt) {
        this.eCode = eCode;
        this.roomName = roomName;
        this.roomOption = roomOption;
        this.roomAnon = roomAnon;
        this.accessToken = accessToken;
        this.autoCallFlag = auto_call_flag;
        this.immigrationFlag = immigrationFlag;
        this.dateRegisteredUt = dateRegisteredUt;
    }

    /**
     * Shared by all instances; getInstance sets it back to true.
     */
    public static void setSoundAndVibration(boolean isSoundAndVibration) {
        GcmDialogFragment.isSoundAndVibration = isSoundAndVibration;
    }

    /**
     * Blocks vibration and every sound start while true.
     */
    public void setIsTalking(boolean isStart) {
        this.isTalking = isStart;

    }

    /**
     * Blocks the notice and setting-based sounds while true.
     */
    public void setSoundStop(boolean isStop) {
        this.isSoutdStop = isStop;
    }



    /**
     * Stays 0 until setMsgId is called; it selects the receive-history row for the notify code and
     * the read flag.
     */
    long messageId = 0;
    public void setMsgId(long lastMessageId) {
        messageId = lastMessageId;
    }
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (apiFinishedMessage != null) {
            outState.putString(KEY_API_FINISHED_MESSAGE, apiFinishedMessage);
        }
        outState.putString("key_emergency_code", this.eCode);
        outState.putString("key_room_name", this.roomName);
        outState.putString("key_room_option", this.roomOption);
        outState.putString("key_room_anon", this.roomAnon);
        outState.putString("key_access_token", this.accessToken);
        outState.putString("key_auto_call_flag", this.autoCallFlag);
        outState.putString("key_immigration_flag", this.immigrationFlag);
        outState.putString("key_date_registerd_ut", this.dateRegisteredUt);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the rescue heading. With callCount exactly 2 it adds the resend marker, and with a
     * non-empty location it adds a blank line, the location, a newline and the message; for
     * example, callCount 2, location "X", message "Y" gives heading(resend)\n\nX\nY. Any other
     * count gets no marker.
     */
    private String getTitleString() {

        StringBuilder sb = new StringBuilder();

        sb.append(getString(R.string.RequestHelp));

        if (rescue.callCount == 2) {

            sb.append('(');

            sb.append(getString(R.string.Resend));

            sb.append(')');

        }

        if (!TextUtils.isEmpty(rescue.location)) {

            sb.append("\n\n");

            sb.append(rescue.location);

            sb.append("\n");

            sb.append(rescue.message);

        }

        return sb.toString();

    }
    /**
     * Does nothing unless manualView was found, which only happens for manual rescues. Otherwise
     * it hides the plain text area and shows the given text followed by the manage-screen and
     * acceptance-question lines.
     */
    private void setManualText(String manualText) {
        if (textScr != null && manualView != null) {
            textScr.setVisibility(View.GONE);
            StringBuilder sb = new StringBuilder();
            sb.append(manualText);
            sb.append("\n\n");
            sb.append(getString(R.string.RequestHelpfromManageScreen));
            sb.append("\n");
            sb.append(getString(R.string.AcceptanceQuestion));
            sb.append("\n\n");
            String display = sb.toString();
            manualView.setText(display);
            manualView.setVisibility(View.VISIBLE);
        }
    }
    // 位置情報
    private void startLocationUpdates() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                mySosLocationManager = new MySosLocationManager(this);
                mySosLocationManager.startLocationUpdates();
            });
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
            if (mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }
        }
    }
    @Override
    public void onLocationResult(LocationResult locationResult) {
        try {
            Context context = MySosApplication.getInstance().getApplicationContext();
            if(context == null) return;
            if (locationResult != null) {
                this.execSetCallGeoPointApi(locationResult.getLastLocation());
            } else {
                // 本来位置情報が取れた場合しかonLocationResultは発火しないが保護処理
                if (mySosLocationManager != null) {
                    mySosLocationManager.stopLocationUpdates();
                }
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }finally{
            stopLocationUpdates();
        }
    }

    public void execSetCallGeoPointApi(Location location) {
        // 緊急通話のみ
        if(!TextUtils.isEmpty(this.roomName) && location != null) {
            setCallGeoPointApi = new SetCallGeoPointApi(getActivity(), this, true);
            setCallGeoPointApi.execSetCallGeoPointApi(this.roomName, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        }
    }
    /**
     * The result of the geo-point request is ignored in every case.
     */
    @Override
    public void setCallGeoPointApiCancel(JSONObject jsonObject) {}

    @Override
    public void setCallGeoPointApiError(ErrorResponse errorResponse) {}

    @Override
    public void setCallGeoPointApiSuccessful() {}

    @Override
    public void setCallGeoPointApiResponseError(JSONObject jsonObject) {}

    /**
     * Errors while stopping are logged and not rethrown, so onLocationResult's finally block
     * cannot throw from here.
     */
    private void stopLocationUpdates() {
        try {
            if (mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * Confirmation sent from onDestroyView for type 13; its four callbacks below do nothing.
     */
    public void execSetImmigrationGeoNoticeConfirmApi() {
        setImmigrationGeoNoticeConfirmApi = new SetImmigrationGeoNoticeConfirmApi(getActivity(), this, false);
        setImmigrationGeoNoticeConfirmApi.execSetImmigrationGeoNoticeConfirmApi();
    }

    @Override
    public void setImmigrationGeoNoticeConfirmApiResponseError(JSONObject jsonObject) {}

    @Override
    public void setImmigrationGeoNoticeConfirmApiError(ErrorResponse errorResponse) {}

    @Override
    public void setImmigrationGeoNoticeConfirmApiCancel(JSONObject jsonObject) {}

    @Override
    public void setImmigrationGeoNoticeConfirmApiSuccessful(JSONObject jsonObject) {}

    /**
     * Opens the in-app web page with the url and title from a window.open link; the access-token
     * extra is the boolean true.
     */
    private void openWebPageActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("KEY_URI", url);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_ACCESS_TOKEN", true);
        startActivity(intent);
    }
}
