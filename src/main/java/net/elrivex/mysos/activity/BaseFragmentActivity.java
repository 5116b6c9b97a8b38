/*
 * Supplies the shared behaviour of the app's fragment-hosting screens. This covers locale setup, a
 * static registry of live activities, and a passcode prompt on return from background. It also
 * runs a once-per-foreground AppForeground check whose response updates stored settings and may
 * show update dialogs, and it drives the chain of terms and privacy consent screens. Consent
 * screens are launched for result one at a time behind a stored "consent screen valid" gate, and
 * each agreement result updates a field and calls execConsentScreen again to reach the next
 * screen. Dynamic links and notification intents are decoded here and routed to group linking,
 * external service linking, immigration registration or the screen a push subtype names. Dialog
 * helpers share the fm FragmentManager and the dspInf visibility flag that onResume sets and
 * onPause clears, while activityList, the duplicate-error memory and the lock screen flag are
 * static and shared by every instance.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.ScreenStateService;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.APIProgressDialogFragment;
import net.elrivex.mysos.dialog.CallDialogActivity;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.EasyDialogFragment;
import net.elrivex.mysos.dialog.ExitDialogFragment;
import net.elrivex.mysos.dialog.GcmDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.ProgressDialogFragment;
import net.elrivex.mysos.dialog.SettingMessageDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.SetTermsAgreeApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.services.AlarmService;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.ActivityDspInf;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.ConnectServiceDataItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment基底Activityクラス
 * Fragmentを保持するActivityを作成する場合はこのActivityを継承
 */
public class BaseFragmentActivity extends AppCompatActivity implements ExitDialogFragment.ExitDialogCallback,
        EasyDialogFragment.EasyDialogFragmentCallback, ConfirmDialogFragment.ConfirmDialogFragmentCallback,
        SettingMessageDialogFragment.SettingMessageDialogFragmentCallback, LifecycleObserver,
        Common.ResponseSuccess, SetTermsAgreeApi.SetTermsAgreeApiCallback {
    /** 国不明時の名称 */
    public static final String UN_KNOWN_NAME = "\u4e0d\u660e";
    /** JP名 */
    public static final String JAPAN_NAME = "JP";
    /** TW名 */
    public static final String TAIWAN_NAME = "TW";

    /**
     * Request codes for the requestPermissions calls made in this class: camera plus microphone
     * after immigration registration, location through the disclosure dialog or directly, and the
     * notification permission on API 33 and above.
     */
    protected static final int PERMISSION_REQUEST_CODE_BASE_VIDEO_CALL = 900;
    protected static final int PERMISSION_REQUEST_CODE_BASE_LOCATION = 901;
    protected static final int PERMISSION_REQUEST_CODE_POST_NOTIFICATION = 902;
    /** QRコード：グループコード */
    protected static final String QUERY_PARAMETER_GROUP_CODE = "GroupCode";

    /** QRコード：外部サービスID */
    protected static final String QUERY_PARAMETER_OUT_SERVICE_ID = "OutServiceId";
    /** QRコード：外部サービスID（コンソール） */
    protected static final String QUERY_PARAMETER_OUT_SERVICE_ID_CONSOLE = "OutServiceId_Console";

    /** QRコード：在留ID */
    protected static final String QUERY_PARAMETER_IMMIGRATION_ID = "ImmigrationId";

    /** QRコード：外部サービスID（コロナ） */
    protected static final String QUERY_PARAMETER_OUT_SERVICE_ID_COV = "OutServiceId_Cov";

    /** URLパラメータ復号キー */
    private static final String URL_CRYPTO_KEY = "AES_KEY_PLACEHOLDER";
    /** URLパラメータ復号方式 */
    private static final String URL_CRYPTO_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Type codes passed as the message argument of showLocationReqDialog. "0" selects the
     * location-settings wording, and any other value, "1" included, selects the precise-location
     * wording.
     */
    protected static final String DIALOG_TYPE_LOCATION_REQUIRED = "0";
    protected static final String DIALOG_TYPE_PRECISE_LOCATION_REQUIRED = "1";
    /**
     * Tag under which showEasyProgress registers its progress dialog and closeEasyProgress looks
     * it up again. Both must use this same tag, or the dialog cannot be found and dismissed.
     */
    private static final String TAG_BASE_FRAGMENT_PROGRESS = "TAG_BASE_FRAGMENT_PROGRESS";
    /**
     * Static, so it reflects the last window focus change of any instance. It is true only when
     * the keyguard is locked and Common.isLockScreenEnabled returns true at that moment.
     */
    public static boolean isLockScreenExecFlg = false;
    /**
     * Response key whose value appResumeChkProc stores through PreferenceUtil.setEventAgreeFlg
     * when the AppForeground response contains it.
     */
    private static final String JTAG_EAFLG = "eventagree_flg";
    /**
     * Static memory of the last error passed to skipDuplicateError and the time it arrived.
     * Because it is shared by all screens, the same error raised by two activities in quick
     * succession is also collapsed into one dialog.
     */
    static String beforeErrMsg = "";
    static long beforeErrTime = 0;
    /**
     * Window in milliseconds within which a repeat of the same error message is suppressed by
     * skipDuplicateError.
     */
    static final long THRESHOULD_BEFORE_TIME = 2000;// ms
    /**
     * Static registry of live instances. onCreate adds each activity that is not already
     * finishing, onPause removes it once it is finishing, and finishAllActivitiesAndRemoveTask
     * walks it. The list is created lazily, so it stays null until the first onCreate runs.
     */
    static ArrayList<BaseFragmentActivity> activityList;
    /* アップデート促進ダイアログ */
    AlertDialog mUpdateDialog;
    /* アプリ復帰時チェック用API */
    WebAPI appResumeChk = null;
    /**
     * Time in milliseconds of the last pause of any instance, written by onPause through
     * setEndTime or set directly by setPassTime. It is static and holds -1 until the first write.
     */
    private static long endTime = -1;
    /* 表示中のアップデートダイアログが強制アップデートか */
    private boolean alreadyGooglePlay;
    //AppForeground APIを実行するか
    private boolean appForegroundExec = false;
    //規約同意情報
    private String termsFlag = "";
    /**
     * 画面の表示状態を保持。
     * ダイアログ表示判定で使用
     */
    ActivityDspInf dspInf;
    /**
     * 基本FragmentManager
     */
    protected FragmentManager fm;
    /**
     * Receives the outcome of removeMessageCheck. It must be set through setInterractionListener
     * before that method's response or error arrives, because both callbacks call it without a
     * null check.
     */
    BaseFragmentInteractionListener mListener;
    /**
     * ダイアログフラグメント
     */
    protected MySOSDialogFragment locationReqDialog;
    /**
     * ダイアログフラグメント
     */
    protected MySOSDialogFragment disclosureDialog;

    /**
     * ダイアログフラグメント
     */
    protected MySOSDialogFragment fastTrackDialog;
    /**
     * ProgressDialog
     */
    public ProgressDialogFragment progressDialogFragment;
    /**
     * Last terms-agreement API started by execSetTermsAgreeApi. Its outcome arrives through the
     * SetTermsAgreeApi callbacks that this class implements near the end.
     */
    private SetTermsAgreeApi setTermsAgreeApi;
    /**
     * Working copies of the stored consent flags, loaded in execAppInit. Each agreement handler
     * sets its copy to "0", so execConsentScreen moves past that screen without rereading
     * preferences.
     */
    private String policyMySosFlag = "";
    private String immigrationFlag = "";

    /**
     * JSON keys of the AppForeground response read by appResumeChkProc. A key that is absent or
     * null leaves the stored update flag or latest version unchanged.
     */
    static final String UPDATE_FLG_STR = "appupdateflg";
    static final String UPDATE_VERSION_STR = "latestver_no";
    /**
     * 設定画面からの遷移フラグ
     */
    private boolean isTranFromSetting = false;

    /**
     * Request code for the app details settings screen that openSettings opens. onActivityResult
     * has no case for it, so returning from settings triggers nothing here beyond the normal
     * onResume work.
     */
    static final int FOR_APPLICATION_SETTING = 902;

    //同意文書DL
    static final int FOR_CONSENT_STATEMENT_FROM_DL = 903;

    /**
     * Make sure each location step in checkImmigrationPermissions runs at most once per activity
     * instance. Otherwise, returning from a permission prompt and resuming would prompt again.
     */
    private boolean locationPermissionCheck = false;
    private boolean preciseLocationPermissionCheck = false;
    //在留登録結果フラグ
    private boolean isImmigrationAccountRegResultFlag = false;

    //一度だけスキップするためのフラグ
    boolean oneTimeSkip = false;
    /**
     * Set true only for TopMenuActivity in onCreate and cleared at the end of appResumeChkProc.
     * The forced-update early return and the group-key failure path differ: the early return
     * leaves it set, while a JSON failure still clears it.
     */
    private boolean firstCreateSw = false;

    public static TwilioAutoCallActivity twilioAutoCallActivity;

    /** 利用規約画面をガイダンスダイアログから開いたか（起動画面が同意を待つ） */
    public boolean isLicenseAgreementDialog = false;

    /** 在留登録画面リクエストコード */
    static final int FOR_REGISTER_ACCOUNT_IMMIGRATION = 904;
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on these together with
     * the literal codes 11 (immigration registration), 12 (immigration guidance) and 14 (corona
     * account registration).
     */
    public static final int FOR_LICENSE = 905;
    public static final int FOR_PRIVACY_POLICY = 906;
    public static final int FOR_IMMIGRATION_PRIVACY_POLICY = 907;
    public static final int FOR_TEAM_AUTHENTICATION = 908;
    static final int FOR_REGISTER_ACCOUNT = 900;
    static final int FOR_REGISTER_PROFILE = 901;

    /** 家族選択画面リクエストコード */
    static final int FOR_FAMILY_SELECT_CONSOLE = 909;
    /** 同行者フラグ */
    protected boolean companionFlag = false;
    /** 同行者確認ダイアログタグ名 */
    protected String TAG_COMPANION_CONFIRM_DIALOG = "companionConfirmDialog";
    /** 同行者登録ダイアログタグ名 */
    protected String TAG_COMPANION_REGISTRATION_DIALOG = "companionRegistrationDialog";

    /**
     * TAG_INFORMATION is the one slot used by easyDialogShow. KEY_SETTING_MESSAGE marks the bundle
     * of the notification-settings dialog, so onSettingMessagePositive knows that it should open
     * the app settings.
     */
    final static String TAG_INFORMATION = "TAG_INFORMATION";
    final static String TAG_DOZE_ALEART = "TAG_DOZE_ALEART";
    protected static final String KEY_SETTING_MESSAGE = "KEY_SETTING_MESSAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The locale is applied to both the activity and the application context before
        // super.onCreate runs, so resources used during creation resolve in the app's chosen
        // language.
        Common.UpdateLocale(this);
        Common.UpdateLocale(getApplicationContext());
        super.onCreate(savedInstanceState);
        //アプリフォアグランド前後の状態を保持
        appForegroundExec = true;

        //Check that Google Play services is available
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // A missing or outdated Play services install is only reported, through the library's own
        // error notification. Creation continues either way.
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            googleAPI.showErrorNotification(this, result);
        }
        // ##### 以下, アプリの復帰時にLifecycle非対応のDialogを消す処理 ########
        fm = getSupportFragmentManager();
        //Activity再生成時、既に表示されているダイアログを非表示
        if (savedInstanceState != null) {
            // Only the restored dialog tagged TAG_API_PROGRESS is removed after recreation. Other
            // restored dialogs are left as the FragmentManager brings them back.
            DialogFragment apiProgressDialogFragment  =
                    (DialogFragment) fm.findFragmentByTag("TAG_API_PROGRESS");
            if (apiProgressDialogFragment != null) {
                apiProgressDialogFragment.dismissAllowingStateLoss();
            }
        }
        // ##### 上記, アプリの復帰時にLifecycle非対応のDialogを消す処理 ###########

        //skywayダイアログ
        if (PreferenceUtil.isZenleVikTalk(getApplicationContext())) {
            // The stored call flag is cleared before the dialog is shown, so the call-store dialog
            // appears once per setting of the flag even if this activity is recreated later.
            PreferenceUtil.setZenleVikTalk(getApplicationContext(), false);
            CallDialogActivity callDialogActivity = new CallDialogActivity(getApplicationContext());
            callDialogActivity.callStoreDialog();
        }

        //表示しているActivityのリストを格納
        if (activityList == null) {
            activityList = new ArrayList<>();
        }
        // An activity that is already finishing is not registered. Registered ones are removed
        // again in onPause once they finish.
        if (!isFinishing()) {
            activityList.add(this);
        }
        if (this instanceof TopMenuActivity) {
            //初回生成
            firstCreateSw = true;
        }
        if (appResumeChk == null) {
            // Only the top menu runs the startup passcode and resume checks inside onCreate. Other
            // screens get them through onAppDidEnterForeground when the app returns from
            // background.
            if (this instanceof TopMenuActivity) {
                Intent intent = getIntent();
                // The passcode screen is skipped for notification intents (subtype extra) and for
                // the settings screen-lock entry, and shown only if a passcode is configured. The
                // hidden state is cleared first so the ON_START observer added below does not
                // launch a second passcode screen.
                if (!intent.hasExtra("subtype")
                        && !intent.getBooleanExtra("KEY_SETTING_ACTIVITY_SCREEN_LOCK", false)
                        && PreferenceUtil.getPassCodeState(this)) {
                    PreferenceUtil.setAppHideState(this, false);
                    startActivity(new Intent(getApplicationContext(), PassCodeInputActivity.class));
                }
                //アプリ復帰時チェック
                resumeCheckProc(this);
            }
        }
        //アプリフォアグランド前後の状態を監視
        getLifecycle().addObserver(this);
        // Runs last, after the lifecycle observer is registered, and starts the consent chain.
        execAppInit();
    }

    /**
     * Loads the three consent flags and starts execConsentScreen. With an INTENT_KEY_TYPE extra,
     * the flags are read only after Common.ApiInit reports success, so they reflect what that call
     * stored, and a blocked user gets nothing. Without that extra they are read straight from
     * preferences, and MainActivity does not start the chain from here.
     */
    private void execAppInit() {
        try {
            if (getIntent().hasExtra("INTENT_KEY_TYPE")) {
                final boolean isActivityNotShowLicenseDialog = true;
                Common.ApiInit(this, new  Common.ResponseSuccess() {
                    @Override
                    public void responseSuccess() {
                        termsFlag = PreferenceUtil.getTermsFlag(BaseFragmentActivity.this);
                        policyMySosFlag = PreferenceUtil.getPolicyMySosFlag(BaseFragmentActivity.this);
                        immigrationFlag = PreferenceUtil.getImmigrationPolicyFlag(BaseFragmentActivity.this);
                        execConsentScreen();
                    }

                    @Override
                    public void responseBlockUser() {

                    }
                }, isActivityNotShowLicenseDialog);
            } else {
                termsFlag = PreferenceUtil.getTermsFlag(BaseFragmentActivity.this);
                policyMySosFlag = PreferenceUtil.getPolicyMySosFlag(BaseFragmentActivity.this);
                immigrationFlag = PreferenceUtil.getImmigrationPolicyFlag(BaseFragmentActivity.this);

                // MainActivity reads the flags here but does not open any consent screen in this
                // path.
                if (!(this instanceof MainActivity)) {
                    execConsentScreen();
                }
            }
        } catch (Exception e) {
            // Any failure while starting the chain is only logged, so the screen stays open
            // without consent screens.
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * 利用規約画面に遷移する
     */
    public void showTermsUse() {
        // The gate flag is set before launch, so execConsentScreen refuses to open another consent
        // screen until onActivityResult or an agree handler clears it. Consent code "1" is sent
        // with the intent, and the result returns under FOR_LICENSE.
        PreferenceUtil.setConsentScreenValidFlag(BaseFragmentActivity.this, true);
        Intent intent = new Intent(BaseFragmentActivity.this, ConsentScreenActivity.class);
        intent.putExtra("key_consent_code", "1");

        startActivityForResult(intent, FOR_LICENSE);
        // A zero transition disables the launch animation so the consent screen appears without a
        // slide.
        overridePendingTransition(0, 0);
    }

    /**
     * My SOSプライバシーポリシー画面に遷移する
     */
    public void startMySosPrivacyPolicy() {
        // Same gate as showTermsUse. Consent code "2" is sent with the intent, and the result
        // returns under FOR_PRIVACY_POLICY.
        PreferenceUtil.setConsentScreenValidFlag(this, true);
        Intent intent = new Intent(this, ConsentScreenActivity.class);
        intent.putExtra("key_consent_code", "2");

        startActivityForResult(intent, FOR_PRIVACY_POLICY);
        overridePendingTransition(0, 0);
    }

    //在留資格プライバシーポリシー画面に遷移する
    public void startImmigrationPrivacyPolicy() {
        // Consent code "3" is sent with the intent, and the result returns under
        // FOR_IMMIGRATION_PRIVACY_POLICY. Here the animation override is called before the launch,
        // unlike in the two sibling methods.
        PreferenceUtil.setConsentScreenValidFlag(BaseFragmentActivity.this, true);
        Intent intent = new Intent(BaseFragmentActivity.this, ConsentScreenActivity.class);
        intent.putExtra("key_consent_code", "3");

        overridePendingTransition(0,0);
        startActivityForResult(intent, FOR_IMMIGRATION_PRIVACY_POLICY);
    }

    private void execConsentScreen() {
        // At most one consent screen is open at a time. While the gate flag is set, the chain
        // waits for the open screen's result.
        if (PreferenceUtil.isConsentScreenValidFlag(this)) {
            return;
        }
        // Terms come first. While termsFlag is "1" only the terms screen opens;
        // setTermsAgreeApiSuccessful later sets it to "0" and calls back here.
        if ("1".equals(termsFlag)) {
            showTermsUse();
        } else if(PreferenceUtil.getPolicyMySosFirstFlag(this)
                && !"1".equals(policyMySosFlag)){
            // With the first-policy preference set and policyMySosFlag not "1", only the
            // immigration policy can follow. It opens only for a linked user whose immigrationFlag
            // is "1" and who has not consented; otherwise the chain ends. Example: terms "0",
            // first flag true, policy "0", immigration "1", not consented leads to the immigration
            // policy screen.
            if (Common.checkImmigrationLinked(this)
                    && "1".equals(immigrationFlag)
                    && !PreferenceUtil.isImmigrationPolicyConsentFlag(this)) {
                startImmigrationPrivacyPolicy();
            }
        } else {
            // Reached when the first-policy preference is not set, or when policyMySosFlag is "1".
            // In both cases the MySOS policy screen opens.
            startMySosPrivacyPolicy();
        }
    }

    /**
     * 利用規約画面の同意を実行する
     */
    private void onLicenseAgreementAgree(){
        try {
            // Agreement is only sent to the server here. The terms flag is cleared later in
            // setTermsAgreeApiSuccessful, so a failed request leaves termsFlag at "1".
            execSetTermsAgreeApi();
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * 利用規約画面の非同意を実行する
     */
    private void onLicenseAgreementDecline(){
        // Declining records nothing. The user can only confirm the app exit or cancel back to the
        // current screen.
        showApplicationExitConfDialog();
    }

    /**
     * My SOSプライバシーポリシーの同意を実行する
     */
    private void onPolicyMySosAgreementAgree() {
        // Clearing the gate lets the chain continue. With policyMySosFlag at "0" and the
        // first-policy preference set, execConsentScreen goes on to the immigration policy check.
        PreferenceUtil.removeConsentScreenValidFlag(this);
        policyMySosFlag = "0";
        execConsentScreen();
    }

    /**
     * My SOSプライバシーポリシーの非同意を実行する
     */
    public void onPolicyMySosAgreementDecline(){
        showApplicationExitConfDialog();
    }

    /**
     * 在留資格プライバシーポリシーの同意を実行する
     */
    public void onImmigrationAgreementAgree() {
        // With immigrationFlag at "0", the immigration condition in execConsentScreen fails, so
        // the immigration screen does not reopen.
        PreferenceUtil.removeConsentScreenValidFlag(this);
        immigrationFlag = "0";
        execConsentScreen();
    }

    /**
     * 在留資格プライバシーポリシーの非同意を実行する
     */
    public void onImmigrationAgreementDecline(){
        showApplicationExitConfDialog();
    }

    /**
     * アプリを終了する確認ダイアログを表示する
     */
    public void showApplicationExitConfDialog() {
        //同意を得られなければアプリ強制終了 OKをタップ
        DialogData dialogData = new DialogData();
        // OK finishes every registered activity and removes their tasks, while cancel only closes
        // the dialog. setCancelable(false) stops a back press from dismissing it.
        dialogData.setMessage(getString(R.string.SysExit));
        dialogData.setNegativeLabel(getString(R.string.ComCancel), null);
        dialogData.setPositiveLabel(getString(R.string.OK), (dialog, which) -> finishAllActivitiesAndRemoveTask());
        dialogData.setCanceled(true);
        MySOSDialogFragment newFragment = MySOSDialogFragment.newInstance(dialogData);
        newFragment.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(newFragment, null);
        // Commits allowing state loss, so the dialog can also be added from onActivityResult,
        // which may run after the activity state was saved.
        ft.commitAllowingStateLoss();
    }

    /***
     * SetTermsAgreeApiコール→同意更新
     */
    public void execSetTermsAgreeApi(){
        // A new SetTermsAgreeApi is built for each call, with this activity as both context and
        // callback. Success arrives in setTermsAgreeApiSuccessful, and the three failure callbacks
        // below do nothing.
        this.setTermsAgreeApi = new SetTermsAgreeApi(BaseFragmentActivity.this, BaseFragmentActivity.this, true);
        this.setTermsAgreeApi.execSetTermsAgreeApi(false);
    }

    /**
     * アプリがフォアグランドへ復帰して呼ばれる
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppDidEnterForeground() {
        //バックグランドから復帰時にパスコード入力画面を表示する
        Activity instance = this;
        // Runs on every ON_START of this activity, but acts only when all of these hold:
        // onAppDidEnterBackground marked the app hidden, this is not MainActivity, this is not an
        // embedded child activity, and the lifecycle handler reports a return from background.
        if (PreferenceUtil.getAppHideState(instance) && !(this instanceof MainActivity)
                && this.getParent() == null
                && MySosLifecycleHandler.isApplicationActiveBack()) {
            //パスコード設定あり
            if (PreferenceUtil.getPassCodeState(instance) && !(instance instanceof PassCodeInputActivity) && !PreferenceUtil.isZenleVikTalk(getApplicationContext())) {
                //通話中・プッシュ通知ダイアログ表示中はスキップ
                if (!(this instanceof TwilioCallActivity) && !checkIfGcmDialogPresent()) {
                    // The passcode is also skipped after a notification redirect or an external
                    // app, and on the waiting room and telemedicine screens. The hidden state is
                    // cleared before launching so the next ON_START does not open a second
                    // passcode screen.
                    if (!PreferenceUtil.getRedirectFlag(this) && (!PreferenceUtil.getOpeningExternalAppFlag(this))
                            && !(this instanceof WaitingRoomActivity) && !(this instanceof TelemedicineActivity)) {
                        PreferenceUtil.setAppHideState(instance, false);
                        startActivity(new Intent(getApplicationContext(), PassCodeInputActivity.class));
                    }
                }
            }
            // The resume check runs whenever the outer conditions hold, even when the passcode was
            // skipped. CountrySelectActivity is the only screen excluded here.
            if (!(this instanceof CountrySelectActivity)) {
                //アプリ復帰時チェック
                resumeCheckProc(instance);
            }
        }
    }

    /**
     * アプリがバックグランドになるときに呼ばれる
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppDidEnterBackground() {
        // Marks the app hidden so that the next ON_START asks for the passcode. The mark is not
        // set while the in-app call flag, a redirect flag or the external-app flag is on, so those
        // trips out of the app do not end in a passcode prompt.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            // skywayにバックグランド遷移しても、パスコード入力画面は出さない
            // 画面遷移時にflgは、立たせない
            if (!PreferenceUtil.getAppHideState(this) && (!PreferenceUtil.isZenleVikTalk(this)) &&
                    !PreferenceUtil.getRedirectFlag(this) && (!PreferenceUtil.getOpeningExternalAppFlag(this))) {
                PreferenceUtil.setAppHideState(this, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dspInf == null) {
            // dspInf is created lazily because onPause may run first on some paths and create it
            // there instead.
            dspInf = new ActivityDspInf();
        }
        // Marks the screen visible, so showDialogFragment shows API progress dialogs instead of
        // turning them into toasts.
        dspInf.set(true);
        //ブラウザから復帰、他アプリ連携からの復帰時の分岐
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            // The ON_START and ON_STOP observers have already read these flags by now. Resetting
            // them here limits their passcode suppression to a single trip out of the app.
            PreferenceUtil.setOpeningExternalAppFlag(this, false);
            PreferenceUtil.removeRedirectFlag(this);

            // A URL stored by a window.open deep link is opened in WebPageActivity. This is
            // skipped on the startup, country, consent and web page screens themselves.
            if (!(this instanceof MainActivity) && !(this instanceof CountrySelectActivity) &&
                    !(this instanceof ConsentScreenActivity) &&
                    !(this instanceof WebPageActivity) &&
                    (!TextUtils.isEmpty(PreferenceUtil.getWindowOpenScheme(this)))) {
                // window.openからdeeplinkの時にWebPage画面を開く
                openWebPageActivity(getApplicationContext());
            }
        }
        // DynamicLinkの取得
        getDynamicLink();

        // アラームサービスの確認
        if (!(this instanceof GcmDialogActivity)) {
            // Skipped on the push dialog screen. Every other screen checks the alarm service on
            // each resume.
            Util.checkAlarmService(BaseFragmentActivity.this);
        }

        // Set by a successful return from immigration registration (request 11).
        // checkImmigrationPermissions clears it once the final dialog is shown, so the permission
        // steps continue across several resumes.
        if (isImmigrationAccountRegResultFlag) {
            //在留期間、権限チェック、同行者フラグチェック
            checkImmigrationPermissions();
        }
    }

    @Override
    public void onWindowFocusChanged( boolean hasFocus ) {
        super.onWindowFocusChanged( hasFocus );
        // Recomputed on every focus change, which includes the keyguard appearing or going away,
        // so the static flag follows the current lock state.
        KeyguardManager keyguardManager = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
        if(keyguardManager != null){
            isLockScreenExecFlg = keyguardManager.isKeyguardLocked() && Common.isLockScreenEnabled(this);
            LogEx.d(this.getClass().getSimpleName(), "isLockScreenExecFlg:" + isLockScreenExecFlg);
        }
    }

    /**
     * DynamicLink対応
     */
    protected void getDynamicLink() {
        // Resolves the Firebase dynamic link carried by the current intent and acts on its
        // encrypted query parameters. It runs from every onResume against getIntent(), and a
        // failure is only logged as a warning.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    if (pendingDynamicLinkData == null) {
                        LogEx.d("MySOS", "getDynamicLink: no data");
                        return;
                    }
                    Uri deepLink = pendingDynamicLinkData.getLink();
                    // Links without a scheme, or with a scheme other than http or https, are
                    // ignored.
                    if (deepLink == null || TextUtils.isEmpty(deepLink.getScheme())) {
                        return;
                    }
                    String scheme = deepLink.getScheme();
                    if (!"http".equals(scheme) && !"https".equals(scheme)) {
                        return;
                    }
                    // Each parameter is read only if present, then decrypted with this class's key
                    // and the AES/CBC/PKCS5Padding transformation. Absent parameters stay empty
                    // strings, which the branching below treats as not given.
                    String groupCode = "";
                    if (deepLink.getBooleanQueryParameter(QUERY_PARAMETER_GROUP_CODE, false)) {
                        groupCode = Util.getQueryParameter(deepLink, QUERY_PARAMETER_GROUP_CODE);
                        groupCode = Util.decryptString(groupCode, URL_CRYPTO_KEY, URL_CRYPTO_TRANSFORMATION);
                        LogEx.d("MySOS", "GroupCode = " + groupCode);
                    }
                    String outServiceId = "";
                    if (deepLink.getBooleanQueryParameter(QUERY_PARAMETER_OUT_SERVICE_ID, false)) {
                        outServiceId = Util.getQueryParameter(deepLink, QUERY_PARAMETER_OUT_SERVICE_ID);
                        outServiceId = Util.decryptString(outServiceId, URL_CRYPTO_KEY, URL_CRYPTO_TRANSFORMATION);
                        LogEx.d("MySOS", "OutServiceId = " + outServiceId);
                    }

                    String immigrationId = "";
                    if (deepLink.getBooleanQueryParameter(QUERY_PARAMETER_IMMIGRATION_ID, false)) {
                        immigrationId = Util.getQueryParameter(deepLink, QUERY_PARAMETER_IMMIGRATION_ID);
                        immigrationId = Util.decryptString(immigrationId, URL_CRYPTO_KEY, URL_CRYPTO_TRANSFORMATION);
                        LogEx.d("MySOS", "ImmigrationId = " + immigrationId);
                    }

                    String outServiceIdCov = "";
                    if (deepLink.getBooleanQueryParameter(QUERY_PARAMETER_OUT_SERVICE_ID_COV, false)) {
                        outServiceIdCov = Util.getQueryParameter(deepLink, QUERY_PARAMETER_OUT_SERVICE_ID_COV);
                        outServiceIdCov = Util.decryptString(outServiceIdCov, URL_CRYPTO_KEY, URL_CRYPTO_TRANSFORMATION);
                        Log.d("MySOS", "outServiceIdCov = " + outServiceIdCov);
                    }

                    String outServiceIdConsole = "";
                    if (deepLink.getBooleanQueryParameter(QUERY_PARAMETER_OUT_SERVICE_ID_CONSOLE, false)) {
                        outServiceIdConsole = Util.getQueryParameter(deepLink, QUERY_PARAMETER_OUT_SERVICE_ID_CONSOLE);
                        outServiceIdConsole = Util.decryptString(outServiceIdConsole, URL_CRYPTO_KEY, URL_CRYPTO_TRANSFORMATION);
                        LogEx.d("MySOS", "OutServiceId_Console = " + outServiceIdConsole);
                    }

                    // Precedence runs as follows: a group code wins, then an external service id
                    // (HCW or console), then an immigration id, then a corona service id. A link
                    // carrying none of them gets the read error dialog.
                    if (!TextUtils.isEmpty(groupCode)) {
                        // MainActivity only stores the group code. Elsewhere the group is linked
                        // at once if the message notification channel is enabled; otherwise the
                        // code is stored and the notification settings dialog opens.
                        if (this instanceof MainActivity) {
                            PreferenceUtil.setQRGroupCode(getApplicationContext(), groupCode);
                        } else {
                            String channelId = getString(R.string.notification_message_channel_id);
                            if (Common.areNotificationsEnabled(getApplicationContext(), channelId)) {
                                callGroup(BaseFragmentActivity.this, groupCode);
                            } else {
                                PreferenceUtil.setQRGroupCode(getApplicationContext(), groupCode);
                                openSettingsBeforeDialog();
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(outServiceId) && TextUtils.isEmpty(outServiceIdConsole)) {
                            if (!TextUtils.isEmpty(immigrationId)) {
                                // Immigration links first check ERFS registration when already
                                // linked, then go on to the registration flow.
                                checkPassportERFSAlreadyRegistered(immigrationId);
                            } else {

                                if (!TextUtils.isEmpty(outServiceIdCov)) {
                                    // The corona id is stored and the registration status reset on
                                    // every screen, including MainActivity and
                                    // CountrySelectActivity, which do not navigate any further.
                                    PreferenceUtil.setOutServiceIdCov(this,outServiceIdCov);
                                    PreferenceUtil.setRegistrationStatus(this,false);
                                    if (!(this instanceof MainActivity) && !(this instanceof CountrySelectActivity)) {
                                        String channelId = getString(R.string.notification_message_channel_id);
                                        if (!Common.areNotificationsEnabled(getApplicationContext(), channelId)){
                                            PreferenceUtil.setQROutServiceId(getApplicationContext(), outServiceId);
                                            openSettingsBeforeDialog();
                                        } else {
                                            // With a country set, the corona registration screen
                                            // opens for request 14. Its OK result later starts
                                            // TopMenuActivity with accountRegistForCorona.
                                            String country = PreferenceUtil.getCountry(this);
                                            if (!TextUtils.isEmpty(country)){
                                                Intent intent = new Intent(getApplicationContext(), RegisterTeamIdActivity.class);
                                                intent.putExtra("key_corona", true);
                                                // コロナ用アカウント登録
                                                startActivityForResult(intent, 14);
                                            } else if (this instanceof CountrySelectActivity) {
                                                startActivity(new Intent(this, CountrySelectActivity.class));
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // No recognised parameter: the error text is shown with
                                    // KEY_QR_READ set in the dialog bundle.
                                    String errMsg = getString(R.string.ERR46001);
                                    showQrReaderDialog("KEY_QR_READ", errMsg);
                                }
                            }
                        } else {
                            // isHcwAlert is true when the plain OutServiceId is present; if both
                            // ids are present, the console id is ignored. The console path also
                            // sets the console flag, which later picks ConsoleJointDL over
                            // HCWJointDL.
                            boolean isHcwAlert = !TextUtils.isEmpty(outServiceId);
                            if (isHcwAlert) {
                                PreferenceUtil.setQROutServiceId(getApplicationContext(), outServiceId);
                            } else {
                                PreferenceUtil.setQROutServiceId(getApplicationContext(), outServiceIdConsole);
                                PreferenceUtil.setOutServiceConsoleFlag(getApplicationContext(), true);
                            }

                            // Startup and country screens only store the id. On other screens the
                            // linking continues, but only after the notification channel is
                            // enabled.
                            if (!(this instanceof MainActivity) && !(this instanceof CountrySelectActivity)) {
                                String channelId = getString(R.string.notification_message_channel_id);
                                if (!Common.areNotificationsEnabled(getApplicationContext(), channelId)) {
                                    openSettingsBeforeDialog();
                                } else {
                                    // Registration is checked in order: team id authentication
                                    // (FOR_REGISTER_ACCOUNT), then profile (FOR_REGISTER_PROFILE).
                                    // Only a user who has both goes on to linking.
                                    if (!Common.isTeamIdAuth(this)){
                                        Intent intent = new Intent(getApplicationContext(), RegisterTeamIdActivity.class);
                                        intent.putExtra("CALL_FROM_OUTSERVICE_DYNAMIC_LINK", isHcwAlert ? outServiceId : outServiceIdConsole);
                                        startActivityForResult(intent, FOR_REGISTER_ACCOUNT);
                                    } else if (!PreferenceUtil.isProfileStatus(getApplicationContext())) {
                                        startActivityForResult(new Intent(getApplicationContext(), UserInfoActivity.class)
                                                , FOR_REGISTER_PROFILE);
                                    } else {
                                        // On the console path, a user with a child in the family
                                        // list picks a family member first. The OK result of
                                        // FOR_FAMILY_SELECT_CONSOLE then calls
                                        // callAgreeTextCheckDL.
                                        if (!isHcwAlert && hasChild()) {
                                            startFamilySelectActivity(BaseFenraliaFragmentActivity.FunctionType.CONSOLE);
                                        } else {
                                            //確認事項テキスト取得APIコール
                                            callAgreeTextCheckDL(this);
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                .addOnFailureListener(this, e -> LogEx.w("MySOS", "getDynamicLink:onFailure", e));
    }

    boolean hasChild() {
        // True as soon as one family row has child flag "1". A null or empty list gives false.
        List<FamilyInfoDto> list = getMySosDb().selectFamilyList();

        if (list != null && list.size() > 0) {
            for (FamilyInfoDto dto : list) {
                if ("1".equals(dto.getChildFlg())) {
                    return true;
                }
            }
        }
        return false;
    }

    void startFamilySelectActivity(BaseFenraliaFragmentActivity.FunctionType type) {
        Intent intent = new Intent(this, FamilySelectActivity.class);
        // The function type travels as its enum name under key_intent_param, so the receiving
        // screen must map it back with valueOf.
        intent.putExtra("key_intent_param", type.name());
        startActivityForResult(intent, FOR_FAMILY_SELECT_CONSOLE);
    }

    protected void showQrReaderDialog(String key, String errMsg) {
        Bundle bundle = new Bundle();
        // The key goes into the bundle as a true boolean so a confirm dialog callback can tell
        // this dialog apart. TAG_CONFIRM_DIALOG means it is skipped while another confirm dialog
        // is already up.
        bundle.putBoolean(key, true);
        ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(errMsg,
                R.string.ResultsImageDeleteConfirmOk, -1, 0, bundle);
        fragment.setCancelableForce(true);
        showDialogFragment(fragment, "TAG_CONFIRM_DIALOG");
    }

    /**
     * グループコードでグループ連携を行う
     *
     * @param context コンテキスト
     * @param groupCode グループコード
     */
    protected void callGroup(Context context, String groupCode) {
        WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                try {
                    // On a successful status the group is saved, the pending QR group code cleared
                    // and a completion dialog shown. If saveGroupInfo throws, the exception is
                    // only logged and the pending code stays stored.
                    if (webApi.CheckStatus(json)) {
                        saveGroupInfo(context, groupCode, json);
                        PreferenceUtil.setQRGroupCode(context, null);
                        showGroupUpdateCompleteDialog();
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api,ErrorResponse response) {
                // Errors and cancellation also clear the pending group code, so no code is left
                // waiting after a failed link.
                PreferenceUtil.setQRGroupCode(context, null);
            }

            @Override
            public void onCancel(JSONObject json) {
                PreferenceUtil.setQRGroupCode(context, null);
            }
        };
        // リフレッシュトークン取得成功時に再実行
        webApi.refreshTokenListener = code -> webApi.Group(groupCode);

        // After a token refresh, the refresh listener reruns the same Group call, which reports to
        // the same response listener.
        webApi.Group(groupCode);
    }

    /**
     * グループ情報を保存
     *
     * @param context コンテキスト
     * @param groupCode グループコード
     * @param json APIレスポンス
     * @throws JSONException グループ名が取得できない場合
     */
    protected void saveGroupInfo(Context context, String groupCode, JSONObject json) throws JSONException {
        // groupName1 is required: getString throws before anything is saved when it is missing.
        // groupchat_flg is optional and stored only when present.
        String groupName = json.getString("groupName1");
        PreferenceUtil.setGroupCode(context, groupCode);
        PreferenceUtil.setGroupName(context, groupName);
        if (json.has("groupchat_flg")) {
            PreferenceUtil.saveGroupChatFlag(context, json.optString("groupchat_flg"));
        }
        // The context is cast to Activity for tracking, so callers must pass an Activity.
        Common.sendTrackingEvent((Activity) context, Constants.TRACKING_NAME.GROUP_SETTING_CAT_STR, "", Constants.TRACKING_NAME.SAVE_LAB_STR);
    }

    /**
     * グループ連携完了ダイアログ表示
     */
    protected void showGroupUpdateCompleteDialog() {
        // The message is the stored group name followed by a fixed suffix. An empty stored name
        // leaves only the suffix.
        String completeMessage = PreferenceUtil.getGroupName(this) + "\u306b\u9023\u643a\u3057\u307e\u3057\u305f\u3002";
        ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(completeMessage,
                R.string.OK, -1, 0, null);
        fragment.setCancelableForce(true);
        showDialogFragment(fragment, "TAG_CONFIRM_DIALOG");
    }

    /**
     * 同意文書テキストの確認
     *
     * @param context コンテキスト
     */
    protected void callAgreeTextCheckDL(Context context){
        WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                try {
                    if (webApi.CheckStatus(json)) {
                        // agree_text must exist, since getString throws otherwise and the
                        // exception is only logged. Non-empty text opens the consent statement
                        // screen for FOR_CONSENT_STATEMENT_FROM_DL; empty text links the service
                        // straight away with isAgree false.
                        String content = json.getString("agree_text");
                        if (!TextUtils.isEmpty(content)) {
                            ConnectServiceDataItem item = new ConnectServiceDataItem();
                            item.setContentAgreement(content);
                            item.setConsentEnable(true);
                            Intent intent = new Intent(context, ConsentStatementWebActivity.class);
                            intent.putExtra("key_consent_history_item", item);
                            startActivityForResult(intent, FOR_CONSENT_STATEMENT_FROM_DL);
                        } else {
                            // The console flag stored by getDynamicLink chooses which linking API
                            // is called.
                            if (!PreferenceUtil.isOutServiceConsoleFlag(context)) {
                                callHCWJointDLApi(context, false);
                            } else {
                                callConsoleJointDLApi(context, false);
                            }
                        }
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject json) {
            }

            @Override
            public void onError(WebAPI.WebAPIs api,ErrorResponse response) {
            }
        };

        // Both calls read the pending service id from preferences at call time, so a retry after a
        // token refresh sends whatever value is stored then.
        webApi.refreshTokenListener = code ->
                webApi.AgreeTextCheckDL(PreferenceUtil.getQROutServiceId(BaseFragmentActivity.this), false);

        webApi.AgreeTextCheckDL(PreferenceUtil.getQROutServiceId(BaseFragmentActivity.this), false);
    }

    // 外部サービス連携API
    protected void callHCWJointDLApi(Context context, boolean isAgree) {
        WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                try {
                    // A non-empty servicename marks the link as made: the success dialog is shown
                    // and the service and alarm data saved. The pending service id is cleared
                    // after any successful status, whether or not servicename was present.
                    if (webApi.CheckStatus(json)) {
                        String serviceName = null;
                        try {
                            // A missing servicename is only logged. It suppresses the dialog and
                            // the saving but not the clearing below.
                            serviceName = json.getString("servicename");
                        } catch (JSONException e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                        if (!TextUtils.isEmpty(serviceName)) {
                            //登録成功ダイアログ表示
                            showJointDLSuccessfulDialog();
                            Common.saveOutServiceData(context, WebAPI.WebAPIs.HCWJointDL, json);
                            Common.saveAlarmData(context, WebAPI.WebAPIs.HCWJointDL, json);
                        }
                        PreferenceUtil.setQROutServiceId(context, null);
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject json) {
            }

            @Override
            public void onError(WebAPI.WebAPIs api,ErrorResponse response) {
            }
        };

        // リフレッシュトークン取得成功時に再実行
        webApi.refreshTokenListener = code ->
                webApi.HCWJointDL(PreferenceUtil.getQROutServiceId(BaseFragmentActivity.this)
                        , isAgree ? "1" : "0", true);

        // isAgree is sent as "1" or "0", and the trailing true is passed to WebAPI unchanged.
        webApi.HCWJointDL(PreferenceUtil.getQROutServiceId(BaseFragmentActivity.this)
                , isAgree ? "1" : "0", true);
    }

    /** コンソール連携API */
    protected void callConsoleJointDLApi(Context context, boolean isAgree) {
        WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                try {
                    // Same success rule as the HCW call, plus the console-only credit registration
                    // flag.
                    if (webApi.CheckStatus(json)) {
                        String serviceName = null;
                        try {
                            serviceName = json.getString("servicename");
                        } catch (JSONException e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                        if (!TextUtils.isEmpty(serviceName)) {
                            //登録成功ダイアログ表示
                            showJointDLSuccessfulDialog();
                            Common.saveOutServiceData(context, WebAPI.WebAPIs.ConsoleJointDL, json);
                            Common.saveAlarmData(context, WebAPI.WebAPIs.ConsoleJointDL, json);
                            try {
                                // credit_regist_flg is stored only when present. A read failure is
                                // logged and does not undo the data already saved.
                                if (json.has("credit_regist_flg")) {
                                    PreferenceUtil.setCreditRegistrationFlag(context, json.getString("credit_regist_flg"));
                                }
                            } catch (JSONException e) {
                                LogEx.d("MySOS", Log.getStackTraceString(e));
                            }
                        }
                        // Clears both the pending id and the console flag, so the next dynamic
                        // link starts from the HCW default.
                        PreferenceUtil.setQROutServiceId(context, null);
                        PreferenceUtil.setOutServiceConsoleFlag(context, false);
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject json) {
            }

            @Override
            public void onError(WebAPI.WebAPIs api,ErrorResponse response) {
            }
        };

        // リフレッシュトークン取得成功時に再実行
        webApi.refreshTokenListener = code ->
                webApi.ConsoleJointDL(PreferenceUtil.getQROutServiceId(BaseFragmentActivity.this)
                        , isAgree ? "1" : "0", true);

        webApi.ConsoleJointDL(PreferenceUtil.getQROutServiceId(BaseFragmentActivity.this)
                , isAgree ? "1" : "0", true);

    }

    /** 連携成功ダイアログ表示 */
    private void showJointDLSuccessfulDialog() {
        //登録成功ダイアログ表示
        String completeMessage = Common.getString(R.string.LinkingMedInstComplete,this);
        // Uses TAG_CONFIRM_DIALOG, so it is not shown while another confirm dialog occupies that
        // tag.
        ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(completeMessage,
                R.string.ResultsImageDeleteConfirmOk, -1, 0, new Bundle());
        fragment.setCancelableForce(true);
        showDialogFragment(fragment, "TAG_CONFIRM_DIALOG");
    }

    // 連続してスキャンするとAlertが連続表示されるため、一度だけ表示させるためのフラグ
    protected void setOneTimeSkip(boolean flag) {
        oneTimeSkip = flag;
    }

    /**
     * Activityが非アクティブに切り替わった時間を設定する。
     *
     * @param time システムの現在時刻（ms）
     */
    protected void setPassTime(long time) {
        // Overrides the static endTime that onPause sets. Because it is static, the value is
        // shared across all instances.
        endTime = time;
    }

    public static void setEndTime() {
        // Called from every onPause, so endTime holds the time of the most recent pause of any
        // screen.
        endTime = System.currentTimeMillis();
    }

    /**
     * 連続するエラーを押さえる。
     * 2秒以内に続く同一エラーを押さえる
     *
     * @param currentErrMsg 現在のエラーコード
     * @return ｴﾗｰﾀﾞｲｱﾛｸﾞを表示する場合は true
     */
    boolean skipDuplicateError(String currentErrMsg) {
        boolean displayDialogFlag = true;
        String beforeErrMsg = BaseFragmentActivity.beforeErrMsg;
        long beforeErrTime = BaseFragmentActivity.beforeErrTime;
        // The memory is updated before comparing, so each repeat restarts the window. Example:
        // ERR1 at 1000 ms is shown; ERR1 at 2500 ms is suppressed since 1000 + 2000 >= 2500; ERR1
        // at 4600 ms is shown since 2500 + 2000 < 4600. A different message than the last one is
        // shown.
        BaseFragmentActivity.beforeErrMsg = currentErrMsg;
        BaseFragmentActivity.beforeErrTime = System.currentTimeMillis();
        if (beforeErrMsg.equals(BaseFragmentActivity.beforeErrMsg)) {
            if ((beforeErrTime + THRESHOULD_BEFORE_TIME) >= BaseFragmentActivity.beforeErrTime) {
                displayDialogFlag = false;
            }
        }
        return displayDialogFlag;
    }

    /**
     * jsonからエラーコードを取得
     *
     * @param json WebAPIのレスポンス（JSONobject）
     * @return エラーコード
     */
    String getErrCode(JSONObject json) {
        // Returns status.code, or an empty string when json is null or either key is missing.
        // Empty codes then take part in duplicate suppression like any other value.
        String rtn = "";
        if (json != null) {
            try {
                JSONObject status = json.getJSONObject("status");
                rtn = status.getString("code");
            } catch (JSONException e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
        return rtn;
    }

    /**
     * アプリ復帰時のチェック処理。
     * AppForeground APIを呼び出す
     */
    void resumeCheckProc(final Context context) {
        // The API object and its listener are built once per activity instance and reused for each
        // later foreground return.
        if (appResumeChk == null) {
            appResumeChk = new WebAPI(this);
            appResumeChk.setErrDspCaller(true);
            appResumeChk.responseListener = new WebAPI.ResponseListener() {
                @Override
                public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                    try {
                        // A successful status hands the response to appResumeChkProc. For failed
                        // statuses, errors of AppForeground itself are not shown; errors of other
                        // APIs are shown unless skipDuplicateError suppresses a repeat within two
                        // seconds.
                        if (appResumeChk.checkStatusCode(json)) {
                            appResumeChkProc(json);
                        } else {
                            String errCode = getErrCode(json);
                            if (!api.equals(WebAPI.WebAPIs.AppForeground)) {
                                if (skipDuplicateError(errCode)) {
                                    appResumeChk.ShowError(json);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                }

                @Override
                public void onError(WebAPI.WebAPIs api,ErrorResponse response) {
                    // Network errors and cancellation also report to Common that the ERFS
                    // information could not be fetched. The cancel path shows its error whatever
                    // the API was.
                    Common.failedGetErfsInfo(context);
                    if (!api.equals(WebAPI.WebAPIs.AppForeground)) {
                        if (skipDuplicateError(response.getMessage())) {
                            appResumeChk.ShowError(response);
                        }
                    }
                }

                @Override
                public void onCancel(JSONObject json) {
                    Common.failedGetErfsInfo(context);
                    String errCode = getErrCode(json);
                    if (skipDuplicateError(errCode)) {
                        appResumeChk.ShowError(json);
                    }
                }
            };
        }
        // AppForeground is called only when the MessageFlag preference is false (it defaults to
        // true) and appForegroundExec is set. Clearing appForegroundExec after the call limits it
        // to one call per foreground entry; onCreate and onStop set it again.
        boolean miMessage = this.getSharedPreferences("MessageKey", MODE_PRIVATE)
                .getBoolean("MessageFlag", true);
        if (!miMessage) {
            if (!appForegroundExec) {
                return;
            }
            appResumeChk.AppForeground();
            appForegroundExec = false;
        }
    }

    public void removeMessageCheck() {
        WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                try {
                    if (webApi.checkStatusCode(json)) {
                        // Brings the local receive history in line with the server's message list:
                        // each local message id missing from the response's message array is
                        // deleted. Example: local A, B, C and server B, D remove A and C. An empty
                        // server array removes every local entry.
                        JSONArray messageJSONArray = json.getJSONArray("message");
                        MySosDb mySosDb = getMySosDb();
                        Cursor cursor = mySosDb.getReceiveHistoryCursor();
                        ArrayList<String> messageIdList = new ArrayList<>();
                        if (cursor.moveToFirst()) {
                            do {
                                // A row whose messageid cannot be read is logged and reported to
                                // Crashlytics, and the scan goes on with the next row.
                                try {
                                    String messageId = cursor.getString(cursor.getColumnIndexOrThrow("messageid"));
                                    messageIdList.add(messageId);
                                } catch (Exception e) {
                                    LogEx.d( this.getClass().getSimpleName(), Log.getStackTraceString(e));
                                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                                    crashlytics.recordException(e);
                                }
                            } while (cursor.moveToNext());
                        }

                        // The comparison is a nested loop over local ids and server entries, so
                        // its cost grows with their product.
                        for (int i = 0; i < messageIdList.size(); i++) {
                            boolean isDelete = true;
                            for (int j = 0; j < messageJSONArray.length(); j++) {
                                JSONObject messageJSONObject = messageJSONArray.getJSONObject(j);
                                String messageId = messageJSONObject.getString("messageid");
                                if (messageIdList.get(i).equals(messageId)) {
                                    isDelete = false;
                                }
                            }
                            if (isDelete) {
                                mySosDb.removeReceiveHistory(messageIdList.get(i));
                            }
                        }
                        // The listener hears of success only after all deletions are done. An
                        // error calls onRemoveMessageError, and cancellation calls nothing.
                        mListener.onRemoveMessageSuccess();
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject json) {
            }

            @Override
            public void onError(WebAPI.WebAPIs api,ErrorResponse response) {
                mListener.onRemoveMessageError();
            }
        };
        webApi.GetMessageList("");
    }

    /**
     * アプリ復帰時チェックのレスポンス処理。
     * アップデートフラグとアップデートバージョンを取得して、
     * バージョンを比較。
     * アップデートしなければいけなかったらダイアログ表示
     *
     * @param json the json
     */
    void appResumeChkProc(JSONObject json) {
        try {
            // The update flag and latest version are stored only when present and not null.
            // forceUpdateCheck later reads them back from preferences, not from this JSON.
            if (!json.isNull(UPDATE_FLG_STR)) {
                PreferenceUtil.setAppUpdateFlg(getApplicationContext(),json.getInt(UPDATE_FLG_STR));
            }
            if (!json.isNull(UPDATE_VERSION_STR)) {
                PreferenceUtil.setLatestVer(getApplicationContext(),json.getString(UPDATE_VERSION_STR));
            }

            // An empty team_id resets the stored mail address and the authenticated flag, so the
            // user is no longer treated as team-authenticated.
            if (json.has("team_id")) {
                // チームID
                PreferenceUtil.setTeamId(getApplicationContext(), json.getString("team_id"));

                // チームIDが空の場合はメールアドレス/認証済みフラグをリセット
                if (TextUtils.isEmpty(json.getString("team_id"))) {
                    PreferenceUtil.setMailAddr(getApplicationContext(), "");
                    PreferenceUtil.setTeamIdAuthed(getApplicationContext(), false);
                }
            }

            if (json.has(JTAG_EAFLG)) {
                PreferenceUtil.setEventAgreeFlg(getApplicationContext(), json.getString(JTAG_EAFLG));
            }

            if (json.has("immigration_endday")) {
                String immigrationEndDay = json.getString("immigration_endday");
                // A changed end date raises the static refresh flags of TopMenuActivity and
                // SettingActivity, which the redraw step below checks.
                if (!immigrationEndDay
                        .equals(PreferenceUtil.getImmigrationEndDay(getApplicationContext()))) {
                    TopMenuActivity.refreshLayoutFlag = true;
                    SettingActivity.refreshLayoutFlag = true;
                }
                PreferenceUtil.setImmigrationEndDay(getApplicationContext(),
                        json.getString("immigration_endday"));
            }

            if (json.has("immigration_review_status")) {
                String immigrationReviewStatus = json.getString("immigration_review_status");
                // An empty stored status is compared as the string "null", which is what
                // org.json's getString returns for a JSON null. So a server null against nothing
                // stored does not count as a change.
                String previousImmigrationReviewStatus =
                        TextUtils.isEmpty(PreferenceUtil.getImmigrationReviewStatus(getApplicationContext())) ?
                                "null" : PreferenceUtil.getImmigrationReviewStatus(getApplicationContext());
                if (!immigrationReviewStatus
                        .equals(previousImmigrationReviewStatus)) {
                    TopMenuActivity.refreshLayoutFlag = true;
                    SettingActivity.refreshLayoutFlag = true;
                }

                PreferenceUtil.setImmigrationReviewStatus(getApplicationContext(),
                        json.getString("immigration_review_status"));

                // In fast-track mode a fresh ERFS access token is requested. The call type depends
                // on whether every fast-track check has passed.
                if (Common.isFastTrackMode(this)) {
                    Common.ERFS_CALL_TYPE type = Common.isFastTrackAllPass(this) ?
                            Common.ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED :
                            Common.ERFS_CALL_TYPE.PASSENGER_SUMMARY;
                    Common.callErfsAccessToken(this, type, null);
                }
            }

            // group_code and group_name are required. If either is missing, the JSONException ends
            // the work here and skips the redraw, update check and country handling; firstCreateSw
            // is still cleared after the catch.
            PreferenceUtil.setGroupCode(this, json.getString("group_code"));
            PreferenceUtil.setGroupName(this, json.getString("group_name"));
            Common.saveOutServiceData(this, WebAPI.WebAPIs.AppForeground, json);
            Common.saveAlarmData(this, WebAPI.WebAPIs.AppForeground, json);

            /* フォアグランド復帰時画面を切り替え */
            if (this instanceof TopMenuActivity) {
                // Layouts are rebuilt only on a return from background and only when a refresh
                // flag was raised. Normal mode or the normal-view preference picks the standard
                // layout; otherwise the immigration layout is used.
                if (MySosLifecycleHandler.isApplicationActiveBack() && TopMenuActivity.refreshLayoutFlag) {
                    if (Common.isNormalMode(this) || PreferenceUtil.getNormalViewModeFlag(this)) {
                        ((TopMenuActivity) this).setupLayout();
                    } else {
                        ((TopMenuActivity) this).setupLayoutForImmigrationMode();
                    }
                    ((TopMenuActivity) this).adjustLayout();
                }

            } else if (this instanceof SettingActivity) {
                if (MySosLifecycleHandler.isApplicationActiveBack() && SettingActivity.refreshLayoutFlag) {
                    ((SettingActivity) this).Setup();
                    ((SettingActivity) this).adjustLayout();
                }
            }

            //アプリアップデートの有無
            if (forceUpdateCheck(this, false)) {
                // When a forced update is needed, the dialog is shown and processing stops here.
                // The remaining steps, including the clearing of firstCreateSw, are skipped.
                return;
            }
            //group chatフラグ
            if (json.has("groupchat_flg")) {
                // The chat flag is saved, and the top menu refreshes its chat button unless the
                // app is in registrant mode.
                PreferenceUtil.saveGroupChatFlag(this, json.optString("groupchat_flg"));
                if (!Common.isRegistrantMode(this) && (this instanceof  TopMenuActivity)) {
                    ((TopMenuActivity) this).showChatBtnVisible();
                }
            }
            // Outside Japan, where the unknown-country value also counts as Japan, the top menu
            // turns off its help icon and badge. A stored campaign code equal to NO_CAMPAIGN_CODE
            // is also cleared to empty.
            if (!chkJapan()) {
                if (this instanceof TopMenuActivity) {
                    // ヘルプ
                    TopMenuActivity.chgHelpIcon(getApplicationContext(), false);
                    //バッジOFF
                    TopMenuActivity.badgeInvisible();
                }
                if (PreferenceUtil.getCampaignCode(getApplicationContext()).equals("NO_CAMPAIGN_CODE")) {
                    PreferenceUtil.setCampaignCode(getApplicationContext(),"");
                }
            } else {
                // Insurance data is stored only in Japan, followed by a badge refresh on the top
                // menu.
                setMyHokenInf(json);
                if (this instanceof TopMenuActivity) {
                    //バッジON
                    TopMenuActivity.badgeVisibleCtrl(getApplicationContext());
                }
            }
        } catch (JSONException ignored) {
        }
        //初回生成フラグを解除
        firstCreateSw = false;
    }

    /**
     * 日本か判定する
     *
     * @return 日本の場合は true
     */
    protected boolean chkJapan() {
        return chkJapan(getApplicationContext());
    }

    /**
     * 日本か判定する
     *
     * @param context Application Context
     * @return 日本の場合は true
     */
    static boolean chkJapan(Context context) {
        String country = PreferenceUtil.getCountry(context);
        // 国情報チェック
        if (country.equals(JAPAN_NAME) || country.equals(UN_KNOWN_NAME)) {
            return true;
        }

        return false;
    }

    /**
     * 国が不明かを判定する
     *
     * @return 不明の場合は true
     */
    boolean chkBeforeJapan() {
        return chkBeforeJapan(getApplicationContext());
    }
    //static呼び出し用
    static boolean chkBeforeJapan(Context context) {
        String country = PreferenceUtil.getCountry(context);
        // True only for the unknown-country constant; JP and TW both give false.
        if (country.equals(UN_KNOWN_NAME)) {
            return true;
        }

        return false;
    }

    /**
     * 日本語設定か確認する
     *
     * @return 日本語の場合true
     */
    boolean chkJapanLanguage(Context context) {
        // Compares only the language code, so any Japanese locale counts whatever its region.
        if (Common.getLocale(context).getLanguage().equals("ja")) {
            return true;
        }
        return false;
    }

    /**
     * 保険情報で選択されたものを設定
     *
     * @param json APIレスポンス
     */
    void setMyHokenInf(JSONObject json) {

        JSONObject insurance;
        try {
            // A missing or null insurance object leaves insurance null. Each read below then
            // throws NullPointerException, which is caught like a missing key, so every field is
            // stored as an empty string or 0.
            if ((json == null) || (json.isNull("insurance"))) {
                insurance = null;
            } else {
                insurance = json.getJSONObject("insurance");
            }
            String str;
            int val;
            try {
                str = insurance.getString("campaigncode");
            } catch (JSONException | NullPointerException e) {
                str = "";
            }
            // The current campaign code is overwritten even with an empty value. The "before" copy
            // is updated only with a non-empty value, so it keeps the last real code.
            PreferenceUtil.setCampaignCode(getApplicationContext(),str);

            //以前に設定されていたキャンペーンコードを保持 空は設定しない
            if(!str.isEmpty()){
                PreferenceUtil.setBeforeCampaignCode(getApplicationContext(),str);
            }

            try {
                // A missing age limit is stored as 0 for both the lower and upper bound.
                val = insurance.getInt("agelimitfrom");
            } catch (JSONException | NullPointerException e) {
                val = 0;
            }
            PreferenceUtil.setAgeLimitFrom(getApplicationContext(),val);
            try {
                val = insurance.getInt("agelimitto");
            } catch (JSONException | NullPointerException e) {
                val = 0;
            }
            PreferenceUtil.setAgeLimitTo(getApplicationContext(),val);

            try {
                str = insurance.getString("datecompensationstart");
            } catch (JSONException | NullPointerException e) {
                str = "";
            }
            PreferenceUtil.setCompensationStart(getApplicationContext(),str);

            try {
                str = insurance.getString("campaignid");
            } catch (JSONException | NullPointerException e) {
                str = "";
            }
            // campaignid follows the same rule as campaigncode: the current value is overwritten,
            // and the previous one is kept unless the new one is empty.
            PreferenceUtil.setCampaignId(getApplicationContext(),str);

            //以前に設定されていたキャンペーンIDを保持 空は設定しない
            if(!str.isEmpty()){
                PreferenceUtil.setBeforeCampaignId(getApplicationContext(),str);
            }

            try {
                str = insurance.getString("userinsuranceid");
            } catch (JSONException | NullPointerException e) {
                str = "";
            }
            // userinsuranceid follows the same two-value rule as the campaign fields above.
            PreferenceUtil.setUserInsuranceId(getApplicationContext(),str);

            //以前に設定されていたユーザーNoを保持 空は設定しない
            if(!str.isEmpty()){
                PreferenceUtil.setBeforeUserInsuranceId(getApplicationContext(),str);
            }

        } catch (JSONException e) {

        }
    }

    /**
     * アプリ起動時のアップデートチェックを実行する
     *
     * @param instance 本クラス
     * @param isAlways trueの場合は任意アップデートでもダイアログを表示する
     * @return アップデートをするか false:しない　true:する
     */
    public boolean forceUpdateCheck(BaseFragmentActivity instance, boolean isAlways) {
        Context context = instance.getApplicationContext();

        int nowVer = 0;
        int latestVer = 0;

        String nowVerStr = Common.getAppVersionNameEx(context);
        String latestVerStr = PreferenceUtil.getLatestVer(context);
        int updateFlg = PreferenceUtil.getAppUpdateFlg(context);

        // Non-numeric version strings count as 0, so an unreadable latest version cannot exceed a
        // current version of 0 or more.
        if (Util.isNumeric(nowVerStr)) {
            nowVer = Integer.parseInt(nowVerStr);
        }
        if (Util.isNumeric(latestVerStr)) {
            latestVer = Integer.parseInt(latestVerStr);
        }

        // 最新バージョン以上の場合は何もしない
        if (nowVer >= latestVer) {
            return false;
        }

        if (updateFlg == 0) {
            // alreadyGooglePlay true means the last dialog shown was the forced one. The optional
            // dialog then replaces it once the server no longer forces the update.
            if (isAlways || alreadyGooglePlay) {
                updateDialog(false);
            } else {
                // 任意アップデートの場合は何もしない
                return false;
            }
        } else {
            updateDialog(true);
            return true;
        }
        return false;
    }

    /**
     * アップデートを促すダイアログを表示する
     *
     * @param isForce trueの場合Googlestore遷移等のアップデートを必須とする
     */
    private void updateDialog(boolean isForce) {
        // An existing dialog of the same kind is left alone, so repeated checks do not stack
        // dialogs. A dialog of the other kind is dismissed and replaced.
        if (mUpdateDialog != null) {
            if (alreadyGooglePlay == isForce) {
                return;
            }
        }

        alreadyGooglePlay = isForce;
        if ((mUpdateDialog != null) && (mUpdateDialog.isShowing())) {
            mUpdateDialog.dismiss();
            mUpdateDialog = null;
        }
        // The forced dialog has only an OK button, which leads to Google Play, and cannot be
        // cancelled. The optional dialog adds a close button that goes on to the license check.
        if (isForce) {
            //アップデートを要求する
            mUpdateDialog = new AlertDialog.Builder(BaseFragmentActivity.this)
                    .setCancelable(false)
                    .setTitle(getString(R.string.Confirm))
                    .setMessage(getString(R.string.app_new_update))
                    .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callGooglePlay();
                        }
                    }).create();
            mUpdateDialog.show();
        } else {
            mUpdateDialog = new AlertDialog.Builder(BaseFragmentActivity.this)
                    .setCancelable(false)
                    .setTitle(getString(R.string.Confirm))
                    .setMessage(getString(R.string.app_new))
                    .setPositiveButton(getString(R.string.app_download), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callGooglePlay();
                        }
                    })
                    .setNegativeButton(getString(R.string.ConClose), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // アップデートダイアログ終了後、利用規約機能に遷移する
                            checkLicenseDisplayTarget( BaseFragmentActivity.this);
                        }
                    })
                    .create();
            mUpdateDialog.show();
        }
    }

    /**
     * 利用規約機能の画面遷移が必要かチェックする
     * @param context コンテキスト
     */
    public void checkLicenseDisplayTarget(Context context) {
        // Shown only when Common reports that the license needs displaying; confirming opens
        // LicenseActivity. Whichever button closes the dialog, its dismiss listener saves the
        // current app version name through the context argument.
        if (Common.checkLicenseDisplayTarget(this)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.Common_change_new_eula);
            builder.setPositiveButton(R.string.Common_Confirm, (dialog, which) -> {
                Intent intent = new Intent(BaseFragmentActivity.this, LicenseActivity.class);
                startActivity(intent);
            });
            builder.setNegativeButton(R.string.Close, null);
            builder.setOnDismissListener(dialogInterface ->
                    PreferenceUtil.setLicenseDisplayedAppVersion(
                            context, Common.getAppVersionName(context)));
            builder.setCancelable(false);
            builder.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dspInf == null) {
            dspInf = new ActivityDspInf();
        }
        // Marks the screen as not visible, so API progress dialogs requested from now on become
        // toasts.
        dspInf.set(false);
        // Deregisters only when finishing, so activities that are merely paused stay in
        // activityList for finishAllActivitiesAndRemoveTask.
        if (isFinishing()) {
            activityList.remove(this);
        }
        setEndTime();
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Once no app screen is visible, the next resumeCheckProc is allowed to call AppForeground
        // again.
        if (!MySosLifecycleHandler.isApplicationVisible()) {
            //アプリが表示されていない場合の処理
            appForegroundExec = true;
        }
    }

    /**
     * 初回呼び出し時のみ表示
     * @param f 表示したいDialogFragment
     * @param tag 表示したいFragmentのTAG
     */
    public void showDialogFragment(DialogFragment f, String tag) {
        //すでにダイアログが表示されている場合は表示しない
        if (fm.findFragmentByTag(tag) == null) {
            // Nothing is shown while finishing, or when a fragment with the same tag already
            // exists, so each tag holds at most one dialog at a time.
            if (!isFinishing()) {
                if (!(f instanceof APIProgressDialogFragment)) {
                    try {
                        // Ordinary dialogs are shown at once. A failure in show, such as one after
                        // the state was saved, is only logged.
                        f.show(fm, tag);
                    } catch (Exception e) {
                        LogEx.d(tag, Log.getStackTraceString(e));
                    }
                } else {
                    // An APIProgressDialogFragment is shown only while dspInf reports the screen
                    // visible, or before dspInf exists. Otherwise its KEY_MESSAGE argument, if
                    // non-empty, appears as a long toast instead.
                    if ((dspInf != null && dspInf.get()) || dspInf == null) {
                        try {
                            f.show(fm, tag);
                        } catch (Exception e) {
                            LogEx.d(tag, Log.getStackTraceString(e));
                        }
                    } else {
                        String err = "";
                        if (f != null && f.getArguments() != null) {
                            err = f.getArguments().getString("KEY_MESSAGE");
                        }
                        if (err != null && !err.isEmpty()) {
                            Toast.makeText(getApplicationContext(),
                                    err, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
    }
    public void easyDialogShow(int iStrResId, String tag) {
        // Builds the dialog from a message resource and a fixed OK label. It is registered under
        // TAG_INFORMATION whatever tag is passed in, so at most one of these information dialogs
        // is shown at a time.
        Bundle args = new Bundle();
        args.putInt("KEY_MESSAGE_ID", iStrResId);
        args.putInt("KEY_POSITIVE_BUTTON_TEXT_ID", R.string.OK);
        EasyDialogFragment easyDialogFragment = EasyDialogFragment.getInstance(args,null);
        easyDialogFragment.setCancelable(false);
        showDialogFragment(easyDialogFragment, TAG_INFORMATION);
    }

    public void antiDozeAlertDialog() {
        // Shows the battery optimisation request through easyDialogShow and shares its single
        // TAG_INFORMATION slot.
        easyDialogShow(R.string.BatteryOptimizationRequest, TAG_DOZE_ALEART);
    }

    public MySosDb getMySosDb() {
        // The database comes from the application object, so the app's Application class must be
        // MySosApplication.
        MySosApplication app = (MySosApplication) getApplication();
        return app.getMySosDb();
    }

    @Override
    public void onPositive() {
        // Ends this screen with RESULT_CANCELED and finish=true, so the caller's onActivityResult
        // can tell that an exit was chosen.
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onCancel() {
        // Cancelling the exit dialog ends the screen the same way as the positive choice.
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * GooglePlayへ遷移する
     */
    void callGooglePlay() {
        // If a market handler resolves, the store page opens and every registered activity is
        // finished. Otherwise a dialog says the store is unavailable, and its OK also finishes
        // everything.
        if (checkGooglePlayIsInstalled()) {
            Common.execGooglePlay(getApplicationContext(), true);
            finishAllActivitiesAndRemoveTask();
        } else {
            showGooglePlayUnavailableDialog();
        }
    }

    /**
     * GooglePlayStoreの有無を確認する
     *
     * @return 利用可能の場合はtrue
     */
    private boolean checkGooglePlayIsInstalled() {
        // The .develop suffix is stripped so development builds look up the listing of the release
        // package. The check only needs the URI to resolve to some activity.
        String applicationPackageName = this.getPackageName().replace(".develop", "");
        Uri uri = Uri.parse("market://details?id=" + applicationPackageName);

        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = getPackageManager();
        ComponentName componentName = intent.resolveActivity(packageManager);
        return componentName != null;
    }

    /**
     * GooglePlayがインストールされていない場合にエラー表示を行う
     */
    private void showGooglePlayUnavailableDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.Common_GooglePlayStoreUnavailable));
        // OK finishes all activities. The commit allows state loss so the dialog can be added even
        // after the state was saved.
        dialogData.setPositiveLabel(getResources().getString(R.string.OK),
                (dialog, which) -> finishAllActivitiesAndRemoveTask());
        dialogData.setCanceled(true);
        MySOSDialogFragment newFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(newFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * 	ProgressBar表示開始
     */
    public void showEasyProgress() {
        // As an APIProgressDialogFragment it is subject to the visibility rule in
        // showDialogFragment: it is dropped while the screen is hidden, and a second call while
        // one is shown does nothing.
        APIProgressDialogFragment progressDialog
                = new APIProgressDialogFragment();
        showDialogFragment(progressDialog, TAG_BASE_FRAGMENT_PROGRESS);
    }

    /**
     * 	ProgressBar表示終了
     */
    public void closeEasyProgress() {
        // Looks the dialog up by tag rather than through a reference, so it also finds one
        // restored after recreation. Nothing happens if none is showing.
        DialogFragment progressDialog
                = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_BASE_FRAGMENT_PROGRESS);
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 表示中のActivityList
     */
    public static ArrayList<BaseFragmentActivity> getActivityList() {
        // Returns the live static list, not a copy, and null before the first onCreate.
        return activityList;
    }

    public static void removeActivity(Activity instance) {
        // Lets code outside the lifecycle deregister an activity. activityList must already exist
        // when this is called.
        activityList.remove(instance);
    }

    /**
     * リスナーインターフェースの登録
     *
     * @param listener リスナー
     */
    public void setInterractionListener(BaseFragmentInteractionListener listener) {
        // The listener is read only by removeMessageCheck's callbacks.
        this.mListener = listener;
    }

    /**
     * メッセージ除去結果の通知
     */
    public interface BaseFragmentInteractionListener {
        void onRemoveMessageSuccess();

        void onRemoveMessageError();
    }

    /**
     * ProgressDialogを表示させます。
     *
     * @param tag 表示させたいFragmentのtag
     */
    public void showProgress(String tag) {

        // progressDialogFragment doubles as an "already requested" marker. A second call does
        // nothing until dismissProgress clears it, even if showDialogFragment declined to show the
        // first dialog.
        if (progressDialogFragment == null) {
            progressDialogFragment = new ProgressDialogFragment();
            showDialogFragment(progressDialogFragment, tag);
        }
    }

    /**
     * ProgressDialogを閉じます。
     */
    public void dismissProgress() {
        // The field is cleared even when dismiss throws, so the next showProgress can create a
        // fresh dialog.
        if (progressDialogFragment != null) {
            try {
                progressDialogFragment.dismiss();
            } catch (Exception e) {
                LogEx.d(this.getClass().getSimpleName(), "progress.dismiss() err");
            }
        }
        progressDialogFragment = null;
    }
    /**
     * SSL証明書エラーダイアログ
     * @param activity 表示元Activity
     * @param error SSLエラー
     */
    public void createSslErrorDialog(Activity activity, SslError error) {

        DialogData dialogData = new DialogData();
        dialogData.setTitle(activity.getString(R.string.ssl_error_title));
        // The message comes from Util.createErrorMessage for the given SslError. OK sets RESULT_OK
        // on the activity passed in, which may differ from this one, and does not finish it.
        dialogData.setMessage(Util.createErrorMessage(activity, error));
        dialogData.setPositiveLabel(activity.getString(R.string.OK),
                (dialog, which) -> activity.setResult(RESULT_OK));
        dialogData.setCanceled(true);
        MySOSDialogFragment newFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(newFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * プッシュ通知を受信してアラートが表示されているか判定
     * @return アラート表示してる場合はtrue 表示していない場合はfalse
     */
    private boolean checkIfGcmDialogPresent() {
        // Scans only the fragments this activity's FragmentManager holds directly, not those
        // nested inside other fragments.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof GcmDialogFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通知設定未有効時ダイアログ
     */
    protected void openSettingsBeforeDialog() {
        Bundle bundle = new Bundle();
        // The KEY_SETTING_MESSAGE flag makes onSettingMessagePositive open the app settings. The
        // fixed tag keeps the dialog from showing twice.
        bundle.putBoolean(KEY_SETTING_MESSAGE, true);
        showDialogFragment(
                SettingMessageDialogFragment.getInstance(getString(R.string.Common_NotificationSettingField),
                R.string.ResultsImageDeleteConfirmOk, R.string.ResultsImageDeleteConfirmCancel,
                0, bundle),"TAG_SETTING_MESSAGE_DIALOG");
    }

    // アプリ設定画面へ遷移する
    public void openSettings() {
        Intent intent = new Intent();
        // Opens the system details screen for this package, where notification and permission
        // settings are changed.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, FOR_APPLICATION_SETTING);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code. TeamAuthenticationActivity is explicitly excluded from
        // the consent-statement and family-select cases, and TopMenuActivity from the immigration
        // registration case.
        switch (requestCode) {
            case FOR_LICENSE:
            case FOR_PRIVACY_POLICY:
            case FOR_IMMIGRATION_PRIVACY_POLICY:
                // For the three consent screens, an OK result carrying agree_flag or disagree_flag
                // calls the matching handler. The finally block and the else branch always clear
                // one stored flag per screen: the gate for terms, or the stored MySOS or
                // immigration policy flag.
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        if (data.hasExtra("agree_flag")) {
                            if (requestCode == FOR_LICENSE) {
                                onLicenseAgreementAgree();
                            } else if (requestCode == FOR_PRIVACY_POLICY) {
                                onPolicyMySosAgreementAgree();
                            } else {
                                onImmigrationAgreementAgree();
                                // QR読み取りからの場合は在留登録画面を開く
                                if (!TextUtils.isEmpty(PreferenceUtil.getQRImmigrationId(this))) {
                                    // After immigration policy agreement, a pending immigration id
                                    // from a QR code or dynamic link goes straight on to
                                    // registration.
                                    startRegisterTeamIdImmigrationActivity(PreferenceUtil.getQRImmigrationId(this));
                                }
                            }
                        } else if (data.hasExtra("disagree_flag")) {
                            if (requestCode == FOR_LICENSE) {
                                onLicenseAgreementDecline();
                            } else if(requestCode == FOR_PRIVACY_POLICY) {
                                onPolicyMySosAgreementDecline();
                            } else {
                                onImmigrationAgreementDecline();
                            }
                        }
                    } finally {
                        if(requestCode == FOR_LICENSE) {
                            PreferenceUtil.removeConsentScreenValidFlag(this);
                        } else if(requestCode == FOR_PRIVACY_POLICY){
                            PreferenceUtil.removePolicyMySosFlag(this);
                        } else{
                            PreferenceUtil.removeImmigrationPolicyFlag(this);
                        }
                    }
                } else {
                    if (requestCode == FOR_LICENSE) {
                        PreferenceUtil.removeConsentScreenValidFlag(this);
                    } else if (requestCode == FOR_PRIVACY_POLICY) {
                        PreferenceUtil.removePolicyMySosFlag(this);
                    } else{
                        PreferenceUtil.removeImmigrationPolicyFlag(this);
                    }
                }
                break;
            // Corona account registration: an OK result opens TopMenuActivity flagged
            // accountRegistForCorona, and any other result clears the consent gate.
            case 14:
                // コロナ用アカウント登録
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, TopMenuActivity.class);
                    intent.putExtra("accountRegistForCorona", true);
                    startActivity(intent);
                } else if (resultCode == RESULT_OK && data != null) {
                    try {
                        if (data.hasExtra("agree_flag")) {
                            onLicenseAgreementAgree();
                        } else if (data.hasExtra("disagree_flag")) {
                            onLicenseAgreementDecline();
                        }
                    } finally {
                        PreferenceUtil.removeConsentScreenValidFlag(this);
                    }
                } else {
                    PreferenceUtil.removeConsentScreenValidFlag(this);
                }
                break;
            case FOR_CONSENT_STATEMENT_FROM_DL:
                if (!(this instanceof TeamAuthenticationActivity)) {
                    // The linking API runs with agreement only when the statement screen returns
                    // OK with key_consent_result true. Data must then be non-null; a decline or
                    // cancel leaves the pending service id stored.
                    if (resultCode == RESULT_OK) {
                        Bundle extras = data.getExtras();
                        if (extras != null){
                            boolean isAgree = extras.getBoolean("key_consent_result", false);
                            if (isAgree) {
                                if (!PreferenceUtil.isOutServiceConsoleFlag(BaseFragmentActivity.this)) {
                                    callHCWJointDLApi(BaseFragmentActivity.this, isAgree);
                                } else {
                                    callConsoleJointDLApi(BaseFragmentActivity.this, isAgree);
                                }
                            }
                        }
                    }
                }
                break;
            case 12:
                // 水際対策ガイダンス画面
                if (resultCode == RESULT_OK) {
                    // The guidance screen was confirmed, so registration starts with the stored QR
                    // immigration id.
                    startRegisterTeamIdImmigrationActivity(PreferenceUtil.getQRImmigrationId(this));
                }
                break;
            case FOR_FAMILY_SELECT_CONSOLE:
                if (!(this instanceof TeamAuthenticationActivity)) {
                    if (resultCode == RESULT_OK) {
                        callAgreeTextCheckDL(BaseFragmentActivity.this);
                    }
                }
                break;
            case 11:
                // 在留登録画面
                if(!(this instanceof TopMenuActivity)) {
                    // An OK result records whether registration came from settings and raises the
                    // flag that makes onResume run checkImmigrationPermissions. Camera and
                    // microphone are requested at once if the user is linked and either permission
                    // is missing.
                    if (resultCode == RESULT_OK) {
                        if(data != null) {
                            isTranFromSetting = data.getBooleanExtra("KEY_TRANSIT_FROM_SETTING", false);
                        }
                        isImmigrationAccountRegResultFlag = true;
                        //カメラ・マイクの権限リクエスト
                        if (PreferenceUtil.isImmigrationLinked(this)
                                && (!Common.checkCameraPermission(this) || !Common.checkMicPermission(this))) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                                    PERMISSION_REQUEST_CODE_BASE_VIDEO_CALL);
                        }
                    } else if (data != null) {
                        //チーム認証画面への導線
                        if (data.getBooleanExtra("KEY_FROM_IMMIGRATION_TO_TEAM_AUTH", false)) {
                            // A non-OK result may instead ask to continue to team authentication
                            // without a registration link.
                            startTeamAuthenticationActivityNoRegisterLink();
                        }
                    }
                }
        }
    }

    private void checkImmigrationPermissions() {
        // Advances one step per call, in order: a location disclosure dialog, then a direct
        // fine-location request, then the companion or completion dialog. It returns early on the
        // top menu or while the disclosure dialog is showing.
        if(this instanceof TopMenuActivity){
            return;
        }
        if (disclosureDialog != null && disclosureDialog.getDialog() != null
                && disclosureDialog.getDialog().isShowing()) {
            return;
        }
        if (PreferenceUtil.isImmigrationLinked(this)) {

            // The disclosure step runs once, and only after the permissions agreement dialog has
            // been shown and coarse location is missing. Its OK triggers the actual request.
            if (!locationPermissionCheck
                    && PreferenceUtil.getPermissionsAgreementFlag(this)
                    && (!Common.checkCoarseLocationPermission(this))) {
                //位置情報権限リクエスト
                String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
                openProminentDisclosureDialog(permission, PERMISSION_REQUEST_CODE_BASE_LOCATION);
                locationPermissionCheck = true;
            } else if (!preciseLocationPermissionCheck
                    && (!Common.checkFineLocationPermission(this))) {
                // Both location steps request ACCESS_FINE_LOCATION; this second one skips the
                // disclosure and runs once when precise location is still missing.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSION_REQUEST_CODE_BASE_LOCATION);
                preciseLocationPermissionCheck = true;
            }
            //位置情報の権限を付与したら次へ進む
            else {
                // The companion question is asked only if it has not been answered; otherwise,
                // with no stored end day, the completion dialog is shown. Each branch clears the
                // result flag, and if neither applies the flag stays set and the check repeats on
                // the next resume.
                if (!isTranFromSetting) {
                    if (isImmigrationAccountRegResultFlag && !PreferenceUtil.isImmigrationAfmChecked(this)) {
                        //同行者確認ダイアログ表示
                        companionFlag = false;
                        // Answering yes leads to a second dialog through immigrationShowDialog.
                        // Answering no stores the answer and shows the completion dialog.
                        showImmigrationAfmDialog(getString(R.string.Companion_Confirm_Text_01),
                                getString(R.string.Common_NO), immigrationDialogListener_NO,
                                getString(R.string.Common_YES), immigrationShowDialog,
                                TAG_COMPANION_CONFIRM_DIALOG);
                        isImmigrationAccountRegResultFlag = false;
                    } else if (isImmigrationAccountRegResultFlag && TextUtils.isEmpty(PreferenceUtil.getImmigrationEndDay(this))) {
                        showImmigrationAccountRegCompDialog();
                        isImmigrationAccountRegResultFlag = false;
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null) {
            // Family takeover notice: skipped when the last opened activity is already the family
            // transfer or family registration screen. Otherwise it is shown as a non-cancelable
            // message dialog.
            if (intent.hasExtra("familyUserTakeoverFlg")
                    && Objects.requireNonNull(intent.getExtras()).getBoolean("familyUserTakeoverFlg", false)) {
                Activity activity = MySosLifecycleHandler.getLastOpenActivity();
                if (activity != null && (activity instanceof FamilyDataTransferActivity
                        || activity instanceof FamilyUserRegistActivity)) {
                    return;
                }
                DialogData dialogData = new DialogData();
                dialogData.setMessage(intent.getStringExtra("message"));
                dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
                dialogData.setCanceled(false);
                MySOSDialogFragment newFragment = MySOSDialogFragment.newInstance(dialogData);
                newFragment.setCancelable(false);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(newFragment, null);
                ft.commitAllowingStateLoss();
            }

            // Notification redirects are routed except on the push dialog and startup screens. The
            // redirect flag is set first so the ON_STOP and ON_START observers skip the passcode
            // until onResume clears it.
            if(intent.hasExtra("subtype") && !(this instanceof GcmDialogActivity) &&
                    !(this instanceof MainActivity)){

                PreferenceUtil.setRedirectFlag(this, true);

                boolean redirectFromNotificationDialog = intent.getBooleanExtra("KEY_REDIRECT_FROM_NOTIFICATION_DIALOG", false);

                // Subtype mapping: 0 and 10 open the receive history; 1, 7 and 9 open
                // MyKarteActivity with the subtype; 2 opens travel insurance; 3 and 6 open body
                // temperature entry; 5 opens health condition; 8 opens medical examination. Any
                // other value starts nothing, but the redirect flag stays set and the sound
                // service is still stopped.
                if("0".equals(intent.getStringExtra("subtype")) ||
                        "10".equals(intent.getStringExtra("subtype"))){
                    execReceiveHistoryActivity(intent);

                } else if("1".equals(intent.getStringExtra("subtype")) ||
                        "7".equals(intent.getStringExtra("subtype")) ||
                        "9".equals(intent.getStringExtra("subtype"))){
                    execMyKarteActivity(intent.getStringExtra("subtype"),
                            intent.getLongExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", 0),
                            redirectFromNotificationDialog);

                } else if("2".equals(intent.getStringExtra("subtype"))){
                    execTravelInsuranceActivity(redirectFromNotificationDialog);

                } else if("3".equals(intent.getStringExtra("subtype"))){
                    execMyKarteToSetBodyTempManActivity(redirectFromNotificationDialog);

                } else if("5".equals(intent.getStringExtra("subtype"))){
                    startHealthConditionWebActivity();

                } else if("6".equals(intent.getStringExtra("subtype"))){
                    execMyKarteToSetBodyTempManActivity(redirectFromNotificationDialog);

                } else if("8".equals(intent.getStringExtra("subtype"))){
                    execMedicalExaminationActivity(intent.getLongExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", 0),
                            redirectFromNotificationDialog);
                }

                stopSoundService();
            }
        }
    }

    public void stopSoundService(){
        // Stops the service whose intent FcmService keeps, then clears that intent so a second
        // call does nothing. Failures are only logged.
        try {
            if(FcmService.serviceIntent != null){
                stopService(FcmService.serviceIntent);
                FcmService.serviceIntent = null;
            }
        } catch (Exception e) {
            LogEx.d(this.getClass().getSimpleName(), Log.getStackTraceString(e));
        }
    }

    public void execMyKarteActivity(String subtype, long receiveListMsgId, boolean isRedirectFromNotificationDialog){
        // The receive history row is updated with value 0 before opening. A missing id extra
        // arrives here as 0 and is passed on unchanged.
        getMySosDb().updateReceiveHistoryAlreadyFlg(receiveListMsgId,0);
        Intent mykarteIntent = new Intent(this, MyKarteActivity.class);
        mykarteIntent.putExtra("subtype", subtype);

        if(isRedirectFromNotificationDialog){
            mykarteIntent.putExtra("KEY_REDIRECT_FROM_NOTIFICATION_DIALOG", true);
        }
        startActivity(mykarteIntent);
    }

    public void execTravelInsuranceActivity(boolean isRedirectFromNotificationDialog){
        Intent travelInsuranceIntent = new Intent(this, TravelInsuranceActivity.class);
        if(isRedirectFromNotificationDialog){
            travelInsuranceIntent.putExtra("KEY_REDIRECT_FROM_NOTIFICATION_DIALOG", true);
        }
        startActivity(travelInsuranceIntent);
    }

    public void execMyKarteToSetBodyTempManActivity(boolean isRedirectFromNotificationDialog){
        // Corona-linked users go to the web symptom list instead, with the redirect flag cleared
        // first. Others open MyKarteActivity flagged to jump to body temperature entry.
        if(PreferenceUtil.isCoronaLinked(this)){
            // コロナ連携済みの場合はWebページ（症状一覧）へ
            PreferenceUtil.setRedirectFlag(this, false);
            execCoronaWebViewActivity();
        }else {
            Intent mykarteIntent = new Intent(this, MyKarteActivity.class);
            if (isRedirectFromNotificationDialog) {
                mykarteIntent.putExtra("KEY_REDIRECT_FROM_NOTIFICATION_DIALOG", true);
            }
            mykarteIntent.putExtra("KEY_REDIRECT_FROM_ALARM_OR_REMINDER_TO_SETBODYTEMP", true);
            startActivity(mykarteIntent);
        }
    }

    protected void execReceiveHistoryActivity(Intent intent) {
        long receiveListMsgId = intent.getLongExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", 0);
        // A missing or zero message id opens nothing.
        if (receiveListMsgId == 0) {
            return;
        }
        Intent receiveHistoryIntent = new Intent(this, ReceiveHistoryActivity.class);
        receiveHistoryIntent.putExtra("message",intent.getStringExtra("message"));
        receiveHistoryIntent.putExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", receiveListMsgId);
        receiveHistoryIntent.putExtra("INTENT_KEY_HTML", intent.getStringExtra("INTENT_KEY_HTML"));
        startActivity(receiveHistoryIntent);
    }

    public void execMedicalExaminationActivity(long receiveListMsgId, boolean isRedirectFromNotificationDialog) {
        getMySosDb().updateReceiveHistoryAlreadyFlg(receiveListMsgId, 0);
        Intent intent = new Intent(this, MedicalExaminationActivity.class);
        if(isRedirectFromNotificationDialog){
            intent.putExtra("KEY_REDIRECT_FROM_NOTIFICATION_DIALOG", true);
        }
        startActivity(intent);
    }

    /**
     * 在留登録画面に遷移
     */
    protected void startRegisterTeamIdImmigrationActivity(String immigrationId) {
        // The result returns as request 11, which onActivityResult turns into the permission and
        // companion steps.
        Intent intent = new Intent(getApplicationContext(), RegisterTeamIdImmigrationActivity.class);
        intent.putExtra("CALL_FROM_IMMIGRATION_ID_DYNAMIC_LINK", immigrationId);
        intent.putExtra("COMPANION_FLAG", companionFlag);
        startActivityForResult(intent, 11);
        // companionFlag is passed to the intent and then reset, so a yes from the companion dialog
        // applies to this one launch only.
        companionFlag = false;
    }

    /**
     * 水際対策ガイダンス画面に遷移
     */
    protected void startImmigrationGuidanceActivity(){
        Intent intent = new Intent(getApplicationContext(), ImmigrationGuidanceActivity.class);
        // The result returns as request 12, and an OK result starts immigration registration.
        startActivityForResult(intent, 12);
    }

    /**
     * 健康状態入力画面に遷移
     */
    protected void startHealthConditionWebActivity(){
        Intent intent = new Intent(this, HealthConditionWebActivity.class);
        startActivity(intent);
    }

    /**
     * window.openからdeeplinkの時に開く
     */
    protected void openWebPageActivity(Context context){
        // Reads the URL and title from the stored scheme's query parameters. The stored scheme is
        // removed before starting, so each window.open link opens only once.
        Uri uriData = Uri.parse(PreferenceUtil.getWindowOpenScheme(this));
        if (uriData == null) {
            return;
        }
        String uri = uriData.getQueryParameter("url");
        String title = uriData.getQueryParameter("title");
        PreferenceUtil.removeWindowOpenScheme(this);

        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("KEY_URI", uri);
        intent.putExtra("KEY_TITLE", title);
        // The access token extra is true only for URLs with the same origin as base_uri.
        intent.putExtra("KEY_ACCESS_TOKEN", isBaseUriOrigin(uri));
        startActivity(intent);
    }

    /**
     * URLがアプリのベースURLと同一のスキーム・ホスト・ポートか判定する
     *
     * @param url 判定するURL
     * @return 同一の場合はtrue
     */
    private boolean isBaseUriOrigin(String url) {
        // Scheme and host compare case-insensitively, and ports exactly. Uri.getPort returns -1
        // when no port is written, so an explicit default port such as 443 on only one side counts
        // as different. Empty input gives false.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(getString(R.string.base_uri));
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * アラーム開始
     *
     * @param alarmId アラームID
     */
    public void startAlarm(int alarmId) {
        LogEx.d(getClass().getSimpleName(), "startAlarm: alarmId=" + alarmId);
        Intent startIntent = new Intent(this, AlarmService.class);
        startIntent.putExtra("alarm_start", 1);
        startIntent.putExtra("alarm_index", alarmId);
        // On Android 8 and later the command goes to a foreground service with request_code 1;
        // earlier versions use startService. The alarm_start and alarm_index extras tell
        // AlarmService which alarm to start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startIntent.putExtra("request_code", 1);
            startForegroundService(startIntent);
        } else {
            startService(startIntent);
        }
    }

    /**
     * アラームの停止
     */
    public void stopAlarm(int alarmId) {
        LogEx.d(getClass().getSimpleName(), "stopAlarm: alarmId=" + alarmId);
        Intent stopIntent = new Intent(this, AlarmService.class);
        stopIntent.putExtra("alarm_stop", 1);
        stopIntent.putExtra("alarm_index", alarmId);
        // The stop is also sent as a start command, carrying alarm_stop, along the same
        // foreground-service path as startAlarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopIntent.putExtra("request_code", 1);
            startForegroundService(stopIntent);
        } else {
            startService(stopIntent);
        }
    }

    /**
     * 在留登録完了ダイアログ表示
     *
     */
    protected void showImmigrationAccountRegCompDialog(){
        // 登録完了ダイアログ表示
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.RegistrationComplete));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment newFragment = MySOSDialogFragment.newInstance(dialogData);
        newFragment.setCancelable(false);
        // The completion is recorded only when the dialog is dismissed, not when it is shown.
        newFragment.setDismissListener(dialog -> {
            PreferenceUtil.setImmigrationRegComplete(this, true);
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(newFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * 初回にプッシュ通知の権限確認を行う
     */
    protected void showPermissionsAgreementDialog() {
        // The flag is set right after the dialog is added, not when OK is tapped, so the dialog
        // appears at most once. The same flag also gates the location disclosure step in
        // checkImmigrationPermissions.
        if (!PreferenceUtil.getPermissionsAgreementFlag(this)){
            DialogData dialogData = new DialogData();
            // 13以上の場合は文言変更
            dialogData.setMessage(Build.VERSION.SDK_INT >= 33 ?
                    getString(R.string.VideoCall_Confirm_Text_01,
                    getString(R.string.VideoCall_Confirm_Text_Notification)) :
                    getString(R.string.VideoCall_Confirm_Text_01, ""));
            // OK
            dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
                // On API 33 and above the text mentions notifications and OK requests
                // POST_NOTIFICATIONS. Below 33, OK only closes the dialog.
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, PERMISSION_REQUEST_CODE_POST_NOTIFICATION);
                }
            });
            dialogData.setCanceled(false);
            MySOSDialogFragment newFragment = MySOSDialogFragment.newInstance(dialogData);
            newFragment.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(newFragment, null);
            ft.commitAllowingStateLoss();
            // 表示したら確認済みとする
            PreferenceUtil.setPermissionsAgreementFlag(this, true);
        }
    }

    /** 同行者ダイアログリスナー(NO) */
    protected DialogInterface.OnClickListener immigrationDialogListener_NO = (dialog, which) -> {
        // Stores the companion answer so the question is not asked again, then shows the
        // completion dialog.
        PreferenceUtil.setImmigrationAfmFlag(this, true);
        //在留登録完了ダイアログ表示
        showImmigrationAccountRegCompDialog();
    };

    /** 同行者ダイアログリスナー(YES) */
    protected DialogInterface.OnClickListener immigrationDialogListener_YES = (dialog, which) -> {
        // Reopens registration with companionFlag true, which
        // startRegisterTeamIdImmigrationActivity passes on and then resets.
        companionFlag = true;
        startRegisterTeamIdImmigrationActivity(PreferenceUtil.getQRImmigrationId(this));
    };

    protected DialogInterface.OnClickListener immigrationShowDialog = (dialog, which) -> {
        // Second step after a yes to the first question. The yes and no positions are swapped
        // compared with the first dialog, where no is the positive button.
        showImmigrationAfmDialog(getString(R.string.Companion_Confirm_Text_02),
                getString(R.string.Common_YES), immigrationDialogListener_YES,
                getString(R.string.Common_NO), immigrationDialogListener_NO,
                TAG_COMPANION_REGISTRATION_DIALOG);
    };

    protected void showImmigrationAfmDialog(String message,
                                            String positiveLabel, DialogInterface.OnClickListener positiveListener,
                                            String negativeLabel, DialogInterface.OnClickListener negativeListener,
                                            String tag) {
        // 同行者ダイアログ
        DialogData dialogData = new DialogData();
        String text = getString(R.string.Companion_Confirm_Text);
        // The title depends on the tag: the registration dialog tag gets its own title, and any
        // other tag gets the confirmation title.
        dialogData.setTitle(TAG_COMPANION_REGISTRATION_DIALOG.equals(tag) ? getString(R.string.Companion_Registration_Title_Text) : text);
        dialogData.setMessage(message);
        dialogData.setPositiveLabel(positiveLabel, positiveListener);
        dialogData.setNegativeLabel(negativeLabel, negativeListener);
        dialogData.setCanceled(false);
        MySOSDialogFragment newFragment = MySOSDialogFragment.newInstance(dialogData);
        newFragment.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(newFragment, null);
        ft.commitAllowingStateLoss();

    }

    /**
     * CoronaWebViewActivity 遷移
     */
    public void execCoronaWebViewActivity(){
        Intent intent = new Intent(this, CoronaWebActivity.class);
        intent.putExtra("key_corona", true);
        // The URL is base_uri with the symptom list path appended, so base_uri must end with a
        // slash.
        intent.putExtra("key_intent_web_url", getString(R.string.base_uri) + "cov19/symptom_list.aspx");
        startActivity(intent);
    }

    /**
     * 位置情報設定が必要な場合に表示するダイアログ
     */
    protected void showLocationReqDialog(String message) {
        // Does nothing while the previous location dialog is still showing. Otherwise it builds a
        // new one and keeps it in locationReqDialog for this same check next time.
        if (!(locationReqDialog != null && locationReqDialog.getDialog() != null
                && locationReqDialog.getDialog().isShowing())){
            DialogData dialogData = new DialogData();
            String btnName1;
            String btnName2;
            if (DIALOG_TYPE_LOCATION_REQUIRED.equals(message)) {
                // 位置情報の設定
                dialogData.setTitle(getString(R.string.SettingTitle_Location));
                dialogData.setMessage(getString(R.string.LocationNotice));
                // 「設定」
                btnName1 = getResources().getString(R.string.Common_Set);
                //　「設定しない」
                btnName2 = getResources().getString(R.string.Common_Notset);
            } else {
                // 正確な位置情報を利用しますか
                dialogData.setTitle(getString(R.string.changeAccurateLocationAlertTitle));
                dialogData.setMessage(getString(R.string.changeAccurateLocationAlertMessage_setting));
                // 「変更する」
                btnName1 = getResources().getString(R.string.Perform_Change);
                // 「変更しない」
                btnName2 = getResources().getString(R.string.Perform_NotChange);
            }
            // The positive button opens the app settings; the negative button only closes the
            // dialog.
            dialogData.setPositiveLabel(btnName1, (dialog, which) -> openSettings());
            dialogData.setNegativeLabel(btnName2, null);
            dialogData.setCanceled(false);
            locationReqDialog = MySOSDialogFragment.newInstance(dialogData);
            locationReqDialog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(locationReqDialog, null);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * プライミングダイアログの表示(位置情報権限用)
     *
     * @param permission 権限
     * @param requestCode リクエストコード
     */
    protected void openProminentDisclosureDialog(String[] permission, int requestCode) {
        if (disclosureDialog != null && disclosureDialog.getDialog() != null
                && disclosureDialog.getDialog().isShowing()) {
            return;
        }
        DialogData dialogData = new DialogData();
        // The wording depends on immigration linkage. The permission request happens only when OK
        // is tapped, so closing the dialog any other way skips it.
        if (PreferenceUtil.isImmigrationLinked(this)) {
            // 在留連携済みの場合の文言(位置情報権限)
            dialogData.setMessage(getString(R.string.LocationAlert_Whereabouts));
        } else {
            // 通常の文言(位置情報権限)
            dialogData.setMessage(getString(R.string.CommonLocationProminentDisclosure));
        }
        // 「OK」
        dialogData.setPositiveLabel(getString(R.string.OK), (dialog, which) ->
                requestPermissions(permission, requestCode));
        dialogData.setCanceled(true);
        disclosureDialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(disclosureDialog, null);
        ft.commitAllowingStateLoss();
    }


    /**
     * ファストトラック利用の有無を選択する
     */
    protected void showUseFastTrackDialog() {
        // Does nothing while the previous fast-track dialog is still showing.
        if (fastTrackDialog != null && fastTrackDialog.getDialog() != null
                && fastTrackDialog.getDialog().isShowing()) {
            return;
        }
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.UsingFastTrack_Message));
        // 「はい」
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_YES),
                (dialog, which) -> callSetImmigrationFastTrack(this, "1"));
        // 「いいえ」
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_NO),
                (dialog, which) -> callSetImmigrationFastTrack(this, "0"));
        dialogData.setCanceled(false);
        fastTrackDialog  = MySOSDialogFragment.newInstance(dialogData);
        fastTrackDialog.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(fastTrackDialog, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * ファストトラックの利用有無保存
     * @param context コンテキスト
     * @param fastTrack "1":利用する "0":利用しない
     */
    protected void callSetImmigrationFastTrack(Context context, String fastTrack) {
        WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                try {
                    // After the server accepts the choice, a fresh ERFS token is requested. Only
                    // on its success is the local review status adjusted and the completion dialog
                    // shown.
                    if (webApi.CheckStatus(json)) {
                        // ERFS
                        Common.ERFS_CALL_TYPE type = Common.isFastTrackAllPass(BaseFragmentActivity.this) ?
                                Common.ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED :
                                Common.ERFS_CALL_TYPE.PASSENGER_SUMMARY;
                        Common.callErfsAccessToken(context, type, new Common.ErfsResponse() {
                            @Override
                            public void responseSuccess() {
                                // Choosing fast track with no status stored sets it to "0";
                                // declining with a status stored removes it. Example: "1" with
                                // nothing stored sets "0" and redraws, while "1" with a status
                                // already stored changes nothing. A redraw happens only when the
                                // context is TopMenuActivity or SettingActivity.
                                if ("1".equals(fastTrack)
                                        && TextUtils.isEmpty(PreferenceUtil.getImmigrationReviewStatus(context))) {
                                    // 未審査にする
                                    PreferenceUtil.setImmigrationReviewStatus(context, "0");
                                    if (context instanceof TopMenuActivity) {
                                        // 再描画
                                        ((TopMenuActivity) context).setupLayoutForImmigrationMode();
                                        ((TopMenuActivity) context).adjustLayout();
                                    } else if (context instanceof SettingActivity) {
                                        // 再描画
                                        ((SettingActivity) context).Setup();
                                        ((SettingActivity) context).adjustLayout();
                                    }
                                } else if ("0".equals(fastTrack)
                                        && !TextUtils.isEmpty(PreferenceUtil.getImmigrationReviewStatus(context))) {
                                    // 未申請状態にする
                                    PreferenceUtil.removeImmigrationReviewStatus(context);
                                    if (context instanceof TopMenuActivity) {
                                        // 再描画
                                        ((TopMenuActivity) context).setupLayoutForImmigrationMode();
                                        ((TopMenuActivity) context).adjustLayout();
                                    } else if (context instanceof SettingActivity) {
                                        // 再描画
                                        ((SettingActivity) context).Setup();
                                        ((SettingActivity) context).adjustLayout();
                                    }
                                }
                                // The completion dialog follows any ERFS success, whether or not
                                // the status changed.
                                showImmigrationAccountRegCompDialog();
                            }

                            @Override
                            public void responseError() {

                            }
                        });
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject json) {
            }

            @Override
            public void onError(WebAPI.WebAPIs api,ErrorResponse response) {
            }
        };

        // After a token refresh, the refresh listener resends the same fast-track choice.
        webApi.refreshTokenListener = code -> webApi.setImmigrationFastTrack(fastTrack);

        webApi.setImmigrationFastTrack(fastTrack);
    }

    /**
     * サイトメンテナンス中ではないか確認する。
     */
    public boolean isMaintenance(JSONObject json) {
        // True only when status.code is ERR00004. A null json, missing keys or a parse failure
        // give false.
        if (json == null) {
            return false;
        }
        if (!json.has("status")) {
            return false;
        }

        try {
            JSONObject jsonStatus = json.getJSONObject("status");
            if (!jsonStatus.has("code")) {
                return false;
            }
            String errCode = jsonStatus.getString("code");

            if ("ERR00004".equals(errCode)) {
                return true;
            }
        } catch (JSONException e){
            LogEx.d("MySOS", Log.getStackTraceString(e));
            return false;
        }
        return false;
    }

    /**
     * 在留登録を開始する
     * @param immigrationId 在留ID
     */
    private void startRegisterImmigration(String immigrationId) {
        // Empty ids are ignored. The id is stored first so that the guidance and policy results
        // can pick it up later, and the registration status and the companion answer are reset.
        if (!TextUtils.isEmpty(immigrationId)) {
            //チーム連携済かチェック
            if (Common.isAlreadyRegisteredUser(this)) {
                PreferenceUtil.setAlreadyRegistered(this, true);
            }
            PreferenceUtil.setQRImmigrationId(getApplicationContext(),immigrationId);
            PreferenceUtil.setRegistrationStatus(this, false);
            PreferenceUtil.removeImmigrationAfmFlag(this);

            // In registrant mode the lock screen service is stopped and the lock disabled before
            // registration.
            if (Common.isRegistrantMode(this)) {
                disableLockScreen();
            }
            // 呼び出しActivityチェック
            if (!(this instanceof MainActivity) &&
                    !(this instanceof CountrySelectActivity)) {
                // Steps in order: notification channel enabled, guidance seen, immigration policy
                // agreed, then registration. The first missing step is opened, and the guidance
                // and policy results continue the chain in onActivityResult.
                String channelId = getString(R.string.notification_message_channel_id);
                if (!Common.areNotificationsEnabled(getApplicationContext(), channelId)) {
                    PreferenceUtil.setQRImmigrationId(getApplicationContext(), immigrationId);
                    openSettingsBeforeDialog();
                } else {
                    if(!PreferenceUtil.getImmigrationGuidanceChecked(getApplicationContext())) {
                        startImmigrationGuidanceActivity();
                    } else if(PreferenceUtil.isImmigrationPolicyConsentFlag(this)) {
                        startRegisterTeamIdImmigrationActivity(immigrationId);
                    } else {
                        startImmigrationPrivacyPolicy();
                    }
                }
            }
        }
    }

    /**
     * パスポート情報が既に登録されているかチェックを行う。
     *
     * @param immigrationId 在留ID
     */
    protected void checkPassportERFSAlreadyRegistered(final String immigrationId) {
        // Linked users are checked against ERFS first, and only when online; offline shows the
        // server error and stops. If the requirements are already confirmed, the pending id is
        // cleared and a notice shown instead of registering.
        if (PreferenceUtil.isImmigrationLinked(this)) {
            if (checkConnected()) {
                // 在留連携済の場合
                // ERFS
                Common.callErfsAccessToken(this, Common.ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED_CHECK, new Common.ErfsResponse() {
                    @Override
                    public void responseSuccess() {
                        if (PreferenceUtil.isRequirementsConfirmedFlag(BaseFragmentActivity.this)) {
                            PreferenceUtil.setQRImmigrationId(BaseFragmentActivity.this, "");
                            // 登録済みメッセージを表示して終わる
                            showPassportInfoERFSAlreadyRegisteredDialog();
                        } else {
                            startRegisterImmigration(immigrationId);
                        }
                    }

                    @Override
                    public void responseError() {
                        // BadTokenException is caught because the callback may arrive after this
                        // activity's window is gone.
                        try {
                            showServerErrorDialog();
                        } catch (WindowManager.BadTokenException e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                    }
                });
            }
        } else {
            // 未連携の場合
            startRegisterImmigration(immigrationId);
        }
    }

    /**
     * 接続状態を確認する
     *
     * @return true-接続可能
     */
    private boolean checkConnected() {
        boolean checkResult = true;
        // Shows the server error dialog itself when offline, so callers only need to stop.
        if (!Util.isConnected(this)) {
            // 未接続の場合はエラーを表示する
            showServerErrorDialog();
            checkResult = false;
        }
        return checkResult;
    }

    /**
     * サーバーとの通信エラー時に表示する
     */
    protected void showServerErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Joins the server error and retry texts with a newline, in a non-cancelable dialog with a
        // single OK.
        String message = new StringBuilder(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysRetry)).toString();
        builder.setMessage(message);
        builder.setPositiveButton(R.string.OK, null);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 「パスポート情報が既に登録されている」を表示する。
     */
    private void showPassportInfoERFSAlreadyRegisteredDialog() {
        String message = Common.getString(R.string.PassportInfoAlreadyRegistered,this);
        // Uses TAG_CONFIRM_DIALOG, so it is not shown while another confirm dialog holds that tag.
        ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(message,
                R.string.OK, -1, 0, new Bundle());
        fragment.setCancelableForce(true);
        showDialogFragment(fragment, "TAG_CONFIRM_DIALOG");
    }

    /**
     * 全Activityを終了する
     */
    public static void finishAllActivitiesAndRemoveTask() {
        // Finishes every registered activity and removes its task. An exception from one entry is
        // ignored so the rest are still finished, and activityList must have been created by an
        // onCreate first.
        for (int i = 0; i < activityList.size(); i++) {
            try {
                activityList.get(i).finishAndRemoveTask();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * チーム認証画面に遷移する
     */
    protected void startTeamAuthenticationActivityNoRegisterLink() {
        // Passes an empty CALL_LOGIN_WEB_ACCOUNT extra. The result comes back as
        // FOR_TEAM_AUTHENTICATION, which onActivityResult does not handle here.
        Intent intent = new Intent(this, TeamAuthenticationActivity.class);
        intent.putExtra("CALL_LOGIN_WEB_ACCOUNT", "");
        startActivityForResult(intent, FOR_TEAM_AUTHENTICATION);
    }

    /**
     * These dialog and API callbacks are left empty here; a subclass must override one to react to
     * it.
     */
    @Override
    public void onCancel(Bundle data) {
    }

    @Override
    public void onInformationPositive(Bundle data) {
    }

    @Override
    public void onPositive(Bundle data) {
    }
    @Override
    public void onNegative(Bundle data) {
    }


    @Override
    public void responseSuccess() {
    }

    @Override
    public void responseBlockUser() {

    }

    /**
     * 同意更新成功
     */
    @Override
    public void setTermsAgreeApiSuccessful() {
        // The stored and in-memory terms flags are cleared, then execConsentScreen goes on to the
        // privacy policies. The consent gate is cleared by onActivityResult's finally block once
        // the request has been started.
        PreferenceUtil.removeTermsFlag(this);
        termsFlag = "0";
        execConsentScreen();
    }

    /**
     * Failures leave termsFlag at "1", so the terms screen opens again the next time
     * execConsentScreen runs.
     */
    @Override
    public void setTermsAgreeApiError(ErrorResponse response) {

    }

    @Override
    public void setTermsAgreeApiCancel(JSONObject json) {

    }

    @Override
    public void setTermsAgreeApiResponseError(JSONObject json) {

    }

    @Override
    public void onSettingMessagePositive(Bundle data) {
        // Only dialogs whose bundle carries KEY_SETTING_MESSAGE open the app settings.
        if (data != null && data.getBoolean(KEY_SETTING_MESSAGE)){
            openSettings();
        }
    }
    @Override
    public void onSettingMessageNegative(Bundle data) {
    }

    @Override
    public void onSettingMessageCancel(Bundle data) {
    }

    protected void disableLockScreen() {
        // Stops ScreenStateService and writes the lock settings to the pref_setting file: lock
        // disabled and KEY_LOCK_METHOD set to "2". apply writes to disk in the background, while
        // readers in this process see the new values at once.
        stopService(new Intent(this, ScreenStateService.class));
        SharedPreferences.Editor editor = getSharedPreferences(
                "pref_setting", MODE_PRIVATE)
                .edit();
        editor.putBoolean("is_lockEnable", false);
        editor.putString("KEY_LOCK_METHOD", "2");
        editor.apply();
    }
}
