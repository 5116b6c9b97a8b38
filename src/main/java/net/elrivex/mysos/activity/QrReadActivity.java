/*
 * Runs the QR scanning screen and the registration flows that a scanned code starts. The barcode
 * view decodes continuously, pauses on the first hit, and checkQrCode sorts the text into one kind
 * of code: blood test, Join image, clinic, SHG, HCW, dynamic link, family share or independent
 * account. Each kind then moves through a chain: a connectivity check, an optional QR check API,
 * an agreement-text check, then a consent screen or a confirm dialog, then a registration API,
 * then a result dialog. Dialog callbacks choose the next step from Bundle keys, and
 * onActivityResult chooses it from request codes. Most end points call startBarcodeView to scan
 * again. Fields such as qrCodeType, registeredInTeam, qrCodeString and mAgreeFlg carry state
 * between steps, and preference values carry dynamic-link state across other screens.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.barcode.ServiceType;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.APIResultDialogFragment;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.AgreeTextCheckApi;
import net.elrivex.mysos.network.api.AgreeTextCheckDLApi;
import net.elrivex.mysos.network.api.ClinicRegisterApi;
import net.elrivex.mysos.network.api.ConsoleJointDLApi;
import net.elrivex.mysos.network.api.FamilyShareApi;
import net.elrivex.mysos.network.api.HCWJointApi;
import net.elrivex.mysos.network.api.HCWJointDLApi;
import net.elrivex.mysos.network.api.HCWJointTeamApi;
import net.elrivex.mysos.network.api.QrCheckApi;
import net.elrivex.mysos.network.api.SHGJointApi;
import net.elrivex.mysos.network.api.SendSMSApi;
import net.elrivex.mysos.network.api.SetRaldeNexQRApi;
import net.elrivex.mysos.network.api.SetBraraDorApi;
import net.elrivex.mysos.network.data.ClinicRegisterData;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.SetBraraDorData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.ConnectServiceDataItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements one callback interface for each web API it starts, so every request reports back
 * here. Each API object is kept in a field so that its error callback can reach the same
 * instance's webApi to set up and show the error display.
 */
public class QrReadActivity extends BarcodeControllerActivity implements ConfirmDialogFragment.ConfirmDialogFragmentCallback
        , APIResultDialogFragment.APIResultDialogFragmentCallback, QrCheckApi.QrCheckApiCallback
        , ClinicRegisterApi.ClinicRegisterApiCallback, SHGJointApi.SHGJointApiCallback
        , HCWJointApi.HCWJointApiCallback, HCWJointTeamApi.HCWJointTeamApiCallback
        , SendSMSApi.SendSMSApiCallback, AgreeTextCheckApi.AgreeTextCheckApiCallback
        , SetBraraDorApi.SetBraraDorCallback, AgreeTextCheckDLApi.AgreeTextCheckDLApiCallback
        , HCWJointDLApi.HCWJointDLApiCallback, FamilyShareApi.FamilyShareCallback
        , ConsoleJointDLApi.ConsoleJointDLApiCallback, SetRaldeNexQRApi.SetRaldeNexQRApiCallback {

    private static final String TAG = QrReadActivity.class.getSimpleName();

    private static final String TAG_CONFIRM_DIALOG = "TAG_CONFIRM_DIALOG";
    /**
     * Each KEY_QR_* and KEY_* constant is put as a boolean into a ConfirmDialogFragment's args
     * Bundle. onPositive, onNegative and onCancel test containsKey in a fixed order to tell which
     * dialog answered, so every key must stay distinct and each dialog should carry only one of
     * them.
     */
    private static final String KEY_VALIDATION_ERROR = "KEY_VALIDATION_ERROR";
    private static final String KEY_REGISTER_SUCCESS = "KEY_REGISTER_SUCCESS";
    static final String KEY_QR_CLINIC = "KEY_QR_CLINIC";
    static final String KEY_QR_SHG_JOINT = "KEY_QR_SHG_JOINT";
    static final String KEY_QR_HCW_JOINT = "KEY_QR_HCW_JOINT";
    static final String KEY_QR_HCW_JOINT_TEAM = "KEY_QR_HCW_JOINT_TEAM";
    static final String KEY_QR_PRIMARY_CARE_DOCTOR = "KEY_QR_PRIMARY_CARE_DOCTOR";
    static final String KEY_QR_FAMILY_USER_INDEPENDENT = "KEY_QR_FAMILY_USER_INDEPENDENT";

    /**
     * Name of the query parameter that holds the inner link when a resolved deep link is itself a
     * dynamic link; getDynamicLinkFromQR unwraps it once.
     */
    protected static final String QUERY_PARAMETER_LINK = "link";
    /**
     * The value of ClinicRegisterData.primaryFlg that makes clinicRegisterApiSuccessful offer to
     * set the clinic as BraraDor before the success dialog.
     */
    private static final String PRIMARY_YES = "1";


    /**
     * Request codes for requestPermissions. The mic request after immigration registration passes
     * the literal 4, which equals this constant, so a denial there sets mMicRequired.
     */
    private static final int PERMISSION_REQUEST_CODE_VIDEO_CALL = 4;
    protected static final int PERMISSION_REQUEST_CODE_LOCATION = 5;

    //バーコードview
    private CompoundBarcodeView mBarcodeView;
    /**
     * True from a decode until startBarcodeView runs. onResume resumes the camera only while it is
     * false, so coming back from a sub-screen in the middle of a flow does not restart scanning
     * under it.
     */
    boolean isBarcodeResult = false;

    /**
     * Selects the branch in execApis, getAgreeTextTargetCode, agreeTextCheckApiSuccessful and
     * startSelectUserActivity. checkQrCode overwrites it for clinic, SHG and HCW codes.
     */
    private String qrCodeType = ServiceType.CLINIC_REGISTRATION.getServiceType();
    private String qrCodeString;
    /**
     * Built in clinicRegisterApiSuccessful when the clinic is flagged primary, and sent by
     * execSetBraraDorApi only after the user confirms the KEY_QR_PRIMARY_CARE_DOCTOR dialog.
     */
    private SetBraraDorData setBraraDorData;
    /**
     * Chooses between qrCodeTeamModel (true) and qrCodeModel (false) for HCW codes: which check
     * code, office code, registration API and user-select request code are used.
     */
    private boolean registeredInTeam = false;

    /**
     * Consent result from the consent web screen. It is forwarded to SMSVerificationActivity as
     * KEY_AGREE_FLG, so it must be set before execSendSMSApi when consent came first.
     */
    private boolean mAgreeFlg = false;

    public static final String KEY_QR_READ = "KEY_QR_READ";

    /**
     * Set when immigration account registration returns RESULT_OK. showAllSortsImigrationDialog
     * reads it once to choose the companion-confirm or completion dialog, then clears it.
     */
    protected boolean isImmigrationAccountRegResultFlag = false;
    /**
     * While true, checkImmigrationPermissions skips the immigration dialogs so they do not stack
     * over a pending mic request; onRequestPermissionsResult clears it.
     */
    protected boolean isPermissionsDialog = false;


    /**
     * Denials recorded in onRequestPermissionsResult. They are turned into dialogs in the next
     * onResume, which runs after the system permission prompt closes. Each flag is cleared once
     * its dialog is shown, so each denial is reported once.
     */
    private boolean mCameraRequired = false;
    private boolean mMicRequired = false;
    private boolean mLocationRequired = false;
    private boolean mPreciseLocationRequired = false;

    /**
     * Kept so showMicRequiredDialog can see whether its previous dialog is still on screen and
     * avoid opening a second one.
     */
    private MySOSDialogFragment micDialog;

    public class QR_RET_CODE {
        static final int RET_CANCEL = -1;
        static final int RET_OK = 0;
        static final int RET_ALREADY_REGIST = 1;
        static final int GO_REGIST = 2;
    }

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. They must not clash
     * with the literal codes 100, 902 and 907 handled there. FOR_REGIST is also passed as the
     * CALL_FROM_SMS_VERIFICATION extra value.
     */
    static final int FOR_REGIST = 0;
    static final int FOR_AUTH = 1;
    static final int FOR_CONSENT_STATEMENT = 3;
    static final int FOR_SMS_VERIFICATION = 4;
    static final int FOR_PASSWORD_INPUT = 5;
    static final int FOR_APPLICATION_SETTING = 6;
    static final int FOR_ACCOUNT_REGISTRATION = 7;
    static final int FOR_USER_INFO_REGISTRATION = 8;
    static final int FOR_CONSENT_STATEMENT_FROM_DL = 9;
    static final int FOR_SELECT_USER_CLINIC_REGIST = 10;
    static final int FOR_SELECT_USER_HCW_JOINT = 11;
    static final int FOR_SELECT_USER_HCW_JOINT_TEAM = 12;
    static final int FOR_FAMILY_DATA_TRANSFER_KEY = 13;
    static final int FOR_ACCOUNT_REGISTRATION_IMMIGRATION_KEY = 14;
    static final int FOR_IMMIGRATION_GUIDANCE_KEY = 15;
    static final int FOR_CORONA = 16;
    static final int FOR_TEAM_AUTHENTICATION = 17;
    static final int FOR_FAMILY_SELECT_CONSOLE = 18;

    /**
     * One-time key taken from a family or independent QR code. It is sent to FamilyShareApi, or
     * passed on as FAMILY_DATA_ONE_TIME_KEY to the password or team registration screen.
     */
    private String oneTimeKey;

    // サーバー通信
    private QrCheckApi qrCheckApi;
    /**
     * Each API instance is replaced on every request. Its error callback uses the field, so only
     * the latest request of each kind is reachable.
     */
    private ClinicRegisterApi clinicRegisterApi;
    private SHGJointApi shgJointApi;
    private HCWJointApi hcwJointApi;
    private HCWJointTeamApi hcwJointTeamApi;
    private SendSMSApi sendSMSApi;
    private AgreeTextCheckApi agreeTextCheckApi;
    private SetBraraDorApi setBraraDorApi;
    private AgreeTextCheckDLApi agreeTextCheckDLApi;
    private HCWJointDLApi hcwJointDLApi;
    private ConsoleJointDLApi consoleJointDLApi;
    private FamilyShareApi familyShareApi;
    private MySosDb mySosDb;
    /**
     * From the key_facility_blood_exam extra. When true, checkQrCode treats every scan only as a
     * blood-test code and ignores all other kinds.
     */
    private boolean isBloodTest = false;

    /**
     * Sets up the title bar, the back button, and a scanner that decodes continuously into
     * barcodeCallback. It reads the blood-test mode flag before any scan can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_read);

        mySosDb = getMySosDb();
        Intent intent = getIntent();
        // Without the extra the default false stays, so the screen runs in normal multi-kind mode.
        if (intent != null && intent.hasExtra("key_facility_blood_exam")) {
            isBloodTest = intent.getBooleanExtra("key_facility_blood_exam", false);
        }

        TextView textView = findViewById(R.id.title);
        textView.setText(R.string.Qrcode_Reader);

        ImageButton btnback = (findViewById(R.id.img_back));
        btnback.setOnClickListener(view -> finish());

        isBarcodeResult = false;

        // バーコードviewスキャン開始
        mBarcodeView = (findViewById(R.id.barcodeView));
        // スキャナーが開いている時のステータス表示を変更
        mBarcodeView.setStatusText("　");

        // Continuous decoding calls barcodeCallback for every code seen. The callback pauses the
        // view first, so one code leads to one flow until startBarcodeView resumes it.
        mBarcodeView.decodeContinuous(barcodeCallback);

        // Asks for the camera only if it is not yet granted. A denial is recorded in
        // onRequestPermissionsResult and shown by checkImmigrationPermissions on the following
        // onResume.
        checkCameraPermission();

    }

    /**
     * Pauses the scanner and sets isBarcodeResult before doing any work, so later frames do not
     * start parallel flows. The raw text is kept in qrCodeString because later steps such as
     * checkTeamIdMatches and the SMS screen read it again.
     */
    private BarcodeCallback barcodeCallback = (new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            mBarcodeView.pause();
            isBarcodeResult = true;

            // バーコード検出
            qrCodeString = result.getText();

            LogEx.d(TAG, "barcodeResult = " + qrCodeString);

            checkQrCode(qrCodeString);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    });

    /**
     * Sorts a scanned string into one kind of code. The checks run in a fixed order and the first
     * match wins, so a string that fits two kinds is handled as the earlier one. Most kinds need
     * Common.isTeamIdAuth to be true; otherwise the login error dialog is shown and OK resumes
     * scanning. Independent-account codes skip that check here because onPositive checks login
     * itself. A string matching none of the kinds gets ERR46001.
     */
    private void checkQrCode(String qrCodeString) {

        // In blood-test mode only checkBloodTestQrCode is tried. A match goes straight to
        // SetRaldeNexQRApi, and any other text shows ERR23021 instead of the normal kinds.
        if(isBloodTest) {
            if(checkBloodTestQrCode(qrCodeString)) {
                LogEx.d(TAG, "QRコードタイプ：血液検査");
                execSetRaldeNexQRApi( qrCodeString );
            }
            else {
                // QRコードエラー
                showQrReaderDialog(KEY_QR_READ, getString(R.string.ERR23021));
            }
            return;
        }

        // For a Join image code, the logged-in user is asked for consent first. A positive answer
        // on KEY_JOIN_QR_DATA_CONSENT opens showDicomView with qrCodeJoinModel.
        if (checkQrJoinCooperation(this, qrCodeString)) {
            // 検査画像受け取り(Join)
            LogEx.d(TAG, "QRコードタイプ：検査画像受け取り(Join)");
            if (Common.isTeamIdAuth(this)) {
                Bundle args = new Bundle();
                args.putBoolean("KEY_JOIN_QR_DATA_CONSENT", true);
                // Outside-tap cancel is turned off in preferences before every confirm dialog
                // here, so the dialog can only be closed through its buttons or the forced-cancel
                // path.
                PreferenceUtil.setOutsideCancel(getApplicationContext(), false);
                ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(getString(R.string.Common_MySOSCloudup)
                        , R.string.ResultsImageDeleteConfirmOk, R.string.ResultsImageDeleteConfirmCancel, 0, args);
                confirmDialogFragment.setCancelableForce(true);
                showDialogFragment(confirmDialogFragment, "KEY_JOIN_QR_DATA_CONSENT");
            } else {
                showLoginErrorDialog();
            }
        }
        // QRコードクリニック登録
        else if (checkClinicRegistration(qrCodeString)) {
            LogEx.d(TAG, "QRコードタイプ：クリニック登録");
            if (Common.isTeamIdAuth(this)) {
                qrCodeType = ServiceType.CLINIC_REGISTRATION.getServiceType();
                if (mySosDb.hasChild()){
                    startSelectUserActivity(qrCodeType);
                }
                else {
                    execCheckApi(qrCodeClinicModel.checkcode);
                }
            } else {
                showLoginErrorDialog();
            }
        }
        // QR外部サービス連携(特定保険指導)
        else if (checkQrExternalService(qrCodeString, ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType())) {
            LogEx.d(TAG, "QRコードタイプ：QR外部サービス連携(特定保険指導)");
            if (Common.isTeamIdAuth(this)) {
                qrCodeType = ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType();
                execCheckApi(qrCodeModel.checkcode);
            } else {
                showLoginErrorDialog();
            }
        }
        // QR外部サービス連携(HCW)
        else if (checkQrExternalService(qrCodeString, ServiceType.HEALTH_CARE_WORKERS.getServiceType())) {
            // HCW codes split two ways. Team-registered codes use qrCodeTeamModel and may pass
            // without login when the QR carries a team id. Plain codes use qrCodeModel and always
            // need login. registeredInTeam is set before any later step reads it.
            if (checkQrRegisteredInTeam(qrCodeString)) {
                LogEx.d(TAG, "QRコードタイプ：QR外部サービス連携(Team登録あり医療従事者連携登録)");

                registeredInTeam = true;
                qrCodeType = ServiceType.HEALTH_CARE_WORKERS.getServiceType();

                // A team id inside the QR is enough to go on without an existing login. execApis
                // later falls back to SMS verification when the ids do not match.
                if (checkQrHasTeamId(qrCodeString) || Common.isTeamIdAuth(this)) {
                    if (mySosDb.hasChild()){
                        startSelectUserActivity(qrCodeType);
                    }
                    else {
                        execCheckApi(qrCodeTeamModel.checkCode);
                    }
                } else {
                    showLoginErrorDialog();
                }
            } else {
                LogEx.d(TAG, "QRコードタイプ：QR外部サービス連携(医療従事者登録)");

                registeredInTeam = false;

                if (Common.isTeamIdAuth(this)) {
                    qrCodeType = ServiceType.HEALTH_CARE_WORKERS.getServiceType();
                    if (mySosDb.hasChild()){
                        startSelectUserActivity(qrCodeType);
                    }
                    else {
                        execCheckApi(qrCodeModel.checkcode);
                    }
                } else {
                    showLoginErrorDialog();
                }
            }
        } else if (checkQrContainsDynamicLink(qrCodeString)) {

            LogEx.d(TAG, "QRコードタイプ：ダイナミックリンク");
            try {
                String result = URLDecoder.decode(qrCodeString, "UTF-8");
                Uri uri = Uri.parse(result);

                if (isReadingImmigrationQR(result)) {
                    String immigrationId = retrieveImmigrationIdFromUrl(result);
                    LogEx.d(TAG, "ImmigrationId = " + immigrationId );
                    checkPassportERFSAlreadyRegistered(immigrationId);
                } else {
                    getDynamicLinkFromQR(uri);
                }
            } catch (UnsupportedEncodingException e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }

        } else if (checkFamilyQrCode(qrCodeString)) {
            LogEx.d(TAG, "QRコードタイプ：マイQRコード");

            if (Common.isTeamIdAuth(this)) {
                oneTimeKey = getFamilyQrCode(qrCodeString);
                execFamilyShareApi(oneTimeKey);
            } else {
                showLoginErrorDialog();
            }

        } else if (checkIndependentQrCode(qrCodeString)) {
            LogEx.d(TAG, "QRコードタイプ：子アカウントデータ引継ぎ");

            oneTimeKey = getIndependentQrCode(qrCodeString);
            confFamilyUserIndependentApiDialog();

        } else {
            // QRコードエラー
            LogEx.d(TAG, "QRコードタイプ：該当なし");
            showQrReaderDialog(KEY_QR_READ, getString(R.string.ERR46001));
        }
    }

    /**
     * True only when the decoded text equals one of four configured URIs exactly. Extra query text
     * or a trailing slash makes it false, and empty input returns false before any comparison.
     */
    private boolean isReadingImmigrationQR(String uri) {

        return !TextUtils.isEmpty(uri) && (
                uri.equals(getString(R.string.develop_immigration_dynamic_link_uri))
                || uri.equals(getString(R.string.develop_enterprise_immigration_dynamic_link_uri))
                || uri.equals(getString(R.string.release_for_test_immigration_dynamic_link_uri))
                || uri.equals(getString(R.string.release_immigration_dynamic_link_uri)));
    }

    /**
     * Maps the matched immigration URI to the fixed id tied to it: either develop URI gives "80",
     * the test-release URI "51" and the release URI "53". Text that matches none of them returns
     * "".
     */
    private String retrieveImmigrationIdFromUrl(String uri) {
        String destiId = "";

        if (getString(R.string.develop_immigration_dynamic_link_uri).equals(uri)
        || getString(R.string.develop_enterprise_immigration_dynamic_link_uri).equals(uri)) {
            destiId = "80";
        } else if (getString(R.string.release_for_test_immigration_dynamic_link_uri).equals(uri)) {
            destiId = "51";
        } else if (getString(R.string.release_immigration_dynamic_link_uri).equals(uri)) {
            destiId = "53";
        }

        return destiId;

    }

    /**
     * Resolves a dynamic link and acts on its http or https deep link. Each known query parameter
     * is decrypted when present. Precedence: a group code wins first. Without an OutServiceId or
     * console id, an immigration id and then a Cov id are tried. Otherwise the solo or console
     * out-service flow runs. The listeners are bound to this activity, so they are dropped if it
     * stops before the lookup ends.
     */
    private void getDynamicLinkFromQR(Uri uri) {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(uri)
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    // Get deep link from result (may be null if no link is found)
                    if (pendingDynamicLinkData == null) {
                        LogEx.d(TAG, "getDynamicLinkFromQR: no data");
                        return;
                    }
                    Uri deepLink = pendingDynamicLinkData.getLink();

                    // A deep link that is itself a dynamic link is unwrapped once through its
                    // "link" query parameter; deeper nesting is not followed.
                    if (deepLink != null && checkQrContainsDynamicLink(deepLink.toString())) {
                        deepLink = Uri.parse(Util.getQueryParameter(deepLink, QUERY_PARAMETER_LINK));
                    }

                    // Only http and https deep links are acted on. Any other scheme, or no scheme
                    // at all, ends the lookup with no dialog.
                    if (deepLink != null && !TextUtils.isEmpty(deepLink.getScheme())) {
                        String deepLinkScheme = deepLink.getScheme();
                        if ("http".equals(deepLinkScheme) || "https".equals(deepLinkScheme)) {
                            String groupCode = "";
                            // Each parameter is decrypted with AES/CBC/PKCS5Padding only when it
                            // is present. An absent parameter stays "", and the branches below
                            // treat "" as not given.
                            if (deepLink.getBooleanQueryParameter("GroupCode", false)) {
                                groupCode = Util.decryptString(Util.getQueryParameter(deepLink, "GroupCode"),
                                        "AES_KEY_PLACEHOLDER", "AES/CBC/PKCS5Padding");
                                LogEx.d(TAG, "GroupCode = " + groupCode);
                            }
                            String outServiceId = "";
                            if (deepLink.getBooleanQueryParameter("OutServiceId", false)) {
                                outServiceId = Util.decryptString(Util.getQueryParameter(deepLink, "OutServiceId"),
                                        "AES_KEY_PLACEHOLDER", "AES/CBC/PKCS5Padding");
                                LogEx.d(TAG, "OutServiceId = " + outServiceId);
                            }

                            String immigrationId = "";
                            if (deepLink.getBooleanQueryParameter("ImmigrationId", false)) {
                                immigrationId = Util.decryptString(Util.getQueryParameter(deepLink, "ImmigrationId"),
                                        "AES_KEY_PLACEHOLDER", "AES/CBC/PKCS5Padding");
                                LogEx.d(TAG, "ImmigrationId = " + immigrationId);
                            }

                            String deepLinkOutServiceId_Cov = "";
                            if (deepLink.getBooleanQueryParameter("OutServiceId_Cov", false)) {
                                deepLinkOutServiceId_Cov = Util.decryptString(Util.getQueryParameter(deepLink, "OutServiceId_Cov"),
                                        "AES_KEY_PLACEHOLDER", "AES/CBC/PKCS5Padding");
                                Log.d(TAG, "outServiceIdCov = " + deepLinkOutServiceId_Cov);
                            }
                            String outServiceIdConsole = "";
                            if (deepLink.getBooleanQueryParameter("OutServiceId_Console", false)) {
                                outServiceIdConsole = Util.decryptString(Util.getQueryParameter(deepLink, "OutServiceId_Console"),
                                        "AES_KEY_PLACEHOLDER", "AES/CBC/PKCS5Padding");
                                LogEx.d("MySOS", "OutServiceId_Console = " + outServiceIdConsole);
                            }

                            // A group code needs notifications on: without them the settings
                            // prompt opens, and with them the group update API runs.
                            if (!TextUtils.isEmpty(groupCode)) {
                                // 団体コードが存在する場合
                                // 通知に同意しているか確認(同意の場合は団体情報更新APIを仕向ける。非同意の場合は、通知の設定画面に促す)
                                if (!Common.areNotificationsEnabled(getApplicationContext(), getString(R.string.notification_message_channel_id))) {
                                    // 通知の設定画面へ遷移
                                    openSettingsBeforeDialog();
                                } else {
                                    // 団体情報更新API実行
                                    callGroup(this, groupCode);
                                }

                            } else if (TextUtils.isEmpty(outServiceId) && TextUtils.isEmpty(outServiceIdConsole)) {
                                if(!TextUtils.isEmpty(immigrationId)) {
                                    checkPassportERFSAlreadyRegistered(immigrationId);

                                    //コロナ連携済みでなければ登録画面へ遷移
                                } else if(!TextUtils.isEmpty(deepLinkOutServiceId_Cov)){
                                    // When Cov linking is already done, scanning just resumes.
                                    // Otherwise the Cov id is stored and registration status reset
                                    // before the corona registration screen opens under
                                    // FOR_CORONA.
                                    if (PreferenceUtil.isCoronaLinked(this)) {
                                        startBarcodeView();
                                        return;
                                    }
                                    PreferenceUtil.setOutServiceIdCov(this, deepLinkOutServiceId_Cov);
                                    PreferenceUtil.setRegistrationStatus(this, false);
                                    if (!Common.areNotificationsEnabled(getApplicationContext(), getString(R.string.notification_message_channel_id))) {
                                        // 通知の設定画面へ遷移
                                        PreferenceUtil.setQROutServiceId(getApplicationContext(), outServiceId);
                                        openSettingsBeforeDialog();
                                    } else {
                                        if (!PreferenceUtil.getRegistrationStatus(this)) {
                                            Intent intent = new Intent(getApplicationContext(), RegisterTeamIdActivity.class);
                                            intent.putExtra("key_corona", true);
                                            startActivityForResult(intent, FOR_CORONA);
                                        }
                                    }

                                }else {
                                    // outServiceIdもしくはOutServiceId_Consoleがない場合は、QRコードエラー
                                    showQrReaderDialog(KEY_QR_READ, getString(R.string.ERR46001));
                                }
                            } else {
                                // When both OutServiceId and OutServiceId_Console are present, the
                                // solo OutServiceId wins and the console flag is cleared.
                                boolean isSoloDriving = !TextUtils.isEmpty(outServiceId);
                                if(isSoloDriving) {
                                    PreferenceUtil.setQROutServiceId(getApplicationContext(), outServiceId);
                                    PreferenceUtil.setOutServiceConsoleFlag(getApplicationContext(), false);
                                }else {
                                    PreferenceUtil.setQROutServiceId(getApplicationContext(), outServiceIdConsole);
                                    PreferenceUtil.setOutServiceConsoleFlag(getApplicationContext(), true);
                                }
                                // With notifications off, the chosen id stays stored so the flow
                                // can use it after the settings step.
                                if (!Common.areNotificationsEnabled(getApplicationContext(), getString(R.string.notification_message_channel_id))) {
                                    // 通知の設定画面へ遷移
                                    PreferenceUtil.setQROutServiceId(getApplicationContext(), isSoloDriving ? outServiceId : outServiceIdConsole);
                                    openSettingsBeforeDialog();
                                } else {
                                    // チーム登録がなければ、チーム ID 登録基盤へ遷移
                                    if (!Common.isTeamIdAuth(this)) {
                                        Intent intent = new Intent(getApplicationContext(), RegisterTeamIdActivity.class);
                                        //外部サービス連携からの呼び出しフラグを追加
                                        intent.putExtra(
                                                "CALL_FROM_OUTSERVICE_DYNAMIC_LINK",
                                                isSoloDriving ? outServiceId : outServiceIdConsole);
                                        startActivityForResult(intent, FOR_ACCOUNT_REGISTRATION);
                                        //チーム登録はあるが、ユーザー情報が未登録
                                    } else if (!PreferenceUtil.isProfileStatus(getApplicationContext())) {
                                        Intent intent = new Intent(getApplicationContext(), UserInfoActivity.class);
                                        startActivityForResult(intent, FOR_USER_INFO_REGISTRATION);
                                    }
                                    //チーム登録があり、ユーザー情報も登録済みの場合、API「共通同意文言チェックAPI(DL)」を実行
                                    else {
                                        // Console links from an account with children pick a
                                        // family member first. FamilySelectActivity returns under
                                        // FOR_FAMILY_SELECT_CONSOLE, and RESULT_OK there runs
                                        // execAgreeTextCheckDLApi.
                                        if(isSoloDriving || !hasChild()) {
                                            execAgreeTextCheckDLApi();
                                        }else {
                                            startFamilySelectActivity(BaseFenraliaFragmentActivity.FunctionType.CONSOLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                .addOnFailureListener(this, e -> LogEx.w(TAG, "getDynamicLinkFromQR:onFailure", e));
    }

    /**
     * Passes the enum's name() as key_intent_param. The result code is always
     * FOR_FAMILY_SELECT_CONSOLE, whatever the function type.
     */
    @Override
    void startFamilySelectActivity(BaseFenraliaFragmentActivity.FunctionType functionType) {
        Intent intent = new Intent(this, FamilySelectActivity.class);
        intent.putExtra("key_intent_param", functionType.name());
        startActivityForResult(intent, FOR_FAMILY_SELECT_CONSOLE);
    }

    // ログインエラーダイアログ
    private void showLoginErrorDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.Qrcode_Login_Required));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
            //戻る
            startBarcodeView();
        });
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void showServerErrorDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String errMessage = getString(R.string.SysServerErr) +
                "\n" + getString(R.string.SysRetry);
        builder.setMessage(errMessage);
        builder.setPositiveButton(R.string.OK, (dialog, which) -> {
            //戻る
            startBarcodeView();
        });
        builder.setCancelable(false);
        builder.show();

    }

    // 接続APIチェック
    private void execCheckApi(String checkCode) {
        if (checkConnected())
        {
            if (TextUtils.isEmpty(checkCode)) {
                // 共通同意文言チェックAPI
                execAgreeTextCheckApi();
            } else {
                // 機関・医療従事者QRコードチェックAPI
                execQrCheckApi(checkCode);
            }
        }
    }

    // 接続API実行
    private void execApis(boolean checkcodeExist) {
        if (checkConnected())
        {
            if (ServiceType.CLINIC_REGISTRATION.getServiceType().equals(qrCodeType)) {
                // クリニック登録API(確認無し)
                confClinicRegisterApiDialog(checkcodeExist,false);
            } else if (ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType().equals(qrCodeType)) {
                // 特定保健指導連携サービス登録API(確認無し)
                confSHGJointApiDialog(checkcodeExist,false);
            } else if (ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(qrCodeType)) {
                if (registeredInTeam) {
                    // Direct team registration needs login, a non-empty team id in the model and a
                    // match from checkTeamIdMatches. Failing any of these sends an SMS to the
                    // model's mobile number and opens SMS verification.
                    if (Common.isTeamIdAuth(this) && !TextUtils.isEmpty(qrCodeTeamModel.teamId) && (checkTeamIdMatches(qrCodeString))) {

                        // Teamに登録済みの医療従事者連携サービス登録API(確認無し)
                        confHCWJointTeamApiDialog(checkcodeExist,false);

                    } else {
                        //SMS認証画面遷移
                        execSendSMSApi();
                    }

                } else {
                    // 医療従事者連携サービス登録API
                    confHCWJointApiDialog(checkcodeExist,false);
                }
            }
        }
    }

    /**
     * With premiumShow true it asks for confirmation using the clinic name, and a positive answer
     * under KEY_QR_CLINIC calls back here with false. With false it stores agreeflg as "1" or "0"
     * on qrCodeClinicModel and sends the registration.
     */
    private void confClinicRegisterApiDialog(boolean checkcodeExist, boolean premiumShow) {
        if (premiumShow) {
            Bundle args = new Bundle();
            args.putBoolean(KEY_QR_CLINIC, true);
            String title = "";
            title = getString(R.string.Relation, qrCodeClinicModel.clinicname);
            title += getString(R.string.Ask);
            PreferenceUtil.setOutsideCancel(getApplicationContext(), false);
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(title
                    , R.string.OK, R.string.Cancel, 0, args);
            confirmDialogFragment.setCancelableForce(true);
            showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
        } else {
            qrCodeClinicModel.agreeflg = checkcodeExist ? "1" : "0";
            // クリニック登録API実行
            execClinicRegisterApi();
        }
    }

    /**
     * Same two-step pattern for SHG. The confirm title is built with an empty name, and agreeflg
     * is written to qrCodeModel before execSHGJointApi.
     */
    private void confSHGJointApiDialog(boolean checkcodeExist, boolean premiumShow) {
        if (premiumShow) {
            Bundle args = new Bundle();
            args.putBoolean(KEY_QR_SHG_JOINT, true);
            String title = "";
            title = getString(R.string.Relation, "");
            title += getString(R.string.Ask);
            PreferenceUtil.setOutsideCancel(getApplicationContext(), false);
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(title
                    , R.string.OK, R.string.Cancel, 0, args);
            confirmDialogFragment.setCancelableForce(true);
            showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
        } else {
            qrCodeModel.agreeflg = checkcodeExist ? "1" : "0";
            // 特定保健指導連携サービス登録API
            execSHGJointApi();
        }
    }

    /**
     * Same pattern for HCW without team; it writes agreeflg on qrCodeModel, which execHCWJointApi
     * then sends.
     */
    private void confHCWJointApiDialog(boolean checkcodeExist, boolean premiumShow) {
        if (premiumShow) {
            Bundle args = new Bundle();
            args.putBoolean(KEY_QR_HCW_JOINT, true);
            String title = "";
            title = getString(R.string.Relation, "");
            title += getString(R.string.Ask);
            PreferenceUtil.setOutsideCancel(getApplicationContext(), false);
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(title
                    , R.string.OK, R.string.Cancel, 0, args);
            confirmDialogFragment.setCancelableForce(true);
            showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
        } else {
            qrCodeModel.agreeflg = checkcodeExist ? "1" : "0";
            // 医療従事者連携サービス登録API
            execHCWJointApi();
        }
    }

    /**
     * Team variant. It writes agreeFlg on qrCodeTeamModel. onPositive has no KEY_QR_HCW_JOINT_TEAM
     * branch, so a positive answer to this confirm falls through to resume scanning.
     */
    private void confHCWJointTeamApiDialog(boolean checkcodeExist, boolean premiumShow) {
        if (premiumShow) {
            Bundle args = new Bundle();
            args.putBoolean(KEY_QR_HCW_JOINT_TEAM, true);
            String title = "";
            title = getString(R.string.Relation, "");
            title += getString(R.string.Ask);
            PreferenceUtil.setOutsideCancel(getApplicationContext(), false);
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(title
                    , R.string.OK, R.string.Cancel, 0, args);
            confirmDialogFragment.setCancelableForce(true);
            showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
        } else {
            qrCodeTeamModel.agreeFlg = checkcodeExist ? "1" : "0";
            // 医療従事者連携サービス登録API(Teamあり)
            execHCWJointTeamApi();
        }
    }

    /**
     * Offers to set the registered clinic as BraraDor. The positive answer under
     * KEY_QR_PRIMARY_CARE_DOCTOR calls back with false to send setBraraDorData. A negative answer
     * or cancel resumes scanning without the clinic success dialog.
     */
    private void confSetBraraDorApiDialog(boolean premiumShow) {
        if (premiumShow) {
            Bundle args = new Bundle();
            args.putBoolean(KEY_QR_PRIMARY_CARE_DOCTOR, true);
            String title = "";
            title = getString(R.string.MedicalInstitution_Reg_Dialog_Title, getString(R.string.RelationOk, qrCodeClinicModel.clinicname));
            title += getString(R.string.MedicalInstitution_Reg_Dialog_Message);
            PreferenceUtil.setOutsideCancel(getApplicationContext(), false);
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(title
                    , R.string.OK, R.string.Cancel, 0, args);
            confirmDialogFragment.setCancelableForce(true);
            showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
        } else {
            execSetBraraDorApi();
        }

    }

    /**
     * Warns before taking over a family user's data. The positive answer is handled under
     * KEY_QR_FAMILY_USER_INDEPENDENT in onPositive using the stored oneTimeKey.
     */
    private void confFamilyUserIndependentApiDialog() {

        Bundle args = new Bundle();
        args.putBoolean(KEY_QR_FAMILY_USER_INDEPENDENT, true);
        PreferenceUtil.setOutsideCancel(getApplicationContext(), false);
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(""
                + getString(R.string.Set_FamilyInfoIndependentAlert)
                , R.string.OK, R.string.Cancel, 0, args);
        confirmDialogFragment.setCancelableForce(true);
        showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
    }

    // QRコードチェックAPI
    private void execQrCheckApi(String checkCode) {
        qrCheckApi = new QrCheckApi(this, this, false);
        qrCheckApi.execQrCheckApi(checkCode, false);
    }

    // QRコードチェックAPI終了
    @Override
    public void qrCheckApiCancel(JSONObject jsonObject) {
    }

    // QRコードチェックAPI成功
    @Override
    public void qrCheckApiSuccessful() {

        // 共通同意文言チェックAPI
        execAgreeTextCheckApi();
    }

    // QRコードチェックAPI
    @Override
    public void qrCheckApiError(ErrorResponse errorResponse) {
        // setErrDspCaller(true) is called before ShowError on every error path here, so the
        // display follows the caller mode set on the webApi.
        qrCheckApi.webApi.setErrDspCaller(true);
        qrCheckApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    // レスポンスエラー
    @Override
    public void qrCheckApiResponseError(JSONObject response) {

    }

    // 共通同意文言チェック対象コード取得
    private String getAgreeTextTargetCode() {
        // 接続サービスから対象コードを取得
        if (ServiceType.CLINIC_REGISTRATION.getServiceType().equals(qrCodeType)) {
            // クリニック登録
            return String.valueOf(qrCodeClinicModel.clinicid);
        } else if (ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType().equals(qrCodeType)
                || ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(qrCodeType)) {
            // 特定保健指導 医療従事者連携サービス
            if(registeredInTeam) {
                return String.valueOf(qrCodeTeamModel.officeCode);
            }
            else {
                return String.valueOf(qrCodeModel.officecode);
            }
        }

        // 対象コードなし
        return "";
    }

    // 共通同意文言チェックAPI
    private void execAgreeTextCheckApi() {
        agreeTextCheckApi = new AgreeTextCheckApi(this, this, false);
        agreeTextCheckApi.execAgreeTextCheckApi(qrCodeType, getAgreeTextTargetCode(), false);
    }

    // 共通同意文言チェックAPI終了
    @Override
    public void agreeTextCheckApiCancel(JSONObject jsonObject) {

    }

    // 共通同意文言チェックAPI成功
    @Override
    public void agreeTextCheckApiSuccessful(String contentAgreement) {
        if (!TextUtils.isEmpty(contentAgreement)) {
            // 同意文言あり 同意文言WEBviewで説明を表示
            ConnectServiceDataItem consentItem = new ConnectServiceDataItem();
            consentItem.setContentAgreement(contentAgreement);
            consentItem.setConsentEnable(true);
            // 同意確認画面起動
            Intent intent = new Intent(this, ConsentStatementWebActivity.class);
            intent.putExtra("key_consent_history_item", consentItem);
            startActivityForResult(intent, FOR_CONSENT_STATEMENT);
        } else {
            // 同意文言なし 接続確認を表示
            Bundle args = new Bundle();
            String title = "";
            if (ServiceType.CLINIC_REGISTRATION.getServiceType().equals(qrCodeType)){
                args.putBoolean(KEY_QR_CLINIC, true);
                title = getString(R.string.Relation, qrCodeClinicModel.clinicname);
                title += getString(R.string.Ask);
            } else if (ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType().equals(qrCodeType)) {
                args.putBoolean(KEY_QR_SHG_JOINT, true);
                confSHGJointApiDialog(false,false);
                return;
            } else if (ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(qrCodeType)) {
                if(registeredInTeam) {
                    if (Common.isTeamIdAuth(this) && !TextUtils.isEmpty(qrCodeTeamModel.teamId) && (checkTeamIdMatches(qrCodeString))) {
                        args.putBoolean(KEY_QR_HCW_JOINT_TEAM, true);
                        confHCWJointTeamApiDialog(false,false);

                    } else {
                        //SMS認証画面遷移
                        execSendSMSApi();
                        return;
                    }

                } else {
                    args.putBoolean(KEY_QR_HCW_JOINT, true);
                    confHCWJointApiDialog(false,false);
                }
                return;
            }
            PreferenceUtil.setOutsideCancel(getApplicationContext(), false);
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(title
                    , R.string.ResultsImageDeleteConfirmOk, R.string.ResultsImageDeleteConfirmCancel, 0, args);
            confirmDialogFragment.setCancelableForce(true);
            // The Join-consent string is only the fragment tag here. The args carry KEY_QR_CLINIC,
            // so onPositive sends the clinic registration with agreeflg "0".
            showDialogFragment(confirmDialogFragment, "KEY_JOIN_QR_DATA_CONSENT");
        }
    }

    // 共通同意文言チェックAPIエラー
    @Override
    public void agreeTextCheckApiError(ErrorResponse errorResponse) {
        agreeTextCheckApi.webApi.setErrDspCaller(true);
        agreeTextCheckApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    // レスポンスエラー
    @Override
    public void agreeTextCheckApiResponseError(JSONObject response) {

    }

    // クリニック登録API
    private void execClinicRegisterApi() {
        if (checkConnected()) {

            clinicRegisterApi = new ClinicRegisterApi(this, this, false);
            clinicRegisterApi.execClinicRegisterApi(qrCodeClinicModel);
        }
    }

    // クリニック登録API終了
    @Override
    public void clinicRegisterApiCancel(JSONObject jsonObject) {

    }

    // クリニック登録API成功
    @Override
    public void clinicRegisterApiSuccessful(ClinicRegisterData data) {
        try {
            if (data != null && !TextUtils.isEmpty(data.primaryFlg) && PRIMARY_YES.equals(data.primaryFlg)) {
                setBraraDorData = new SetBraraDorData();
                setBraraDorData.braraDorId = 0;
                setBraraDorData.instituteName = MySosDb.convertString(data.name);
                setBraraDorData.deptName = MySosDb.convertString(null);
                setBraraDorData.docName = MySosDb.convertString(null);
                setBraraDorData.address = MySosDb.convertString(data.address);
                setBraraDorData.tel = MySosDb.convertString(data.tel);
                setBraraDorData.url = MySosDb.convertString(null);
                setBraraDorData.docMsg = MySosDb.convertString(null);
                setBraraDorData.outservice_id = MySosDb.convertString(null);
                // 医療機関をかかりつけ医に設定するAPI
                confSetBraraDorApiDialog(true);
            } else {
                // Sets the webApi's next step to resume scanning before the success dialog, so any
                // later error display on this API returns to the scanner.
                nextProcSet(clinicRegisterApi.webApi);
                clinicRegisterApi.webApi.setErrDspCaller(true);
                clinicRegisterSuccess(getString(R.string.RelationOk, qrCodeClinicModel.clinicname));
            }
        } catch(Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

    }

    // クリニック登録API
    @Override
    public void clinicRegisterApiError(ErrorResponse errorResponse) {
        nextProcSet(clinicRegisterApi.webApi);
        clinicRegisterApi.webApi.setErrDspCaller(true);
        clinicRegisterApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    // レスポンスエラー
    @Override
    public void clinicRegisterApiResponseError(JSONObject response) {

    }

    // nextProc
    void nextProcSet(WebAPI webAPI) {
        // 次処理設定
        webAPI.setNextProc(new WebAPI.AfterNextProc() {
            @Override
            public void nextProc() {
                startBarcodeView();
            }
        });
    }

    // クリニック登録成功
    void clinicRegisterSuccess(String msg) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_REGISTER_SUCCESS, true);
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(msg
                , R.string.ResultsImageDeleteConfirmOk, -1, 0, args);
        confirmDialogFragment.setCancelableForce(true);
        showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
    }

    // 特定保健指導連携サービス登録API
    private void execSHGJointApi() {
        if (checkConnected()) {
            // 通知設定同意フラグ更新
            PreferenceUtil.setNotificationConfirmFlg(this, true);

            shgJointApi = new SHGJointApi(this, this, false);
            shgJointApi.execSHGJointApi(qrCodeModel, false);
        }
    }

    // 特定保健指導連携サービス登録API終了
    @Override
    public void shgJointApiCancel(JSONObject jsonObject) {

    }

    // 特定保健指導連携サービス登録API成功
    @Override
    public void shgJointApiSuccessful(JSONObject json) {
        if (json == null) return;

        // The success dialog is shown before the out-service data is saved; both run on the same
        // response.
        clinicRegisterSuccess(getString(R.string.Qrcode_SpecificHealthGuidance));

        // イベント更新
        Common.saveOutServiceData(this, WebAPI.WebAPIs.SHGJoint, json);
    }

    // 特定保健指導連携サービス登録APIエラー
    @Override
    public void shgJointApiError(ErrorResponse errorResponse) {
        nextProcSet(shgJointApi.webApi);
        shgJointApi.webApi.setErrDspCaller(true);
        shgJointApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    // レスポンスエラー
    @Override
    public void shgJointApiResponseError(JSONObject response) {

    }

    /**
     * Prepares shared family data for the local database in the background, in two passes over the
     * list. Pass one syncs each member's picture: it deletes the local copy when the server has
     * none, reuses an existing local file, or downloads and stores an encrypted copy. Pass two
     * does the same for the insurance card image. A download failure skips only that item in that
     * pass. Any other exception makes the result null.
     */
    private class InsertFamilyInfoTask extends AsyncTask<List<FamilyData>, Void, List<FamilyData>> {

        public InsertFamilyInfoTask () {}

        @Override
        protected List<FamilyData> doInBackground(List<FamilyData>... lists) {
            try {
                List<FamilyData> listFamilyItems = lists[0];

                for (FamilyData item : listFamilyItems) {
                    // The lookup is by user_id. An unknown member gets an empty DTO, so its cached
                    // URL reads as empty and no deletion or reuse takes place.
                    FamilyInfoDto fDto = mySosDb.findFamilyInfoByUserId(item.user_id);
                    // A member without a local row has no cached picture or card.
                    if (fDto == null) fDto = new FamilyInfoDto();

                    // The server sent no picture, so the cached file is removed. Its stored value
                    // is Base64 of an encrypted file path, decoded by decodeBse64 and decryptByte
                    // and then parsed as a Uri.
                    if (TextUtils.isEmpty(item.url)) {
                        String strUrl = fDto.getUrl();
                        if (TextUtils.isEmpty(strUrl) == false) {
                            try {
                                byte[] src = Util.decodeBse64(strUrl);
                                if (null != src) {
                                    byte[] dst = Util.decryptByte("CHANGE_ME_KEY_16", src);
                                    if (null != dst) {
                                        Uri imageFilePath = Uri.parse(new String(dst));
                                        File file = new File(imageFilePath.getPath());
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                LogEx.d(TAG, Log.getStackTraceString(e));
                            }
                        }
                    } else {
                        // When the stored path still points to an existing file, item.url is
                        // replaced with the stored encrypted value so the download below is
                        // skipped.
                        boolean isMatchImage = false;
                        String strUrl = fDto.getUrl();
                        if (TextUtils.isEmpty(strUrl) == false) {
                            byte[] src = Util.decodeBse64(strUrl);
                            if (null != src) {
                                byte[] dst = Util.decryptByte("CHANGE_ME_KEY_16", src);
                                if (null != dst) {
                                    Uri imageFilePath = Uri.parse(new String(dst));
                                    File file = new File(imageFilePath.getPath());
                                    if (file.exists()) {
                                        item.url = strUrl;
                                        isMatchImage = true;
                                    }
                                }
                            }
                        }
                        // A failed download continues with the next member; that member keeps its
                        // server URL in item.url.
                        if (isMatchImage == false) {
                            String urlStr = item.url;
                            Bitmap bitmap = null;
                            try (InputStream in = new URL(urlStr).openStream()) {
                                bitmap = BitmapFactory.decodeStream(in);
                            } catch (IOException e) {
                                LogEx.d(TAG, Log.getStackTraceString(e));
                                continue;
                            }
                            if (null != bitmap) {
                                // The bitmap bytes are encrypted and Base64-encoded, then written
                                // to a file named after item.id. item.url ends up holding the
                                // Base64 of the encrypted file path, the same form pass one
                                // decodes. A null encryption result writes "".
                                String value = "";
                                byte[] dest = Util.encryptByte("CHANGE_ME_KEY_16", BitmapUtil.getBytes(bitmap));
                                if (null != dest) {
                                    value = Util.encodeBase64(dest);
                                }
                                String filePath = FileUtil.createFile(QrReadActivity.this, String.valueOf(item.id), value).getPath();
                                if (TextUtils.isEmpty(filePath) == false) {
                                    dest = Util.encryptByte("CHANGE_ME_KEY_16", filePath.getBytes());
                                    if (null != dest) {
                                        item.url = Util.encodeBase64(dest);
                                    }
                                }
                            }
                        }
                    }
                }

                // The second pass looks each member up again and handles the insurance card.
                // Unlike the picture, the stored card value is a plain path, so it is parsed
                // directly with no decryption.
                for (FamilyData item : listFamilyItems) {
                    FamilyInfoDto fDto = mySosDb.findFamilyInfoByUserId(item.user_id);
                    if (fDto == null) fDto = new FamilyInfoDto();
                    if (TextUtils.isEmpty(item.image_insurance_card)) {
                        String strUrl = fDto.getImageInsuranceCard();
                        if (TextUtils.isEmpty(strUrl) == false) {
                            try {
                                Uri imageFilePath = Uri.parse(strUrl);
                                File file = new File(imageFilePath.getPath());
                                if (file.exists()) {
                                    file.delete();
                                }
                            } catch (Exception e) {
                                LogEx.d(TAG, Log.getStackTraceString(e));
                            }
                        }
                    } else {
                        // The card is always downloaded again. It is saved as
                        // image_insurance_card_child_<user_id>.png, and item.image_insurance_card
                        // is replaced with the local path.
                        String urlStr = item.image_insurance_card;
                        Bitmap insuranceImage = null;

                        try (InputStream in = new URL(urlStr).openStream()) {
                            insuranceImage = BitmapFactory.decodeStream(in);
                        } catch (IOException e) {
                            LogEx.d(TAG, Log.getStackTraceString(e));
                            continue;
                        }
                        if (null != insuranceImage) {
                            String insuranceImageUrl = getInsuranceCardImageFileUri(insuranceImage,
                                    String.format("image_insurance_card_child_%s.png", item.user_id)).getPath();
                            item.image_insurance_card = insuranceImageUrl;
                        }
                    }
                }
                // The list is returned after both passes, holding local values in place of server
                // URLs where the images were stored.
                return listFamilyItems;

            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Inserts only a non-empty result. The completion dialog is shown in every case, including
         * a null result after an exception.
         */
        @Override
        protected void onPostExecute(List<FamilyData> listFamilyData) {
            if (listFamilyData != null && listFamilyData.size() > 0) {
                Common.insertFamilyInfo(QrReadActivity.this, listFamilyData);
            }
            showFamilyShareCompleteDialog();
        }
    }

    //家族データ更新終了ダイアログ
    private void showFamilyShareCompleteDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.Set_FamilyInformationRegEnd));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
            //戻る
            Intent intent = new Intent();
            intent.putExtra("update", true);
            setResult(RESULT_OK, intent);
            finish();
        });
        dialogData.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    public Uri getInsuranceCardImageFileUri(final Bitmap bitmap, String imageFileName) {

        File picture = createImageFile(imageFileName);
        Uri pictureUri = FileProvider.getUriForFile(this, "net.elrivex.mysos.provider", picture);

        if (pictureUri == null) {
            return null;
        }

        OutputStream outputStream = null;
        try {
            outputStream = getContentResolver().openOutputStream(pictureUri);
            if (outputStream != null) {
                // 画像ファイルに保存
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
        } catch (FileNotFoundException | NullPointerException e) {
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable t) {
                }
            }
        }

        return Uri.fromFile(picture);
    }

    /**
     * On Android N and later the file goes in the app's external Pictures/mysos folder. If that
     * folder cannot be created, or on older versions, Common.getOutputFileName supplies the
     * location.
     */
    private File createImageFile(String imageFileName) {
        //Android N以降 アプリ専用のPictures/mysosパスの作成
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Picturesフォルダ配下にmysosフォルダを作成
            File path = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
            path.mkdirs();
            // フォルダの存在チェック
            if(path.exists()) {
                return new File(path.getPath(), imageFileName);
            }

        }
        return Common.getOutputFileName(this, imageFileName);
    }

    // 医療従事者連携サービス登録API
    private void execHCWJointApi() {
        if (checkConnected()) {
            // 通知設定同意フラグ更新
            PreferenceUtil.setNotificationConfirmFlg(this, true);

            hcwJointApi = new HCWJointApi(this, this, false);
            hcwJointApi.execHCWJointApi(qrCodeModel, false);
        }
    }

    // 医療従事者連携サービス登録API終了
    @Override
    public void hcwJointApiCancel(JSONObject jsonObject) {

    }

    // 医療従事者連携サービス登録API成功
    @Override
    public void hcwJointApiSuccessful(JSONObject json) {

        clinicRegisterSuccess(getString(R.string.Qrcode_ReaderMedicalWorker));
        // イベント更新
        Common.saveOutServiceData(this, WebAPI.WebAPIs.HCWJoint, json);
        // アラームセット
        Common.saveAlarmData(this, WebAPI.WebAPIs.HCWJoint, json);
    }

    // 医療従事者連携サービス登録APIエラー
    @Override
    public void hcwJointApiError(ErrorResponse errorResponse) {
        hcwJointApi.webApi.setErrDspCaller(true);
        hcwJointApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    // レスポンスエラー
    @Override
    public void hcwJointApiResponseError(JSONObject response) {

    }

    // 医療従事者連携サービス登録API(Teamあり)
    private void execHCWJointTeamApi() {
        if (checkConnected()) {
            // 通知設定同意フラグ更新
            PreferenceUtil.setNotificationConfirmFlg(this, true);

            hcwJointTeamApi = new HCWJointTeamApi(this, this, false);
            hcwJointTeamApi.execHCWJointTeamApi(qrCodeTeamModel, false);
        }
    }

    // 医療従事者連携サービス登録API(Teamあり)終了
    @Override
    public void hcwJointTeamApiCancel(JSONObject jsonObject) {

    }

    // 医療従事者連携サービス登録API(Teamあり)成功
    @Override
    public void hcwJointTeamApiSuccessful(JSONObject json) {
        if (Common.isTeamIdAuth(this) && !TextUtils.isEmpty(qrCodeTeamModel.teamId) && (checkTeamIdMatches(qrCodeString))) {
            //TeamIDと一致
            showJointTeamSuccessfulDialog("KEY_JOINT_TEAM_PATTERN_5");
        }

        // イベント更新
        Common.saveOutServiceData(this, WebAPI.WebAPIs.HCWJointTeam, json);
        // アラームセット
        Common.saveAlarmData(this, WebAPI.WebAPIs.HCWJointTeam, json);

    }

    // 医療従事者連携サービス登録API(Teamあり)エラー
    @Override
    public void hcwJointTeamApiError(ErrorResponse errorResponse) {
        hcwJointTeamApi.webApi.setErrDspCaller(true);
        hcwJointTeamApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    // レスポンスエラー
    @Override
    public void hcwJointTeamApiResponseError(JSONObject response) {

    }

    // SMS認証API
    private void execSendSMSApi() {
        if (checkConnected()) {
            sendSMSApi = new SendSMSApi(this, this, false);
            sendSMSApi.execSendSMSApi(qrCodeTeamModel.mobile, false);
        }
    }

    // SMS認証API終了
    @Override
    public void sendSMSApiCancel(JSONObject jsonObject) {

    }

    // SMS認証API成功
    @Override
    public void sendSMSApiSuccessful(JSONObject jsonObject) {
        // SMS認証画面起動
        Intent intent = new Intent(this, SMSVerificationActivity.class);
        intent.putExtra("KEY_QR_CODE_STRING", qrCodeString);
        intent.putExtra("KEY_AGREE_FLG", mAgreeFlg);
        startActivityForResult(intent, FOR_SMS_VERIFICATION);
    }

    // SMS認証APIエラー
    @Override
    public void sendSMSApiError(ErrorResponse errorResponse) {
        sendSMSApi.webApi.setErrDspCaller(true);
        sendSMSApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    // レスポンスエラー
    @Override
    public void sendSMSApiResponseError(JSONObject response) {

    }

    // 医療機関をかかりつけ医に設定するAPI
    private void execSetBraraDorApi() {
        if (checkConnected()) {
            setBraraDorApi = new SetBraraDorApi(this, this, false);
            setBraraDorApi.execSetBraraDorApi(setBraraDorData, false);
        }
    }

    // 医療機関をかかりつけ医に設定するAPI終了
    @Override
    public void setBraraDorApiCancel(JSONObject jsonObject) {

    }

    // 医療機関をかかりつけ医に設定するAPI成功
    @Override
    public void setBraraDorApiSuccessful(int iResultCode) {
        nextProcSet(setBraraDorApi.webApi);
        setBraraDorApi.webApi.setErrDspCaller(true);
        clinicRegisterSuccess(getString(R.string.RelationOk, qrCodeClinicModel.clinicname));
    }

    // 医療機関をかかりつけ医に設定するAPIエラー
    @Override
    public void setBraraDorApiError(ErrorResponse errorResponse) {
        setBraraDorApi.webApi.setErrDspCaller(true);
        setBraraDorApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    // レスポンスエラー
    @Override
    public void setBraraDorApiResponseError(JSONObject response) {

    }

    /**
     * Uses the out-service id stored by the dynamic-link handler, not anything from the current
     * scan, so that value must be stored before this call.
     */
    public void execAgreeTextCheckDLApi() {
        agreeTextCheckDLApi = new AgreeTextCheckDLApi(this, this, false);
        agreeTextCheckDLApi.execAgreeTextCheckDLApi(PreferenceUtil.getQROutServiceId(this), false);
    }

    @Override
    public void agreeTextCheckDLApiCancel(JSONObject jsonObject) {

    }


    /**
     * Non-empty text opens the consent screen under FOR_CONSENT_STATEMENT_FROM_DL, whose agreement
     * runs the join API with "1". Empty text runs it at once with "0". The stored console flag
     * chooses between the solo HCW API and the console API.
     */
    @Override
    public void agreeTextCheckDLApiSuccessful(String contentAgreement) {
        if (!TextUtils.isEmpty(contentAgreement)) {
            // 同意文言あり 同意文言WEBviewで説明を表示
            ConnectServiceDataItem consentItem = new ConnectServiceDataItem();
            consentItem.setContentAgreement(contentAgreement);
            consentItem.setConsentEnable(true);
            // 同意確認画面起動
            Intent intent = new Intent(this, ConsentStatementWebActivity.class);
            intent.putExtra("key_consent_history_item", consentItem);
            startActivityForResult(intent, FOR_CONSENT_STATEMENT_FROM_DL);
        } else {
            // 同意文言なし 連携APIを実行
            if (!PreferenceUtil.isOutServiceConsoleFlag(this)) {
                // solo表示
                execHCWJointDLApi(false);
            }
            else {
                execConsoleJointDLApi(false);
            }
        }
    }

    @Override
    public void agreeTextCheckDLApiError(ErrorResponse errorResponse) {
        agreeTextCheckDLApi.webApi.setErrDspCaller(true);
        agreeTextCheckDLApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    @Override
    public void agreeTextCheckDLApiResponseError(JSONObject response) {

    }

    /**
     * Converts the flag to "1" or "0" and sends it with the stored out-service id. The
     * notification-confirm flag is set first.
     */
    public void execHCWJointDLApi(boolean agreeFlg) {
        // 通知設定同意フラグ更新
        PreferenceUtil.setNotificationConfirmFlg(this, true);
        hcwJointDLApi = new HCWJointDLApi(this, this, false);
        hcwJointDLApi.execHCWJointDLApi(PreferenceUtil.getQROutServiceId(this), (agreeFlg ? "1" : "0"), true);
    }

    @Override
    public void HCWJointDLApiCancel(JSONObject jsonObject) {

    }

    /**
     * A missing or unreadable servicename counts as failure: the stored id is cleared and scanning
     * resumes. On success the dialog is shown, events and alarms are saved, and the stored id is
     * cleared so it cannot be reused.
     */
    @Override
    public void HCWJointDLApiSuccessful(JSONObject response) {

        String serviceName = null;
        try {
            serviceName = response.getString("servicename");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        if (!TextUtils.isEmpty(serviceName)) {
            showJointDLSuccessfulDialog();
            // イベント更新
            Common.saveOutServiceData(this, WebAPI.WebAPIs.HCWJointDL, response);
            // アラームセット
            Common.saveAlarmData(this, WebAPI.WebAPIs.HCWJointDL, response);

            // 変数をクリア
            PreferenceUtil.setQROutServiceId(this, null);
        } else {
            // 変数をクリア
            PreferenceUtil.setQROutServiceId(this, null);
            startBarcodeView();
        }
    }

    @Override
    public void HCWJointDLApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void HCWJointDLApiResponseError(JSONObject response) {
    }

    //コンソール連携サービス登録API
    public void execConsoleJointDLApi(boolean agreeFlg) {
        // 通知設定同意フラグ更新
        PreferenceUtil.setNotificationConfirmFlg(this, true);
        consoleJointDLApi = new ConsoleJointDLApi(this, this, false);
        consoleJointDLApi.execConsoleJointDLApi(PreferenceUtil.getQROutServiceId(this), (agreeFlg ? "1" : "0"), true);
    }

    @Override
    public void consoleJointDLApiCancel(JSONObject jsonObject) {

    }

    //コンソール連携サービス登録APIの成功処理
    @Override
    public void consoleJointDLApiSuccessful(JSONObject response) {
        String serviceName = null;
        try {
            serviceName = response.getString("servicename");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        if (!TextUtils.isEmpty(serviceName)) {
            showJointDLSuccessfulDialog();
            // イベント更新
            Common.saveOutServiceData(this, WebAPI.WebAPIs.ConsoleJointDL, response);
            // アラームセット
            Common.saveAlarmData(this, WebAPI.WebAPIs.ConsoleJointDL, response);
            // 変数をクリア
            PreferenceUtil.setQROutServiceId(this, null);
            PreferenceUtil.setOutServiceConsoleFlag(this, false);
            try {
                if (response.has("credit_regist_flg")) {
                    String creditRegFlag = response.getString("credit_regist_flg");
                    PreferenceUtil.setCreditRegistrationFlag(this, creditRegFlag);
                }
            } catch (JSONException e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
        else {
            // 変数をクリア
            PreferenceUtil.setQROutServiceId(this, null);
            PreferenceUtil.setOutServiceConsoleFlag(this, false);
            startBarcodeView();

        }
    }

    @Override
    public void consoleJointDLApiError(ErrorResponse errorResponse) {

    }

    @Override
    public void consoleJointDLApiResponseError(JSONObject response) {

    }

    /**
     * Passes an empty Bundle. onPositive therefore reaches its final else and resumes scanning,
     * while onCancel matches no key and finishes the activity.
     */
    private void showJointDLSuccessfulDialog() {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(getString(R.string.LinkingMedInstComplete)
            , R.string.ResultsImageDeleteConfirmOk, -1, 0, new Bundle());
        confirmDialogFragment.setCancelableForce(true);
        showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
    }

    /**
     * Sends the one-time key. Success hands the single returned FamilyData to
     * InsertFamilyInfoTask.
     */
    private void execFamilyShareApi(String oneTimeKey) {
        if (checkConnected()) {
            familyShareApi = new FamilyShareApi(this, this, false);
            familyShareApi.execFamilyShareApi(oneTimeKey, false);
        }
    }

    @Override
    public void familyShareApiCancel(JSONObject jsonObject) {

    }

    @Override
    public void familyShareApiSuccessful(FamilyData familyData) {
        // Wraps the single member in a list because the task takes a list argument.
        List familyDataList = new ArrayList<>();
        familyDataList.add(familyData);

        new InsertFamilyInfoTask().execute(familyDataList);
    }

    @Override
    public void familyShareApiError(ErrorResponse errorResponse) {
        familyShareApi.webApi.setErrDspCaller(true);
        familyShareApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    @Override
    public void familyShareApiResponseError(JSONObject response) {

    }

    /**
     * Sends the raw scanned text. Unlike most requests here it runs without checkConnected, and
     * success closes the screen.
     */
    private void execSetRaldeNexQRApi(String qrCodeString) {
        SetRaldeNexQRApi setRaldeNexQRApi = new SetRaldeNexQRApi(this, this, false);
        setRaldeNexQRApi.execSetRaldeNexQRApi(qrCodeString, false);
    }

    @Override
    public void setRaldeNexQRApiCancel(JSONObject response) {

    }

    @Override
    public void setRaldeNexQRApiSuccessful() {
        Log.d(TAG, "setRaldeNexQRApiSuccessful");
        finish();
    }

    @Override
    public void setRaldeNexQRApiError(ErrorResponse errorResponse) {

    }

    @Override
    public void setRaldeNexQRApiResponseError(JSONObject response) {
    }

    // カメラ権利許可
    private void checkCameraPermission() {
        if (!Common.checkCameraPermission(this)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
        }
    }

    /**
     * Records denials for onResume to report. A result of -1 is PERMISSION_DENIED, and an empty
     * result counts as denied. Location results follow the request order of fine then coarse.
     * Example: fine denied with coarse granted sets mPreciseLocationRequired; both denied, or
     * fewer than two results, sets mLocationRequired. isPermissionsDialog is cleared for every
     * request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 3) {
            if (grantResults.length == 0 || grantResults[0] == -1) {
                mCameraRequired = true;
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_VIDEO_CALL) {
            if (grantResults.length == 0 || grantResults[0] == -1) {
                mMicRequired = true;
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_LOCATION) {
            if (grantResults.length > 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 精度の高い位置情報取得可能なのでそのままにしておく
                } else {
                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        // 精度の粗い位置情報のみ取得可能
                        mPreciseLocationRequired = true;
                    } else {
                        mLocationRequired = true;
                    }
                }
            } else {
                mLocationRequired = true;
            }
        }
        isPermissionsDialog = false;
    }

    /**
     * Re-checks connectivity when the app returns from the background, and resumes the camera only
     * when no scan is being handled. It then reports permissions and immigration dialogs.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            checkConnected();
        }

        if(isBarcodeResult == false) {
            mBarcodeView.resume();
        }

        checkImmigrationPermissions();
    }

    /**
     * Shows at most one dialog per call, in order: camera, mic, full location denial, coarse-only
     * location. The camera and mic flags only matter while the permission is still missing. When
     * nothing is pending and no permission prompt is open, it moves on to the immigration dialogs.
     */
    private void checkImmigrationPermissions() {
        if((!Common.checkCameraPermission(this) && mCameraRequired)) {
            showCameraRequiredDialog();
            mCameraRequired = false;
            return;
        }
        if((!Common.checkMicPermission(this) && mMicRequired)) {
            showMicRequiredDialog();
            mMicRequired = false;
            return;
        }
        if(mLocationRequired) {
            // The argument is "0" after a full location denial and "1" when only coarse location
            // was granted.
            showLocationReqDialog("0");

            mLocationRequired = false;
            return;
        } else if(mPreciseLocationRequired) {
            showLocationReqDialog("1");
            mPreciseLocationRequired = false;
            return;
        }

        if (!isPermissionsDialog) {
            // 権限確認後に入国関連ダイアログを表示
            showAllSortsImigrationDialog();
        }

    }

    //入国関連ダイアログ表示
    protected void showAllSortsImigrationDialog() {

        // 入国サービスに未連携
        if(!PreferenceUtil.isImmigrationLinked(this)) {
            return;
        }

        if(!Common.checkCoarseLocationPermission(this)) {
            String location[] = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };

            openProminentDisclosureDialog(location, PERMISSION_REQUEST_CODE_LOCATION);

        } else if(!Common.checkFineLocationPermission(this)) {
            String location[] = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            requestPermissions(location, PERMISSION_REQUEST_CODE_LOCATION);

        } else if(isImmigrationAccountRegResultFlag && !PreferenceUtil.isImmigrationAfmChecked(this)) {
            companionFlag = false;
            showImmigrationAfmDialog(getString(R.string.Companion_Confirm_Text_01)
                    , getString(R.string.Common_NO), immigrationDialogListener_NO
                    , getString(R.string.Common_YES), immigrationShowDialog, TAG_COMPANION_CONFIRM_DIALOG);

            isImmigrationAccountRegResultFlag = false;

        } else if(isImmigrationAccountRegResultFlag && PreferenceUtil.isImmigrationAfmChecked(this)
                && TextUtils.isEmpty(PreferenceUtil.getImmigrationEndDay(this))) {
            showImmigrationAccountRegCompDialog();

            isImmigrationAccountRegResultFlag = false;
        }
    }

    // 接続チェック
    private boolean checkConnected() {
        if (!Util.isConnected(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String errMessage = getString(R.string.SysServerErr) +
                    "\n" + getString(R.string.SysWave);
            builder.setMessage(errMessage);
            builder.setPositiveButton(R.string.OK, (dialog, which) -> {
                //戻る
                finish();
            });
            builder.setCancelable(false);
            builder.show();
            return false;
        }
        return true;
    }

    /**
     * Pauses the camera whenever the screen leaves the foreground; onResume resumes it only when
     * no scan is being handled.
     */
    @Override
    public void onPause() {
        super.onPause();
        mBarcodeView.pause();
    }

    /**
     * The no-argument positive answer always resumes scanning.
     */
    @Override
    public void onPositive() {
        startBarcodeView();
    }

    /**
     * Routes a confirm dialog's positive answer by the key in its args. Registration confirms call
     * their conf method with premiumShow false to send the request. Join consent opens the image
     * view. Team pattern 5 asks for an email address if none is stored. Any unmatched Bundle,
     * including KEY_QR_HCW_JOINT_TEAM or an empty one, resumes scanning. Null args do nothing.
     */
    @Override
    public void onPositive(Bundle args) {
        if (args != null) {
            if (args.containsKey(KEY_QR_READ)) {
                startBarcodeView();
            } else
                if (args.containsKey(KEY_QR_CLINIC)) {
                confClinicRegisterApiDialog(false,  false);
            } else if (args.containsKey(KEY_QR_SHG_JOINT)) {
                confSHGJointApiDialog(false,  false);
            } else if (args.containsKey(KEY_QR_HCW_JOINT)) {
                confHCWJointApiDialog(false,  false);
            } else if (args.containsKey(KEY_QR_PRIMARY_CARE_DOCTOR)) {
                confSetBraraDorApiDialog(false);
            } else if (args.containsKey(KEY_REGISTER_SUCCESS)) {
                startBarcodeView();
            } else if (args.containsKey("KEY_JOIN_QR_DATA_CONSENT")) {
                showDicomView(this, qrCodeJoinModel);
            } else if (args.containsKey("KEY_JOINT_TEAM_PATTERN_5")) {
                //メールアドレス登録されていなければ、登録させる
                if (TextUtils.isEmpty(PreferenceUtil.getMailAddr(getApplicationContext()))) {
                    Intent intent = new Intent(this, RegisterTeamIdActivity.class);
                    intent.putExtra("CALL_FROM_SMS_VERIFICATION", FOR_REGIST);
                    startActivityForResult(intent, FOR_REGIST);
                } else {
                    startBarcodeView();
                }
            } else if(args.containsKey(KEY_QR_FAMILY_USER_INDEPENDENT)) {
                if(Common.isTeamIdAuth(this)) {

                    DialogData dialogData = new DialogData();
                    dialogData.setMessage(getString(R.string.Set_DeleteByTakingOver));
                    dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
                        //パスワード入力画面へ遷移
                        Intent intent = new Intent(this, PasswordInputActivity.class);
                        intent.putExtra("CALL_FROM_SMS_VERIFICATION", FOR_REGIST);
                        intent.putExtra("FAMILY_DATA_TRANSFER_KEY", true);
                        intent.putExtra("FAMILY_DATA_ONE_TIME_KEY", oneTimeKey);
                        startActivityForResult(intent, FOR_FAMILY_DATA_TRANSFER_KEY);
                    });
                    dialogData.setNegativeLabel(getResources().getString(R.string.Cancel), (dialog, which) -> {
                        startBarcodeView();
                    });
                    dialogData.setCanceled(false);

                    MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
                    dialog.setCancelable(false);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(dialog, null);
                    transaction.commitAllowingStateLoss();

                } else {
                    Intent intent = new Intent(this, RegisterTeamIdActivity.class);
                    intent.putExtra("FAMILY_DATA_TRANSFER_KEY", true);
                    intent.putExtra("FAMILY_DATA_ONE_TIME_KEY", oneTimeKey);
                    startActivityForResult(intent, FOR_FAMILY_DATA_TRANSFER_KEY);
                }
            } else {
                startBarcodeView();
            }
        }
    }

    /**
     * Negative answers on the listed confirms resume scanning. Other keys, such as KEY_QR_READ or
     * KEY_REGISTER_SUCCESS, take no action here.
     */
    @Override
    public void onNegative(Bundle args) {
        if (args != null) {
            if (args.containsKey(KEY_QR_CLINIC)
                    || args.containsKey(KEY_QR_SHG_JOINT)
                    || args.containsKey(KEY_QR_HCW_JOINT)
                    || args.containsKey(KEY_QR_HCW_JOINT_TEAM)
                    || args.containsKey(KEY_QR_PRIMARY_CARE_DOCTOR)
                    || args.containsKey("KEY_JOIN_QR_DATA_CONSENT")
                    || args.containsKey("KEY_JOINT_TEAM_PATTERN_5")
                    || args.containsKey(KEY_QR_FAMILY_USER_INDEPENDENT)) {
                startBarcodeView();
            }
        }
    }

    /**
     * A cancel resumes scanning for each listed key. A Bundle with no listed key, such as the Join
     * consent or the empty DL success Bundle, closes the screen instead.
     */
    @Override
    public void onCancel(Bundle args) {
        if (args != null) {
            if (args.containsKey(KEY_QR_READ)) {
                startBarcodeView();
            } else if (args.containsKey(KEY_REGISTER_SUCCESS)) {
                startBarcodeView();
            } else if (args.containsKey(KEY_QR_CLINIC)) {
                startBarcodeView();
            } else if (args.containsKey(KEY_QR_SHG_JOINT)) {
                startBarcodeView();
            } else if (args.containsKey(KEY_QR_HCW_JOINT)) {
                startBarcodeView();
            } else if (args.containsKey(KEY_QR_HCW_JOINT_TEAM)) {
                startBarcodeView();
            } else if (args.containsKey(KEY_QR_PRIMARY_CARE_DOCTOR)) {
                startBarcodeView();
            } else if (args.containsKey("KEY_JOINT_TEAM_PATTERN_5")) {
                startBarcodeView();
            } else if (args.containsKey(KEY_QR_FAMILY_USER_INDEPENDENT)) {
                startBarcodeView();
            }else {
               finish();
            }
        }
    }

    @Override
    public void onSettingMessagePositive( Bundle args ) {
        super.onSettingMessagePositive( args );
    }

    /**
     * Declining or cancelling the settings message resumes scanning only when its args mark it
     * with KEY_SETTING_MESSAGE.
     */
    @Override
    public void onSettingMessageNegative(Bundle args) {
        if (args != null) {
            if (args.getBoolean("KEY_SETTING_MESSAGE")) {
                startBarcodeView();
            }
        }
    }

    @Override
    public void onSettingMessageCancel(Bundle args) {
        if (args != null) {
            if (args.getBoolean("KEY_SETTING_MESSAGE")) {
                startBarcodeView();
            }
        }
    }

    /**
     * Continues each flow after a sub-screen returns, chosen by request code. Unknown codes go to
     * the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle bundle;
        switch (requestCode) {
            // Join overlay: success tells the caller to open new inspections and resumes scanning.
            // Cancel clears qrCodeJoinModel but leaves the scanner paused.
            case 100:
                if (resultCode == JoinQrOverLayActivity.JOIN_QR_OVERLAY_END_CODE.SUCCESS_END.ordinal()) {
                    // 検査画像一覧画面へ
                    setResult(JoinQrActivity.JOIN_QR_RESULT_CODE.SELECT_NEW_INSPECTION.ordinal());
                    startBarcodeView();
                } else if (resultCode == JoinQrOverLayActivity.JOIN_QR_OVERLAY_END_CODE.CANCEL_END.ordinal()) {
                    // qrCodeJoinModel削除
                    qrCodeJoinModel.clear();
                }
                break;
            // Coming back from settings under 902 asks again for the camera if it is still
            // missing.
            case 902:
                checkCameraPermission();
                break;
            // Agreement continues to execApis and returns before scanning resumes. Disagreement or
            // missing extras resume scanning. Any result other than RESULT_OK does nothing.
            case QrReadActivity.FOR_CONSENT_STATEMENT:
                if (resultCode == RESULT_OK) {
                    bundle = data.getExtras();
                    if (bundle != null) {
                        mAgreeFlg = bundle.getBoolean("key_consent_result", false);
                        if (mAgreeFlg) {
                            execApis(mAgreeFlg);
                            return;
                        }
                    }
                    startBarcodeView();
                }
                break;
            // Only a cancelled verification or password input resumes scanning; success takes no
            // action here.
            case QrReadActivity.FOR_SMS_VERIFICATION:
            case QrReadActivity.FOR_PASSWORD_INPUT:
                if (resultCode == RESULT_CANCELED) {
                    startBarcodeView();
                }
                break;
            // After a user is chosen, the same check-code chain runs for the chosen user; backing
            // out resumes scanning. The two HCW cases below follow the same pattern with their own
            // model.
            case QrReadActivity.FOR_SELECT_USER_CLINIC_REGIST:
                if (resultCode == RESULT_OK) {
                    execCheckApi(qrCodeClinicModel.checkcode);
                }
                else {
                    startBarcodeView();
                }
                break;
            case QrReadActivity.FOR_SELECT_USER_HCW_JOINT:
                if (resultCode == RESULT_OK) {
                    execCheckApi(qrCodeModel.checkcode);
                }
                else {
                    startBarcodeView();
                }
                break;
            case QrReadActivity.FOR_SELECT_USER_HCW_JOINT_TEAM:
                if (resultCode == RESULT_OK) {
                    execCheckApi(qrCodeTeamModel.checkCode);
                }
                else {
                    startBarcodeView();
                }
                break;
            case QrReadActivity.FOR_TEAM_AUTHENTICATION:  //チーム認証画面からの戻り
                startBarcodeView();
                break;
            // Passes RESULT_OK up to this screen's caller when team registration succeeded, then
            // resumes scanning in either case.
            case FOR_ACCOUNT_REGISTRATION:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                }

                startBarcodeView();
                break;
            case FOR_REGIST:
                if (resultCode == RESULT_CANCELED) {
                    // A cancelled team registration still sets RESULT_OK and returns to
                    // scanning.
                    setResult(RESULT_OK);
                    startBarcodeView();
                } else {
                    startBarcodeView();
                }
                break;
            case QrReadActivity.FOR_USER_INFO_REGISTRATION:
                // ユーザ登録・変更画面からの戻り
                startBarcodeView();
                break;
            // DL consent: agreement runs the solo or console join API with "1", chosen by the
            // stored console flag, and returns. Other outcomes of a RESULT_OK return resume
            // scanning.
            case QrReadActivity.FOR_CONSENT_STATEMENT_FROM_DL:
                if (resultCode == RESULT_OK) {
                    bundle = data.getExtras();
                    if (bundle != null) {
                        mAgreeFlg = bundle.getBoolean("key_consent_result", false);
                        if (mAgreeFlg) {
                            if (!PreferenceUtil.isOutServiceConsoleFlag(this)) {
                                // solo表示
                                execHCWJointDLApi(mAgreeFlg);
                            }
                            else {
                                //Console表示
                                execConsoleJointDLApi(mAgreeFlg);
                            }
                            return;
                        }
                    }
                    startBarcodeView();
                }
                break;
            // A successful transfer shows a notice with a plain OK. Scanning resumes for every
            // result code.
            case FOR_FAMILY_DATA_TRANSFER_KEY:
                if(resultCode == RESULT_OK) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(QrReadActivity.this);
                    builder.setMessage(getString(R.string.Set_FamilyUserIndependentEnd));
                    builder.setPositiveButton(R.string.OK, null);
                    builder.setCancelable(false);
                    builder.show();
                }
                startBarcodeView();
                break;
            // On success it marks the account registration for showAllSortsImigrationDialog and
            // asks for the mic with code 4 when needed, setting isPermissionsDialog first. It then
            // returns RESULT_OK and shows the permissions agreement. A team-auth request in the
            // result data opens team authentication instead.
            case FOR_ACCOUNT_REGISTRATION_IMMIGRATION_KEY:
                if(resultCode == RESULT_OK) {
                    isImmigrationAccountRegResultFlag = true;
                    // 端末のマイクの使用許可
                    if(PreferenceUtil.isImmigrationLinked(this) && !Common.checkMicPermission(this)) {
                        isPermissionsDialog = true;
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 4);
                    }
                    // 直前のActivityの完了
                    setResult(RESULT_OK);
                    showPermissionsAgreementDialog();

                }else if(data != null && data.getBooleanExtra("KEY_FROM_IMMIGRATION_TO_TEAM_AUTH", false)) {
                    startTeamAuthenticationActivityNoRegisterLink();
                }
                startBarcodeView();
                break;
            // Guidance accepted (907 or the guidance code) starts immigration registration with
            // the stored immigration id.
            case 907:
            case FOR_IMMIGRATION_GUIDANCE_KEY:
                if (resultCode == RESULT_OK) {
                    startRegisterTeamIdImmigrationActivity(PreferenceUtil.getQRImmigrationId(this));
                }
                startBarcodeView();
                break;
            // On success with Cov linked it asks for the mic and location as needed, then returns
            // finish=true to the caller and closes this screen. Other results take no action.
            case FOR_CORONA:
                if (resultCode == RESULT_OK) {
                    //登録完了
                    if(PreferenceUtil.isCoronaLinked(this)) {
                        //マイク許可
                        if (!Common.checkMicPermission(this)) {
                            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 4);
                        }
                        // 位置情報許可 高精度が無ければ、権限注意喚起のダイアログを表示
                        if(!Common.checkCoarseLocationPermission(this)) {
                            String location[] = {
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            };

                            openProminentDisclosureDialog(location, PERMISSION_REQUEST_CODE_LOCATION);

                        } else if(!Common.checkFineLocationPermission(this)) {
                            String location[] = {
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            };
                            requestPermissions(location, PERMISSION_REQUEST_CODE_LOCATION);
                        }
                    }
                    data = new Intent();
                    data.putExtra("finish", true);
                    setResult(RESULT_OK, data);
                    finish();

                }
                break;
            // Runs the DL agreement check once a family member has been chosen.
            case FOR_FAMILY_SELECT_CONSOLE:  //家族選択画面からの戻り
                if (resultCode == RESULT_OK) {
                    execAgreeTextCheckDLApi();
                }
                break;
            default:
                super.onActivityResult( requestCode, resultCode, data );
                break;
        }
    }

    /**
     * Resumes decoding before clearing the flag; the next decode calls barcodeCallback again.
     */
    private void startBarcodeView() {
        mBarcodeView.resume();
        isBarcodeResult = false;
    }

    /**
     * Sends the group update. Only a response that passes CheckStatus saves the group info and
     * shows the completion dialog; cancel and error callbacks do nothing. After a token refresh
     * the same group request is sent again.
     */
    @Override
    protected void callGroup(Context context, String groupCode) {
        WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApi_id, JSONObject response) {
                try {
                    if (webApi.CheckStatus(response)) {
                        // DBに登録
                        saveGroupInfo(context, groupCode, response);
                        showGroupUpdateCompleteDialog();
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject response) {

            }

            @Override
            public void onError(WebAPI.WebAPIs webApi_id, ErrorResponse error) {

            }
        };

        webApi.refreshTokenListener = refreshResult -> webApi.Group(groupCode);

        webApi.Group(groupCode);

    }

    /**
     * Opens user selection with a flag extra and a request code that match the code kind, so
     * onActivityResult can resume with the right model. Clinic and plain HCW codes are told apart
     * from team HCW codes by registeredInTeam. A type matching none of the branches opens nothing.
     */
    private void startSelectUserActivity(String qrCodeType) {
        Intent intent =  new Intent(this, SelectUserActivity.class);
        if (ServiceType.CLINIC_REGISTRATION.getServiceType().equals(qrCodeType)) {
            intent.putExtra("CALL_FROM_QR_CLINIC_REGISTRATION", 0);
            startActivityForResult(intent, FOR_SELECT_USER_CLINIC_REGIST);
        } else if (ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(qrCodeType) && !registeredInTeam) {
            intent.putExtra("CALL_FROM_QR_HCW_JOINT", 0);
            startActivityForResult(intent, FOR_SELECT_USER_HCW_JOINT);
        } else
            if (ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(qrCodeType) && registeredInTeam) {
            intent.putExtra("CALL_FROM_QR_HCW_JOINT_TEAM", 0);
            startActivityForResult(intent, FOR_SELECT_USER_HCW_JOINT_TEAM);
        }
    }

    /**
     * Clears the stored immigration afm flag before opening registration. The result returns under
     * FOR_ACCOUNT_REGISTRATION_IMMIGRATION_KEY together with the current companionFlag.
     */
    @Override
    protected void startRegisterTeamIdImmigrationActivity(String destinationId) {

        PreferenceUtil.removeImmigrationAfmFlag(this);

        Intent intent = new Intent(getApplicationContext(), RegisterTeamIdImmigrationActivity.class);
        intent.putExtra("CALL_FROM_IMMIGRATION_ID_DYNAMIC_LINK", destinationId);
        intent.putExtra("COMPANION_FLAG", companionFlag);
        startActivityForResult(intent, QrReadActivity.FOR_ACCOUNT_REGISTRATION_IMMIGRATION_KEY);

    }

    // 入国ガイダンス画面を起動する
    @Override
    protected void startImmigrationGuidanceActivity() {
        Intent intent = new Intent(getApplicationContext(), ImmigrationGuidanceActivity.class);
        startActivityForResult(intent, QrReadActivity.FOR_IMMIGRATION_GUIDANCE_KEY);
    }

    /**
     * Scanning cannot work without the camera, so "Not set" closes the screen while "Set" opens
     * the app settings. The dialog cannot be cancelled.
     */
    private void showCameraRequiredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_CameraAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            // 権限変更ダイアログ
            openSettings();
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
            //戻る
            finish();
        });
        dialogData.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns early while the previous mic dialog is still showing. Declining calls
     * checkImmigrationPermissions again; by then mMicRequired is false, so the next pending item,
     * such as location, is reported.
     */
    private void showMicRequiredDialog() {

        if(micDialog != null && micDialog.getDialog() != null && micDialog.getDialog().isShowing()) {
            return;
        }

            DialogData dialogData = new DialogData();
            dialogData.setMessage( getString( R.string.SettingTitle_Mike ));
            dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> openSettings());
            dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
                checkImmigrationPermissions();
            });
            dialogData.setCanceled(false);
            micDialog = MySOSDialogFragment.newInstance( dialogData );
            micDialog.setCancelable( false );
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(micDialog, null);
            transaction.commitAllowingStateLoss();

    }

    // チーム認証画面を起動する
    @Override
    protected void startTeamAuthenticationActivityNoRegisterLink() {
        Intent intent = new Intent(this, TeamAuthenticationActivity.class);
        intent.putExtra("CALL_FROM_REGISTER_ACTIVITY_LINK", "");
        startActivityForResult(intent, FOR_TEAM_AUTHENTICATION);
    }
}
