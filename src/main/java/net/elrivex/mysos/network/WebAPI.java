/*
 * Wraps every server call of the app, with one method per endpoint. Each method builds form
 * fields, a multipart map or JSON text and passes the Retrofit Observable from WebApiInterface to
 * request; the result comes back later through the listeners. request shows the progress dialog
 * and runs the call with enqueue. It hands the resulting Reply to onReply, which first turns a 403
 * into a token refresh, then parses the body, closes the progress dialog, filters session-ending
 * codes through exited and finally calls responseListener. The shared OkHttp interceptor adds the
 * app id, the access token and the selected family member's user id to every call, reading them
 * fresh from the preferences of the static appContext; a token saved by refreshToken therefore
 * applies to the next call. The Retrofit service is cached statically and rebuilt only when the
 * base URL changes. Uploads may write temporary files, which stay listed in tempFileList for the
 * caller.
 */
package net.elrivex.mysos.network;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.barcode.QrCodeModel;
import net.elrivex.mysos.barcode.QrCodeTeamModel;
import net.elrivex.mysos.dialog.APIResultDialogFragment;
import net.elrivex.mysos.dialog.ExitDialogFragment;
import net.elrivex.mysos.dto.BpmDto;
import net.elrivex.mysos.dto.BtDto;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.dto.FitnessDto;
import net.elrivex.mysos.dto.GluDto;
import net.elrivex.mysos.dto.GoalDto;
import net.elrivex.mysos.dto.SpO2Dto;
import net.elrivex.mysos.dto.Spo2HistoryDto;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.dto.VaccinationHistory;
import net.elrivex.mysos.dto.WeightDto;
import net.elrivex.mysos.network.data.AlarmData;
import net.elrivex.mysos.network.data.AppInitData;
import net.elrivex.mysos.network.data.BloodPressureData;
import net.elrivex.mysos.network.data.BodyTemperatureData;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.GetMedicalCheckResultData;
import net.elrivex.mysos.network.data.GluData;
import net.elrivex.mysos.network.data.HCWJointDlCovInputData;
import net.elrivex.mysos.network.data.IllnessData;
import net.elrivex.mysos.network.data.MedicineData;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.network.data.PrescriptionData;
import net.elrivex.mysos.network.data.RecordData;
import net.elrivex.mysos.network.data.RegistrantData;
import net.elrivex.mysos.network.data.SetBraraDorData;
import net.elrivex.mysos.network.data.StepData;
import net.elrivex.mysos.network.data.VelterenData;
import net.elrivex.mysos.network.data.WeightData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's client for the server API of {@link WebApiInterface}.
 * <p>
 * Each call runs on the io scheduler and reports on the main thread to {@link #responseListener}:
 * onResponse with the answer's JSON (HTTP 200; its "status" object says whether the server
 * accepted the call, see {@link #CheckStatus}), onError when the call could not be made or the
 * server answered with another HTTP status, onCancel when the call was cancelled or the server
 * ended the session (codes of {@link #EXIT_CODES}). An answer of HTTP 403 means the access token
 * has expired: the token is refreshed and {@link #refreshTokenListener} is told the result, so
 * that the caller can repeat its call once.
 * <p>
 * The trailing boolean of a call says whether to show the progress dialog (isHideProgress: whether
 * to hide it), unless its name says it is a value sent to the server.
 * <p>
 * The server is the one named by the system property {@value #PROP_BASE_URL}, else by the string
 * base_uri.
 */
public class WebAPI {

    private static final String TAG = WebAPI.class.getSimpleName();

    /** System property that overrides the server base URL (e.g. http://127.0.0.1:8080/). */
    public static final String PROP_BASE_URL = "mysos.baseUrl";
    /** System property that overrides the base URL of the Directions API. */
    public static final String PROP_MAPS_URL = "mysos.mapsUrl";
    /**
     * Default for PROP_MAPS_URL. callMapLocation builds a new Retrofit for whichever base it uses.
     */
    private static final String MAPS_URL = "https://maps.googleapis.com/";
    /**
     * Manifest meta-data name whose value callMapLocation sends as the key.
     */
    private static final String MAPS_KEY_META = "com.google.android.geo.API_KEY";

    /**
     * addHeaders sets these on every call of CLIENT. erfsService and familyService add
     * Authorization or X-family-userid through an extra interceptor on top.
     */
    private static final String HEADER_APP_ID = "X-AppId";
    private static final String HEADER_TOKEN = "X-mysos-token";
    private static final String HEADER_FAMILY_USERID = "X-family-userid";
    private static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * JSON is the type of String bodies (see JsonTextConverterFactory), TEXT of each multipart
     * field and FILE of uploaded files.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    /**
     * Only this status starts the refresh in onReply. Any other non-2xx status becomes an
     * ErrorResponse such as "HTTP 500".
     */
    private static final int HTTP_TOKEN_EXPIRED = 403;
    /** Codes that end the session: the exit dialog is shown and onCancel is called. */
    private static final List<String> EXIT_CODES = Arrays.asList("ERR00005", "ERR00017", "ERR00018", "ERR20101", "ERR20102");
    /** 写真メモの項目数 */
    private static final int PICTURE_ITEM_MAX = 5;

    /**
     * Fragment tags used to find a dialog that is already showing, so repeated errors or exit
     * codes show only one dialog.
     */
    private static final String TAG_ERROR_DIALOG = "TAG_WEB_API_ERROR";
    private static final String TAG_EXIT_DIALOG = "TAG_WEB_API_EXIT";

    /**
     * Turns data objects into the JSON trees read by fields and by the calls that send a JSON
     * body.
     */
    private static final Gson GSON = new Gson();

    /** 呼び出したAPI */
    public enum WebAPIs {
        /**
         * Each call passes its constant to onReply and the listener, so one listener can tell the
         * answers apart. AppInit, AppInitFirst, TokenRefresh and TokenGenerate are also treated
         * specially in onReply.
         */
        AddPatientAcceptDICOM, AedView, AgreeTextCheck, AgreeTextCheckDL, AppForeground, AppInit, AppInitFirst,
        CallCancel, CallDecline, CallEnd, CallKeepAlive, CallResponse, CallStart, CallStartUserId,
        CancelReservation, CheckSMS, ClinicRegister, ConnectRoom, ConsoleJointDL,
        DelAlarm, DelAttendHospital, DelBPMeasure, DelBodyTemperature, DelBraraDor, DelExamination, DelGlu,
        DelIllness, DelMedicine, DelPicture, DelPictureItem, DelPrescription, DelRalreVel, DelSpO2, DelStep,
        DelVaccineHistory, DelWeight, EmergencyCall, FamilyDelete, FamilyShare, FamilyUserRegist,
        GetAttendHospital, GetBPMeasure, GetBodyTemperature, GetBraraDor, GetConnectService, GetDICOMKey, GetDICOMList, GetDept, GetDialysis,
        GetEmergencyCallStatus, GetExamination2, GetFamily, GetFamilyQrOnetimeKey, GetGlu, GetGrading, GetGroupUserList,
        GetHealthdata, GetHealthdataGoal, GetHealthdataSetting, GetIllness, GetImmigration, GetImmigrationFamily,
        GetIqviaCheck, GetMedicalCheckResult, GetMedicine, GetMessageList, GetMyPassHealthdata, GetMynaExport,
        GetMynaRequestHistory, GetOutService, GetPicture, GetPictureItem, GetPictureList, GetPrescription,
        GetQRVisit, GetRR, GetRalreVel, GetRescuerType, GetSosMap, GetSpO2, GetSpO2Year, GetStep, GetStepYear, GetUser,
        GetVaccineHistory, GetWeight, Group, HCWJoint, HCWJointCovFamily, HCWJointDL, HCWJointDLCov, HCWJointTeam,
        HospView, Illness, ImmigrationDl, Language, Login, MedicalCheckResult, Medicine, MedicineQR,
        PasswordChange, PasswordReset, PharmacyView, QRCheck, Regist, RescueAccept, RescueCall,
        RescuerGeoPoint, SHGJoint, SendSMS, SetAlarm, SetAttendHospital, SetBPMeasure, SetBPMeasureMan,
        SetBodyTemp, SetBodyTempMan, SetBraraDor, SetCallGeoPoint, SetEmergencyCallStatus, SetExamination,
        SetGlu, SetGluMan, SetHealthdataGoal, SetHealthdataSetting, SetImmigrationFamily,
        SetImmigrationFastTrack, SetImmigrationGeoNoticeConfirm, SetImmigrationGeoPoint, SetMynaImport,
        SetOmronAlarm, SetOmronFlg, SetOmronLogin, SetOutServiceCancel, SetPicture, SetPolicyImmigrationAgree,
        SetPolicyMySOSAgree, SetPrescription, SetRaldeNexQR, SetRalrevel, SetSpO2, SetSpO2Man, SetStep,
        SetStepMan, SetTermsAgree, SetVaccineHistory, SetVelteren, SetWeight, SetWeightMan, TokenGenerate,
        TokenRefresh, UpdateFamilyTeamId, UpdateTeamId, User, UserInsurance, Withdrawal
    }

    /** トークン更新の結果 */
    public enum RefreshResult {
        /** 新しいトークンを保存した */
        SUCCESS,
        /** サーバーが更新を拒否した */
        ABNORMAL_END,
        /** 通信エラー */
        ERROR
    }

    /** API結果のリスナ */
    public interface ResponseListener {
        /**
         * json is the parsed body of an HTTP 2xx answer whose code does not end the session. Its
         * status may still report an error, which the listener checks with CheckStatus or
         * checkResponseStatus.
         */
        void onResponse(WebAPIs api, JSONObject response);

        /**
         * Called for a network failure, a non-2xx status, a body that is not JSON, or a 403 when
         * no refreshTokenListener is set.
         */
        void onError(WebAPIs api, ErrorResponse error);

        /**
         * Receives the JSON of a session-ending answer from exited, or the object the caller
         * passed to Cancel.
         */
        void onCancel(JSONObject response);
    }

    /** トークン更新後に呼ばれるリスナ（呼び出し元はAPIを再実行する） */
    public interface RefreshTokenListener {
        /**
         * Runs on the main thread with retrying set. A call made inside this method is therefore
         * not refreshed again if it also gets a 403.
         */
        void onRefresh(RefreshResult result);
    }

    /** 外部API（経路検索・ERFS）のリスナ: 応答のJSONをそのまま渡す */
    public interface MapLocationResponseListener {
        /**
         * Gets no status check, exit-code handling or progress dialog; the body only has to be
         * JSON.
         */
        void onResponse(JSONObject response);

        void onError(ErrorResponse error);

        void onCancel(JSONObject response);
    }

    /** エラー表示のOK後の処理 */
    public interface AfterNextProc {
        void nextProc();
    }

    /** エラー表示のOK後の処理 */
    public interface nextProcCallBack extends AfterNextProc {
        void onNext();

        /**
         * Bridges the two interfaces: setNextProc takes an AfterNextProc, afterError calls
         * nextProc, and this default forwards it to onNext.
         */
        @Override
        default void nextProc() {
            onNext();
        }
    }

    /**
     * Set by the caller before a call. Answers that arrive while it is null are dropped without a
     * trace.
     */
    public ResponseListener responseListener;
    /**
     * Without it, a 403 is reported through onError after the token refresh has already been done.
     */
    public RefreshTokenListener refreshTokenListener;
    /** Files written for an upload; the caller deletes them when done. */
    public List<File> tempFileList = new ArrayList<>();

    /**
     * Static so that the shared interceptor, which has no WebAPI instance, can read the
     * preferences. Every constructor writes the application context here.
     */
    private static Context appContext;
    /**
     * Cache of the Retrofit service and the base URL it was built for, guarded by the WebAPI class
     * lock in service().
     */
    private static String serviceUrl;
    private static WebApiInterface service;
    /** The WebAPI whose AppInit progress AppInitEnd closes. */
    private static WebAPI appInitApi;

    /**
     * One OkHttp client for every WebAPI instance. The per-call variants are derived from it with
     * newBuilder and share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(WebAPI::addHeaders).build();

    private final Context context;
    /**
     * Fixed at construction; showProgress checks it together with the per-call flag.
     */
    private final boolean progressEnable;
    /**
     * Holds this instance's subscriptions. EndCalls clears them so the answers of calls still in
     * flight are never delivered.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean simpleCheck;
    /**
     * Defaults to showing the exit dialog for session-ending codes.
     */
    private boolean showErrorCancelEnable = true;
    private boolean errDspCaller;
    /**
     * Whether this instance opened the progress dialog. Overlapping calls of one instance share
     * that one dialog, and the first answer closes it.
     */
    private boolean progressShown;
    /** True while refreshTokenListener runs: a call made then is not refreshed a second time. */
    private boolean retrying;
    /**
     * Finished by afterError after the error dialog's OK, or right after a toast when no dialog
     * can be shown.
     */
    private Activity endActivity;
    private AfterNextProc nextProc;

    /**
     * Allows the progress dialog.
     */
    public WebAPI(Context context) {
        this(context, true);
    }

    /**
     * @param progressEnable false: never show the progress dialog (off the UI thread, or when the
     *                       caller shows its own)
     */
    public WebAPI(Context context, boolean progressEnable) {
        this.context = context;
        this.progressEnable = progressEnable;
        // Every instance overwrites this with the application context, so the headers do not
        // depend on which instance was created last.
        appContext = context.getApplicationContext();
    }

    // ------------------------------------------------------------------------------------------
    // Settings
    // ------------------------------------------------------------------------------------------

    /** true: checkResponseStatus only checks the status (checkStatusCode), showing nothing */
    public void setSimpleCheck(boolean simpleCheck) {
        this.simpleCheck = simpleCheck;
    }

    /** false: no exit dialog for the codes that end the session (the caller handles onCancel) */
    public void setShowErrorCancelEnable(boolean showErrorCancelEnable) {
        this.showErrorCancelEnable = showErrorCancelEnable;
    }

    /** true: the OK of the error dialog is passed on to the calling activity (onPositive) */
    public void setErrDspCaller(boolean errDspCaller) {
        this.errDspCaller = errDspCaller;
    }

    /** The activity finished after the error dialog's OK. */
    public void setEndActivity(Activity activity) {
        this.endActivity = activity;
    }

    /** The step run after the error dialog's OK. */
    public void setNextProc(AfterNextProc nextProc) {
        this.nextProc = nextProc;
    }

    /** AppInitの終了: AppInit中の通信中表示を閉じる */
    public static void AppInitEnd() {
        // Only the instance of the latest AppInit or AppInitFirst is remembered. Its dialog stays
        // open after the answer because onReply skips closeProgress for those two calls.
        if (appInitApi != null) {
            appInitApi.closeProgress();
            appInitApi = null;
        }
    }

    /** 通信中の呼び出しを終了する */
    public void EndCalls() {
        // Disposing the subscriptions means no listener is called for them. This instance's
        // progress dialog is closed as well.
        disposables.clear();
        closeProgress();
    }

    /** 通信中の呼び出しを取り消し、onCancelを通知する */
    public void Cancel(JSONObject json) {
        // Calls already in flight are dropped first, so the listener gets only this onCancel and
        // no late answer.
        EndCalls();
        if (responseListener != null) {
            responseListener.onCancel(json);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Status of an answer
    // ------------------------------------------------------------------------------------------

    /** true if status.status is 0. Throws when the answer has no status. */
    public boolean checkStatusCode(JSONObject json) throws JSONException {
        // A missing status object or status field throws JSONException.
        return "0".equals(json.getJSONObject("status").getString("status"));
    }

    /** true if status.status is 0; otherwise the error is shown. */
    public boolean CheckStatus(JSONObject json) {
        try {
            // A null answer, a missing status or any value other than "0" all end in ShowError.
            if (json != null && checkStatusCode(json)) {
                return true;
            }
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        // Example: for a null answer GetCode and GetMessage give "", so only the generic server
        // error text is shown, without a code line.
        ShowError(json);
        return false;
    }

    /** The check chosen by setSimpleCheck. */
    public boolean checkResponseStatus(JSONObject json) throws JSONException {
        // In simple mode a missing status throws to the caller; in full mode it is caught and
        // shown as an error.
        return simpleCheck ? checkStatusCode(json) : CheckStatus(json);
    }

    /** status.code, or "" */
    public String GetCode(JSONObject json) {
        // optJSONObject and optString do not throw, so a missing status object or code gives "".
        JSONObject status = json == null ? null : json.optJSONObject("status");
        return status == null ? "" : status.optString("code");
    }

    /** status.code, or "" */
    public String getCodeFromResponse(JSONObject json) {
        return GetCode(json);
    }

    /** status.message, or "" */
    public String GetMessage(JSONObject json) {
        JSONObject status = json == null ? null : json.optJSONObject("status");
        return status == null ? "" : status.optString("message");
    }

    // ------------------------------------------------------------------------------------------
    // Error display
    // ------------------------------------------------------------------------------------------

    /** Shows the error of an answer: the text of its code, else its message. */
    public void ShowError(JSONObject json) {
        // Example: a code "E1" with a string resource of that name shows "E1", a line break and
        // that text. With no such resource the status message is used instead, and with neither
        // the generic server error. Without a code, only the text is shown.
        String code = GetCode(json);
        String text = stringByName(code, context);
        if (TextUtils.isEmpty(text)) {
            text = GetMessage(json);
        }
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.SysServerErr);
        }
        showMessage(TextUtils.isEmpty(code) ? text : code + "\n" + text);
    }

    /** Shows an error code with its text, or a message as it is. */
    public void ShowError(String message) {
        ShowError(message, context);
    }

    /** Shows an error code with its text taken from the given context, or a message as it is. */
    public void ShowError(String message, Context resources) {
        // If message is the name of a string resource, "message\ntext" is shown; otherwise the
        // message alone. resources chooses which language that text comes from.
        String text = stringByName(message, resources);
        showMessage(TextUtils.isEmpty(text) ? message : message + "\n" + text);
    }

    /** Shows a communication error. */
    public void ShowError(ErrorResponse error) {
        // The error's details are not shown, only the generic server error text.
        showMessage(context.getString(R.string.SysServerErr));
    }

    /** Shows a communication error in the given language. */
    public void ShowError(ErrorResponse error, String lang) {
        // A copied configuration with the locale replaced, so the string comes out in lang without
        // changing the app's own configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(lang));
        showMessage(context.createConfigurationContext(configuration).getString(R.string.SysServerErr));
    }

    private static String stringByName(String name, Context resources) {
        // getIdentifier returns 0 for an unknown name, so a code without a matching string
        // resource yields null and the caller falls back to other text.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int id = resources.getResources().getIdentifier(name, "string", resources.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    private FragmentManager fragmentManager() {
        // A dialog can only be committed while the activity is running and its state is not yet
        // saved. Otherwise this returns null, and callers use a toast or skip the dialog.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
                return activity.getSupportFragmentManager();
            }
        }
        return null;
    }

    private void showMessage(String message) {
        FragmentManager fm = fragmentManager();
        if (fm == null) {
            // Without a usable fragment manager the message becomes a toast, and the after-OK
            // steps run at once because no dialog will report an OK.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            afterError();
            return;
        }
        // 同じエラーを重ねて表示しない
        if (fm.findFragmentByTag(TAG_ERROR_DIALOG) != null) {
            return;
        }
        APIResultDialogFragment dialog = APIResultDialogFragment.getInstance(message);
        Bundle args = dialog.getArguments();
        // The dialog can be dismissed with back or by touching outside it.
        args.putBoolean(APIResultDialogFragment.API_RESULT_CANCEL_ENABLE, true);
        args.putBoolean(APIResultDialogFragment.API_RESULT_TOUCH_OUTSIDE_ENABLE, true);
        // The callback is set statically on APIResultDialogFragment, so the instance that showed
        // the latest dialog is the one that receives the OK.
        APIResultDialogFragment.setCallBack(this::afterError);
        // showNow commits at once, so an error that arrives right after finds the tag and is
        // dropped.
        dialog.showNow(fm, TAG_ERROR_DIALOG);
    }

    /** エラー表示のOK後 */
    private void afterError() {
        // Runs in this order: the caller's onPositive (only with errDspCaller and a context that
        // implements the callback), then nextProc, then finishing endActivity.
        if (errDspCaller && context instanceof APIResultDialogFragment.APIResultDialogFragmentCallback) {
            ((APIResultDialogFragment.APIResultDialogFragmentCallback) context).onPositive();
        }
        if (nextProc != null) {
            nextProc.nextProc();
        }
        if (endActivity != null) {
            endActivity.finish();
        }
    }

    private void showExitDialog(String code) {
        FragmentManager fm = fragmentManager();
        // The exit dialog needs a context that implements ExitDialogCallback and is shown only
        // once. Otherwise only the onCancel from exited signals the end of the session.
        if (fm != null && context instanceof ExitDialogFragment.ExitDialogCallback
                && fm.findFragmentByTag(TAG_EXIT_DIALOG) == null) {
            ExitDialogFragment.getInstance(code).show(fm, TAG_EXIT_DIALOG);
        }
    }

    private void showProgress(boolean progress) {
        // Shown only if the call asks for it, the instance allows it, no dialog is open yet and
        // the context is a BaseFragmentActivity. progressShown then guarantees the cast in
        // closeProgress.
        if (progress && progressEnable && !progressShown && context instanceof BaseFragmentActivity) {
            progressShown = true;
            ((BaseFragmentActivity) context).showEasyProgress();
        }
    }

    private void closeProgress() {
        if (progressShown) {
            progressShown = false;
            ((BaseFragmentActivity) context).closeEasyProgress();
        }
    }

    // ------------------------------------------------------------------------------------------
    // Transport
    // ------------------------------------------------------------------------------------------

    private static okhttp3.Response addHeaders(Interceptor.Chain chain) throws IOException {
        // Runs for every call of CLIENT and of the clients derived from it, reading the
        // preferences each time. A token saved after a refresh is therefore used by the next
        // request.
        Request.Builder builder = chain.request().newBuilder();
        Context c = appContext;
        // Before any WebAPI has been constructed, appContext is null and requests go out without
        // these headers.
        if (c != null) {
            builder.header(HEADER_APP_ID, PreferenceUtil.getAppId(c));
            builder.header(HEADER_TOKEN, PreferenceUtil.getAccessToken(c));
            // 家族を選択中は家族のユーザーIDで呼び出す
            FamilyInfoDto family = PreferenceUtil.getFamilyInfoObject(c);
            // The family header is added only when the selected family entry has a child flag and
            // a user id.
            if (family != null && !TextUtils.isEmpty(family.getChildFlg()) && family.getUserId() != null) {
                builder.header(HEADER_FAMILY_USERID, family.getUserId());
            }
        }
        return chain.proceed(builder.build());
    }

    /** String bodies are JSON text already; they are sent as they are. */
    private static final class JsonTextConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next factory, the Gson converter, for every
            // other body type. Being added first keeps String bodies from being encoded by Gson as
            // a quoted JSON string.
            if (type != String.class) {
                return null;
            }
            return (Converter<String, RequestBody>) value -> RequestBody.create(JSON, value);
        }
    }

    private static WebApiInterface create(String baseUrl, OkHttpClient client) {
        // Converter factories are consulted in the order they were added.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new JsonTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(WebApiInterface.class);
    }

    private String baseUrl() {
        // The system property wins over the resource. A trailing slash is added if missing, as
        // Retrofit needs base URLs ending in "/"; for example ".../api" becomes ".../api/".
        String url = System.getProperty(PROP_BASE_URL);
        if (TextUtils.isEmpty(url)) {
            url = context.getString(R.string.base_uri);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private WebApiInterface service() {
        String url = baseUrl();
        // The URL is read outside the lock. The check and rebuild run under the class lock, so two
        // threads do not build two services for one URL.
        synchronized (WebAPI.class) {
            if (service == null || !url.equals(serviceUrl)) {
                service = create(url, CLIENT);
                serviceUrl = url;
            }
            return service;
        }
    }

    /** ERFS: the ERFS access token goes in the Authorization header. */
    private WebApiInterface erfsService(String accessToken) {
        // A new client and Retrofit are built for each call. Being derived from CLIENT, they add
        // the app headers as well.
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header(HEADER_AUTHORIZATION, "Bearer " + accessToken).build())).build();
        return create(baseUrl(), client);
    }

    /** A family member's call: the member's user id goes in the X-family-userid header. */
    private WebApiInterface familyService(String userId) {
        // This interceptor runs after addHeaders, so header() replaces any family id that
        // addHeaders set with userId.
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header(HEADER_FAMILY_USERID, userId).build())).build();
        return create(baseUrl(), client);
    }

    /** The answer read on the io thread: HTTP status and, for 2xx, the body text; or the failure. */
    private static final class Reply {
        /**
         * Holds 0 for a call that failed before any HTTP answer.
         */
        final int code;
        final String body;
        final Throwable error;

        Reply(Response<ResponseBody> response) throws IOException {
            code = response.code();
            // The error body is read too, which consumes its stream, but only a 2xx body is kept.
            // A null body therefore marks a non-2xx answer, and also a 2xx answer without a body.
            ResponseBody responseBody = response.isSuccessful() ? response.body() : response.errorBody();
            String text = responseBody == null ? null : responseBody.string();
            body = response.isSuccessful() ? text : null;
            error = null;
        }

        Reply(Throwable error) {
            // 0 never equals 403, so a failed call never starts a refresh.
            code = 0;
            body = null;
            this.error = error;
        }

        /** The error of a failed call or of a non-2xx answer, else null. */
        ErrorResponse errorResponse() {
            if (error != null) {
                return new ErrorResponse(error);
            }
            // Example: a 500 answer gives ErrorResponse("HTTP 500"), a 204 with no body gives
            // "HTTP 204", and a 200 with a body gives null.
            return body == null ? new ErrorResponse("HTTP " + code) : null;
        }

        JSONObject json() throws JSONException {
            // Throws for a null body or one that is not a JSON object. onReply calls it only once
            // errorResponse is null; refreshToken checks body itself.
            return new JSONObject(body);
        }
    }

    /**
     * Runs the call on the io scheduler and hands its Reply to the handler on the main thread.
     * Failures of the call arrive as a Reply; an exception of the handler is not caught.
     */
    private void enqueue(Observable<Response<ResponseBody>> call, Consumer<Reply> handler) {
        // map reads the response into a Reply, and onErrorReturn turns network failures and read
        // exceptions into a Reply too, so the handler gets every outcome. The subscription is
        // added to disposables so that EndCalls can stop it.
        disposables.add(call.map(Reply::new)
                .onErrorReturn(Reply::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler));
    }

    private void request(WebAPIs api, boolean progress, Observable<Response<ResponseBody>> call) {
        // retrying is captured when the call is made, because refreshed has reset it by the time
        // the answer arrives. A call started inside onRefresh therefore carries retried = true.
        final boolean retried = retrying;
        showProgress(progress);
        enqueue(call, reply -> onReply(api, reply, retried));
    }

    private void onReply(WebAPIs api, Reply reply, boolean retried) {
        // Example: a first call answered with 403 starts the refresh. The repeat made from
        // onRefresh has retried = true, so a second 403 falls through to onError as "HTTP 403".
        // The token calls themselves are never refreshed.
        if (reply.code == HTTP_TOKEN_EXPIRED && !retried && api != WebAPIs.TokenRefresh && api != WebAPIs.TokenGenerate) {
            // The progress dialog is closed before the refresh; the repeated call opens its own.
            closeProgress();
            refreshToken(api);
            return;
        }
        ErrorResponse error = reply.errorResponse();
        JSONObject json = null;
        if (error == null) {
            try {
                // A 2xx body that is not a JSON object becomes an error and goes to onError.
                json = reply.json();
            } catch (JSONException e) {
                error = new ErrorResponse(e);
            }
        }
        if (error != null) {
            onFailure(api, error);
            return;
        }
        // AppInitの通信中表示はAppInitEndで閉じる
        if (api != WebAPIs.AppInit && api != WebAPIs.AppInitFirst) {
            closeProgress();
        }
        // Answers of AppInit and AppInitFirst are passed on even with a session-ending code. Every
        // other call stops here, and exited reports onCancel instead of onResponse.
        if (api != WebAPIs.AppInit && api != WebAPIs.AppInitFirst && exited(json)) {
            return;
        }
        if (responseListener != null) {
            responseListener.onResponse(api, json);
        }
    }

    /** An answer whose code ends the session: the exit dialog and onCancel. */
    private boolean exited(JSONObject json) {
        String code = GetCode(json);
        // Only exact matches count. A null answer gives "" and never ends the session.
        if (!EXIT_CODES.contains(code)) {
            return false;
        }
        // Refused tokens are dropped: the restarted app's init generates new ones.
        if ("ERR00017".equals(code) || "ERR00018".equals(code)) {
            PreferenceUtil.setAccessToken(context, "");
        }
        // With setShowErrorCancelEnable(false), only onCancel reports the end of the session.
        if (showErrorCancelEnable) {
            showExitDialog(code);
        }
        if (responseListener != null) {
            responseListener.onCancel(json);
        }
        return true;
    }

    private void onFailure(WebAPIs api, ErrorResponse error) {
        LogEx.d(TAG, api + ": " + error.getMessage());
        // Closed for every call on this path, including AppInit and AppInitFirst, unlike the
        // success path.
        closeProgress();
        if (responseListener != null) {
            responseListener.onError(api, error);
        }
    }

    /** Refreshes the tokens after an answer of 403 and tells refreshTokenListener. */
    private void refreshToken(WebAPIs api) {
        // Not run through request, so it gets no progress dialog and a 403 to it cannot start
        // another refresh. The shared interceptor still adds the current token headers.
        enqueue(service().TokenRefresh(form("refresh_token", PreferenceUtil.getRefreshToken(context))), reply -> {
            // Network failure gives ERROR. An answer without a success status and a new access
            // token gives ABNORMAL_END, which includes non-2xx answers whose body is null. A saved
            // new access token gives SUCCESS.
            RefreshResult result = RefreshResult.ERROR;
            if (reply.error == null) {
                result = RefreshResult.ABNORMAL_END;
                try {
                    JSONObject json = reply.body == null ? null : reply.json();
                    // A session-ending code shows the exit dialog and calls onCancel, and
                    // refreshTokenListener is not told any result.
                    if (exited(json)) {
                        return;
                    }
                    if (json != null && checkStatusCode(json) && !TextUtils.isEmpty(json.optString("access_token"))) {
                        PreferenceUtil.setAccessToken(context, json.getString("access_token"));
                        // The refresh token is replaced only when the answer carries a new one;
                        // otherwise the old one stays.
                        if (!TextUtils.isEmpty(json.optString("refresh_token"))) {
                            PreferenceUtil.setRefreshToken(context, json.getString("refresh_token"));
                        }
                        result = RefreshResult.SUCCESS;
                    }
                } catch (JSONException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }
            refreshed(api, result);
        });
    }

    private void refreshed(WebAPIs api, RefreshResult result) {
        // Without a listener nobody can repeat the call, so the original call is reported as a 403
        // failure.
        if (refreshTokenListener == null) {
            onFailure(api, new ErrorResponse("HTTP " + HTTP_TOKEN_EXPIRED));
            return;
        }
        // Set only while onRefresh runs, on the main thread; request copies it so calls made there
        // count as retries. finally resets it even if the listener throws.
        retrying = true;
        try {
            refreshTokenListener.onRefresh(result);
        } finally {
            retrying = false;
        }
    }

    /** Calls outside the app server's envelope (Directions API, ERFS): the JSON as it is. */
    private void request(Observable<Response<ResponseBody>> call, MapLocationResponseListener listener) {
        // Has no progress dialog, no status or exit-code check and no 403 refresh. Errors and
        // bodies that are not JSON go to the listener's onError, and everything else goes to
        // onResponse unchecked.
        enqueue(call, reply -> {
            ErrorResponse error = reply.errorResponse();
            if (error != null) {
                listener.onError(error);
            } else {
                JSONObject json;
                try {
                    json = reply.json();
                } catch (JSONException e) {
                    listener.onError(new ErrorResponse(e));
                    return;
                }
                listener.onResponse(json);
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // Request bodies
    // ------------------------------------------------------------------------------------------

    /** Form fields from name/value pairs; null values are left out. */
    private static Map<String, String> form(Object... nameValues) {
        // Pairs are read two at a time, and a trailing name without a value is ignored. Values
        // become text through String.valueOf and insertion order is kept. Example: form("a", 1,
        // "b", null) gives {a=1}.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            if (nameValues[i + 1] != null) {
                map.put((String) nameValues[i], String.valueOf(nameValues[i + 1]));
            }
        }
        return map;
    }

    /** Form fields from a data object: its JSON names, lists and objects as JSON text. */
    private static Map<String, String> fields(Object data) {
        // Primitives go as their text, while arrays and nested objects go as compact JSON, so a
        // list field [1,2] is sent as "[1,2]". Nulls are skipped, and data that is not an object,
        // such as null, gives an empty map.
        Map<String, String> map = new LinkedHashMap<>();
        JsonElement tree = GSON.toJsonTree(data);
        if (tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (!value.isJsonNull()) {
                    map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        return map;
    }

    /**
     * Adds the pairs to the given map and returns that same map.
     */
    private static Map<String, String> with(Map<String, String> map, Object... nameValues) {
        map.putAll(form(nameValues));
        return map;
    }

    /**
     * Booleans travel as "1" for true and "0" for false.
     */
    private static String flag(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * Every field becomes a text/plain part of the same name, for the multipart endpoints.
     */
    private static Map<String, RequestBody> parts(Map<String, String> fields) {
        Map<String, RequestBody> map = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            map.put(entry.getKey(), RequestBody.create(TEXT, entry.getValue()));
        }
        return map;
    }

    private static void putFile(Map<String, RequestBody> parts, String name, File file) {
        // A null file leaves the part out, so a missing picture is simply not sent.
        if (file != null) {
            parts.put(name, RequestBody.create(FILE, file));
        }
    }

    /** The local file of a path or a file/content URI; content is copied to a temporary file. */
    private File localFile(String path) {
        // Accepts a content URI (copied through the ContentResolver), a file URI or a plain path.
        // Anything that does not name an existing regular file gives null.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Uri uri = Uri.parse(path);
        if ("content".equals(uri.getScheme())) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : tempFile(in);
            } catch (IOException e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                return null;
            }
        }
        // A plain path has no file scheme after Uri.parse, so the original string is used as the
        // path.
        File file = new File("file".equals(uri.getScheme()) ? uri.getPath() : path);
        return file.isFile() ? file : null;
    }

    private File tempFile(InputStream in) throws IOException {
        // The file is listed before it is written, so it stays in tempFileList for the caller to
        // delete even if the copy fails.
        File file = File.createTempFile("upload", null, context.getCacheDir());
        tempFileList.add(file);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }

    /** A Base64 image written to a temporary file. */
    private File base64File(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            // The file is listed before decoding. Bad Base64 throws IllegalArgumentException,
            // which is caught together with IOException, and null is returned.
            File file = File.createTempFile("upload", ".jpg", context.getCacheDir());
            tempFileList.add(file);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(data, Base64.DEFAULT));
            }
            return file;
        } catch (IOException | IllegalArgumentException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return null;
        }
    }

    /** The picture a caller hands: a path or URI, or Base64 of the encrypted picture or of the encrypted path of its file. */
    private File pictureFile(String data) {
        // data is first tried as a path or URI. Only when that fails is a file written from it
        // with FileUtil.createFile.
        File file = localFile(data);
        File plain = file != null || TextUtils.isEmpty(data) ? null : FileUtil.createFile(context, "upload", data);
        if (plain == null) {
            return file;
        }
        tempFileList.add(plain);
        // The written content is read back as text. If that text names a file, that file is sent;
        // otherwise the written file itself is sent.
        try (DataInputStream in = new DataInputStream(new FileInputStream(plain))) {
            byte[] bytes = new byte[(int) plain.length()];
            in.readFully(bytes);
            // new String uses the platform charset, which is UTF-8 on Android.
            File named = localFile(new String(bytes));
            return named != null ? named : plain;
        } catch (IOException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return plain;
        }
    }

    // ------------------------------------------------------------------------------------------
    // 初期化・トークン
    // ------------------------------------------------------------------------------------------

    public void AppInitFirst(AppInitData data) {
        // Remembered so that AppInitEnd can close this instance's progress dialog, which onReply
        // leaves open for this call.
        appInitApi = this;
        // The data's isProgressSw decides whether the dialog is shown.
        request(WebAPIs.AppInitFirst, data.isProgressSw(), service().AppInitFirst(fields(data)));
    }

    public void AppInit(AppInitData data) {
        appInitApi = this;
        request(WebAPIs.AppInit, data.isProgressSw(), service().AppInit(fields(data)));
    }

    public void AppForeground() {
        // An empty form: only the headers from addHeaders identify the caller.
        request(WebAPIs.AppForeground, false, service().getAppForeground(form()));
    }

    public void TokenGenerate() {
        // Goes through request, but a 403 answer to it is never refreshed.
        request(WebAPIs.TokenGenerate, false, service().TokenGenerate(form()));
    }

    public void TokenRefresh() {
        // The same request that refreshToken makes, but here the answer goes to responseListener
        // like any other answer.
        request(WebAPIs.TokenRefresh, false, service().TokenRefresh(form("refresh_token", PreferenceUtil.getRefreshToken(context))));
    }

    public void Language(String lang) {
        request(WebAPIs.Language, true, service().getLanguage(form("lang", lang)));
    }

    // ------------------------------------------------------------------------------------------
    // アカウント
    // ------------------------------------------------------------------------------------------

    public void Login(String mailAddress, String password) {
        request(WebAPIs.Login, true, service().Login(form("mailaddress", mailAddress, "password", password)));
    }

    public void Regist(String mailAddress, String password) {
        request(WebAPIs.Regist, true, service().Regist(form("mailaddress", mailAddress, "password", password)));
    }

    /**
     * Without a mail address the field is left out, as form drops nothing else here.
     */
    public void UpdateTeamId(String password) {
        request(WebAPIs.UpdateTeamId, true, service().UpdateTeamId(form("password", password)));
    }

    public void UpdateTeamId(String mailAddress, String password) {
        request(WebAPIs.UpdateTeamId, true, service().UpdateTeamId(form("mailaddress", mailAddress, "password", password)));
    }

    public void PasswordChange(String oldPassword, String newPassword) {
        request(WebAPIs.PasswordChange, true, service().PasswordChange(form("old_password", oldPassword, "new_password", newPassword)));
    }

    public void PasswordReset(String mailAddress) {
        request(WebAPIs.PasswordReset, true, service().PasswordReset(form("mailaddress", mailAddress)));
    }

    public void Withdrawal() {
        request(WebAPIs.Withdrawal, true, service().Withdrawal(form()));
    }

    public void GetUser(boolean progress) {
        request(WebAPIs.GetUser, progress, service().GetUser(form()));
    }

    /** ユーザー情報登録（写真・保険証画像つき）; a family member's data is sent under that member's user id. */
    public void User(FamilyData data) {
        // A family member's data (non-empty child_flg) goes through familyService, so
        // X-family-userid is data.user_id rather than the selected family's id.
        WebApiInterface api = TextUtils.isEmpty(data.child_flg) ? service() : familyService(data.user_id);
        request(WebAPIs.User, true, api.User(familyParts(data)));
    }

    private Map<String, RequestBody> familyParts(FamilyData data) {
        // Data fields become text parts. url holds the picture in any form pictureFile accepts,
        // while image_insurance_card must be a path or URI; either file is added only when
        // present.
        Map<String, RequestBody> map = parts(fields(data));
        putFile(map, "image", pictureFile(data.url));
        putFile(map, "image_ic", localFile(data.image_insurance_card));
        return map;
    }

    public void Group(String groupCode) {
        request(WebAPIs.Group, true, service().getGroup(form("group_code", groupCode)));
    }

    public void GetGroupUserList(String groupCode) {
        request(WebAPIs.GetGroupUserList, false, service().GetGroupUserList(form("group_code", groupCode)));
    }

    public void CheckSMS(String token, boolean progress) {
        request(WebAPIs.CheckSMS, progress, service().CheckSMS(form("token", token)));
    }

    public void SendSMS(String mobile, boolean challenge) {
        // flag turns the boolean into "1" or "0".
        request(WebAPIs.SendSMS, true, service().SendSMS(form("mobile", mobile, "challenge", flag(challenge))));
    }

    public void setTermsAgree(boolean agree) {
        request(WebAPIs.SetTermsAgree, true, service().SetTermsAgree(form("agree", flag(agree))));
    }

    public void setPolicyMySOSAgree(boolean agree) {
        request(WebAPIs.SetPolicyMySOSAgree, true, service().SetPolicyMySOSAgree(form("agree", flag(agree))));
    }

    public void setPolicyImmigrationAgree(boolean agree) {
        request(WebAPIs.SetPolicyImmigrationAgree, true, service().SetPolicyImmigrationAgree(form("agree", flag(agree))));
    }

    public void GetMessageList(String messageId) {
        request(WebAPIs.GetMessageList, false, service().GetMessageList(form("messageid", messageId)));
    }

    public void UserInsurance(String campaignCode, String name, String kana, int sex, String birthday,
                              String tel, String consultationType, String consultationTimeZone) {
        // sex is an int and is sent as its decimal text.
        request(WebAPIs.UserInsurance, true, service().getUserInsurance(form("campaign_code", campaignCode, "name", name,
                "kana", kana, "sex", sex, "birthday", birthday, "tel", tel,
                "consultation_type", consultationType, "consultation_timezone", consultationTimeZone)));
    }

    // ------------------------------------------------------------------------------------------
    // 家族
    // ------------------------------------------------------------------------------------------

    public void getFamily(boolean progress) {
        request(WebAPIs.GetFamily, progress, service().getFamily(form()));
    }

    public void familyUserRegist(FamilyData data, boolean progress) {
        // Same multipart body as User, but always through the shared service, without a per-member
        // header.
        request(WebAPIs.FamilyUserRegist, progress, service().familyUserRegist(familyParts(data)));
    }

    public void familyDelete(String id, boolean progress) {
        request(WebAPIs.FamilyDelete, progress, service().familyUserDelete(form("id", id)));
    }

    public void familyShare(String familyKey, boolean progress) {
        request(WebAPIs.FamilyShare, progress, service().familyShare(form("familykey", familyKey)));
    }

    public void getFamilyQrOnetimeKey(String outserviceId, boolean progress) {
        request(WebAPIs.GetFamilyQrOnetimeKey, progress, service().getFamilyQrOnetimeKey(form("outserviceid", outserviceId)));
    }

    public void updateFamilyTeamId(String teamId, String teamName, String hexPhoto, boolean allow) {
        request(WebAPIs.UpdateFamilyTeamId, true, service().updateFamilyTeamId(form("team_id", teamId, "team_name", teamName,
                "photo", hexPhoto, "allow_flg", flag(allow))));
    }

    public void GetConnectService(boolean progress) {
        request(WebAPIs.GetConnectService, progress, service().GetConnectService(form()));
    }

    // ------------------------------------------------------------------------------------------
    // 健康データ
    // ------------------------------------------------------------------------------------------

    public void GetHealthdata(boolean progress) {
        request(WebAPIs.GetHealthdata, progress, service().GetHealthdata(form()));
    }

    public void GetMyPassHealthdata(boolean progress) {
        request(WebAPIs.GetMyPassHealthdata, progress, service().GetMyPassHealthdata(form()));
    }

    public void GetHealthdataSetting(boolean progress) {
        request(WebAPIs.GetHealthdataSetting, progress, service().GetHealthdataSetting(form()));
    }

    public void SetHealthdataSetting(String bp, String weight, String step, String bt, String spo2, String glu, boolean progress) {
        // Settings passed as null are left out of the form, so only the given settings are sent.
        request(WebAPIs.SetHealthdataSetting, progress, service().SetHealthdataSetting(form("bp", bp, "weight", weight,
                "step", step, "bt", bt, "spo2", spo2, "glu", glu)));
    }

    public void GetHealthdataGoal(boolean progress) {
        request(WebAPIs.GetHealthdataGoal, progress, service().GetHealthdataGoal(form()));
    }

    public void setHealthdataGoal(GoalDto goal, boolean progress) {
        // DTO bodies are not Strings, so the Gson converter encodes them as JSON.
        request(WebAPIs.SetHealthdataGoal, progress, service().setHealthdataGoal(goal));
    }

    public void SetBPMeasure(BpmDto dto) {
        // Device measurements never show the progress dialog.
        request(WebAPIs.SetBPMeasure, false, service().SetBPMeasure(dto));
    }

    public void SetBPMeasureMan(BloodPressureData data) {
        request(WebAPIs.SetBPMeasureMan, true, service().SetBPMeasureMan(fields(data)));
    }

    public void DelBPMeasure(String id, boolean progress) {
        request(WebAPIs.DelBPMeasure, progress, service().DelBPMeasure(form("id", id)));
    }

    public void SetWeight(WeightDto dto) {
        request(WebAPIs.SetWeight, false, service().SetWeight(dto));
    }

    public void SetWeightMan(WeightData data) {
        request(WebAPIs.SetWeightMan, true, service().SetWeightMan(fields(data)));
    }

    public void DelWeight(String id, boolean progress) {
        request(WebAPIs.DelWeight, progress, service().DelWeight(form("id", id)));
    }

    public void SetStep(FitnessDto dto) {
        request(WebAPIs.SetStep, false, service().SetStep(dto));
    }

    public void SetStepMan(StepData data) {
        request(WebAPIs.SetStepMan, true, service().SetStepMan(fields(data)));
    }

    public void DelStep(String id, boolean progress) {
        request(WebAPIs.DelStep, progress, service().DelStep(form("id", id)));
    }

    public void GetStep(String from, String to) {
        request(WebAPIs.GetStep, true, service().GetStep(form("from", from, "to", to)));
    }

    public void GetStepYear(String date) {
        request(WebAPIs.GetStepYear, true, service().GetStepYear(form("date", date)));
    }

    public void GetBPMeasure(String from, String to) {
        request(WebAPIs.GetBPMeasure, true, service().GetBPMeasure(form("from", from, "to", to)));
    }

    public void GetBodyTemperature(String from, String to) {
        request(WebAPIs.GetBodyTemperature, true, service().GetBodyTemperature(form("from", from, "to", to)));
    }

    public void GetWeight(String from, String to) {
        request(WebAPIs.GetWeight, true, service().GetWeight(form("from", from, "to", to)));
    }

    public void getGlu(String from, String to) {
        request(WebAPIs.GetGlu, true, service().getGlu(form("from", from, "to", to)));
    }

    public void getSpO2(String from, String to) {
        request(WebAPIs.GetSpO2, true, service().getSpO2(form("from", from, "to", to)));
    }

    public void getRR(String from, String to) {
        request(WebAPIs.GetRR, true, service().getRR(form("from", from, "to", to)));
    }

    public void setBodyTemp(BtDto dto) {
        request(WebAPIs.SetBodyTemp, false, service().setBodyTemp(dto));
    }

    public void setBodyTempMan(BodyTemperatureData data, boolean progress) {
        request(WebAPIs.SetBodyTempMan, progress, service().setBodyTempMan(fields(data)));
    }

    public void delBodyTemperature(String id, boolean progress) {
        request(WebAPIs.DelBodyTemperature, progress, service().delBodyTemperature(form("id", id)));
    }

    public void setGlu(GluDto dto) {
        request(WebAPIs.SetGlu, false, service().setGlu(dto));
    }

    public void setGluMan(GluData data) {
        request(WebAPIs.SetGluMan, true, service().setGluMan(fields(data)));
    }

    public void delGlu(String id, boolean progress) {
        request(WebAPIs.DelGlu, progress, service().delGlu(form("id", id)));
    }

    public void setSpO2(SpO2Dto dto) {
        request(WebAPIs.SetSpO2, false, service().setSpO2(dto));
    }

    public void setSpO2Man(Spo2HistoryDto dto, boolean progress) {
        request(WebAPIs.SetSpO2Man, progress, service().setSpO2Man(fields(dto)));
    }

    public void delSpO2(String id, boolean progress) {
        request(WebAPIs.DelSpO2, progress, service().delSpO2(form("id", id)));
    }

    public void getSpO2Year(String year, boolean progress) {
        request(WebAPIs.GetSpO2Year, progress, service().getSpO2Year(form("year", year)));
    }

    public void setVelteren(VelterenData data, boolean progress) {
        request(WebAPIs.SetVelteren, progress, service().setVelteren(fields(data)));
    }

    public void SetAlarm(AlarmData data) {
        request(WebAPIs.SetAlarm, true, service().SetAlarm(fields(data)));
    }

    public void DelAlarm(String id, boolean progress) {
        request(WebAPIs.DelAlarm, progress, service().DelAlarm(form("id", id)));
    }

    public void SetOmronAlarm(String time1, String time2) {
        request(WebAPIs.SetOmronAlarm, true, service().SetOmronAlarm(form("time1", time1, "time2", time2)));
    }

    public void SetOmronFlg(String flg) {
        request(WebAPIs.SetOmronFlg, true, service().SetOmronFlg(form("flg", flg)));
    }

    public void SetOmronLogin(String code) {
        request(WebAPIs.SetOmronLogin, true, service().SetOmronLogin(form("code", code)));
    }

    // ------------------------------------------------------------------------------------------
    // ライフログ
    // ------------------------------------------------------------------------------------------

    public void setRalrevel(RecordData data, boolean useCalculateModule) {
        // Built as a JSON tree so that the extra flag can be added. As a String, the result passes
        // through JsonTextConverterFactory unchanged.
        JsonObject body = GSON.toJsonTree(data).getAsJsonObject();
        body.addProperty("use_calculate_module", flag(useCalculateModule));
        request(WebAPIs.SetRalrevel, true, service().setRalrevel(body.toString()));
    }

    public void getRalreVel(String pattern, boolean progress) {
        request(WebAPIs.GetRalreVel, progress, service().getRalreVel(form("pattern", pattern)));
    }

    public void delRalreVel(String id, boolean progress) {
        request(WebAPIs.DelRalreVel, progress, service().delRalreVel(form("id", id)));
    }

    // ------------------------------------------------------------------------------------------
    // 医療情報
    // ------------------------------------------------------------------------------------------

    public void getIllness(boolean progress) {
        request(WebAPIs.GetIllness, progress, service().getIllness(form()));
    }

    public void Illness(IllnessData data, boolean hideProgress) {
        // hideProgress is inverted: true means no dialog is shown.
        request(WebAPIs.Illness, !hideProgress, service().illness(fields(data)));
    }

    public void delIllness(String id, boolean progress) {
        request(WebAPIs.DelIllness, progress, service().delIllness(form("id", id)));
    }

    public void getMedicine(boolean progress) {
        request(WebAPIs.GetMedicine, progress, service().getMedicine(form()));
    }

    /** おくすり登録（画像はファイルにして送る） */
    public void medicine(MedicineData data, boolean hideProgress) {
        Map<String, String> fields = fields(data);
        // imageData is taken out of the text fields and sent as the image file part instead.
        fields.remove("imageData");
        Map<String, RequestBody> map = parts(fields);
        putFile(map, "image", pictureFile(data.imageData));
        request(WebAPIs.Medicine, !hideProgress, service().medicine(map));
    }

    public void medicineQR(String code, boolean hideProgress) {
        // A one-field JSON object, sent as raw JSON text.
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        request(WebAPIs.MedicineQR, !hideProgress, service().medicineQr(body.toString()));
    }

    public void delMedicine(int id, boolean progress) {
        // The int id is sent as its decimal text.
        request(WebAPIs.DelMedicine, progress, service().delMedicine(form("id", id)));
    }

    public void getPrescription(boolean progress) {
        request(WebAPIs.GetPrescription, progress, service().GetPrescription(form()));
    }

    public void SetPrescription(PrescriptionData data, boolean progress) {
        request(WebAPIs.SetPrescription, progress, service().SetPrescription(fields(data)));
    }

    public void delPrescription(String id, boolean progress) {
        request(WebAPIs.DelPrescription, progress, service().DelPrescription(form("id", id)));
    }

    public void GetBraraDor(boolean progress) {
        request(WebAPIs.GetBraraDor, progress, service().GetBraraDor(form()));
    }

    public void SetBraraDor(SetBraraDorData data, boolean progress) {
        request(WebAPIs.SetBraraDor, progress, service().SetBraraDor(fields(data)));
    }

    public void DelBraraDor(String id, boolean progress) {
        request(WebAPIs.DelBraraDor, progress, service().DelBraraDor(form("id", id)));
    }

    public void getAttendHospital(boolean progress) {
        request(WebAPIs.GetAttendHospital, progress, service().GetAttendHospital(form()));
    }

    public void setAttendHospital(SyriNorDto data, boolean progress) {
        request(WebAPIs.SetAttendHospital, progress, service().SetAttendHospital(fields(data)));
    }

    public void delAttendHospital(String id, boolean progress) {
        request(WebAPIs.DelAttendHospital, progress, service().DelAttendHospital(form("id", id)));
    }

    public void getVaccineHistory(String birthdate, String year) {
        // Always shows progress. birthdate or year left null is omitted from the form.
        request(WebAPIs.GetVaccineHistory, true, service().getVaccineHistory(form("birthdate", birthdate, "year", year)));
    }

    public void setVaccineHistory(VaccinationHistory history) {
        // Every non-null field of the record becomes one form field.
        request(WebAPIs.SetVaccineHistory, true, service().setVaccineHistory(fields(history)));
    }

    public void delVaccineHistory(String id) {
        request(WebAPIs.DelVaccineHistory, true, service().delVaccineHistory(form("id", id)));
    }

    public void MedicalCheckResult(GetMedicalCheckResultData data, boolean hideProgress) {
        request(WebAPIs.MedicalCheckResult, !hideProgress, service().medicalCheckResult(fields(data)));
    }

    public void getMedicalCheckResult(boolean progress) {
        request(WebAPIs.GetMedicalCheckResult, progress, service().getMedicalCheckResult(form()));
    }

    public void getMynaExport(String userId, String exportTime) {
        request(WebAPIs.GetMynaExport, true, service().getMynaExport(form("user_id", userId, "export_time", exportTime)));
    }

    public void getMynaRequestHistory(String userId) {
        request(WebAPIs.GetMynaRequestHistory, true, service().getMynaRequesthistory(form("user_id", userId)));
    }

    public void setMynaImport(String certificateType, String certificateSerial, String validUntil) {
        // This endpoint takes multipart text parts instead of a plain form.
        request(WebAPIs.SetMynaImport, true, service().setMynaImport(parts(form("certificate_type", certificateType,
                "certificate_serial", certificateSerial, "valid_until", validUntil))));
    }

    public void GetDialysis(boolean progress) {
        request(WebAPIs.GetDialysis, progress, service().GetDialysis(form()));
    }

    public void GetQRVisit(boolean progress) {
        request(WebAPIs.GetQRVisit, progress, service().GetQRVisit(form()));
    }

    public void getIqviaCheck(String memberId, String outserviceId, String familyId, boolean progress) {
        request(WebAPIs.GetIqviaCheck, progress, service().getIqviaCheck(form("member_id", memberId,
                "outserviceid", outserviceId, "family_id", familyId)));
    }

    public void setRaldeNexQR(String qr, boolean progress) {
        JsonObject body = new JsonObject();
        body.addProperty("qr", qr);
        request(WebAPIs.SetRaldeNexQR, progress, service().SetRaldeNexQR(body.toString()));
    }

    // ------------------------------------------------------------------------------------------
    // 健康診断・検査画像
    // ------------------------------------------------------------------------------------------

    public void GetExamination2(String lastUpdate) {
        request(WebAPIs.GetExamination2, true, service().getExamination2(form("last_update", lastUpdate)));
    }

    /** 健康診断登録: 受診日・年齢・医療機関・コースID・コース名と各検査項目コードの値 */
    public void setExamination(String courseDate, String age, String clinicName, String courseId, String courseName,
                               String c100210, String c100220, String c100260, String c100250, String c110210,
                               String c110220, String c110230, String c110240, String c120319, String c150210,
                               String c150220, String c420220, String c420210, String c420230, String c420240,
                               String c160310, String c200319, String c425220, String c425210, String c425230,
                               String c425240, String c422210, String c422220, String c422230, String c800002,
                               String c426250, String c426520, String c426510, String c423220, String c423211,
                               String c427260, String c400210, String c400220, String c400230, String c910000) {
        // Each parameter goes under the field of the same code; age, clinic name and course name
        // use ITEM00B, ITEM00C and ITEM00D. Items passed as null are left out.
        request(WebAPIs.SetExamination, true, service().setExamination(form("course_date", courseDate,
                "ITEM00B", age, "ITEM00C", clinicName, "course_id", courseId, "ITEM00D", courseName,
                "C100210", c100210, "C100220", c100220, "C100260", c100260, "C100250", c100250, "C110210", c110210,
                "C110220", c110220, "C110230", c110230, "C110240", c110240, "C120319", c120319, "C150210", c150210,
                "C150220", c150220, "C420220", c420220, "C420210", c420210, "C420230", c420230, "C420240", c420240,
                "C160310", c160310, "C200319", c200319, "C425220", c425220, "C425210", c425210, "C425230", c425230,
                "C425240", c425240, "C422210", c422210, "C422220", c422220, "C422230", c422230, "C800002", c800002,
                "C426250", c426250, "C426520", c426520, "C426510", c426510, "C423220", c423220, "C423211", c423211,
                "C427260", c427260, "C400210", c400210, "C400220", c400220, "C400230", c400230, "C910000", c910000)));
    }

    public void delExamination(String courseId) {
        request(WebAPIs.DelExamination, true, service().delExamination(form("course_id", courseId)));
    }

    public void GetGrading(String clinicId, String courseDate, String courseId) {
        request(WebAPIs.GetGrading, true, service().GetGrading(form("clinic_id", clinicId, "course_date", courseDate,
                "course_id", courseId)));
    }

    public void GetDICOMList() {
        request(WebAPIs.GetDICOMList, true, service().getGetDICOMList2(form()));
    }

    public void GetDICOMList(String courseDate) {
        // Same endpoint as the overload above; without a date, the coursedate field is simply
        // absent.
        request(WebAPIs.GetDICOMList, true, service().getGetDICOMList2(form("coursedate", courseDate)));
    }

    public void GetDICOMKey(String clinicId, String studyInstanceUid) {
        request(WebAPIs.GetDICOMKey, true, service().GetDICOMKey(form("clinicid", clinicId, "studyinstanceuid", studyInstanceUid)));
    }

    public void AddPatientAcceptDICOM(String patientAgree, String token, String locale) {
        request(WebAPIs.AddPatientAcceptDICOM, true, service().AddPatientAcceptDICOM(form("patientagree", patientAgree,
                "token", token, "locale", locale)));
    }

    // ------------------------------------------------------------------------------------------
    // 写真メモ
    // ------------------------------------------------------------------------------------------

    public void getPictureList(int type, int year, boolean star, boolean progress) {
        // type and year are sent as decimal text and star as "1" or "0".
        request(WebAPIs.GetPictureList, progress, service().getPictureList(form("type", type, "year", year, "star", flag(star))));
    }

    public void getPicture(String id, boolean progress) {
        request(WebAPIs.GetPicture, progress, service().getPicture(form("id", id)));
    }

    public void getPictureItem(int id, boolean progress) {
        request(WebAPIs.GetPictureItem, progress, service().getPictureItem(form("id", id)));
    }

    /** 写真メモ登録: 項目1～5（id・種別・コメント、新しい項目はファイルも） */
    public void setPicture(PictureData data, boolean progress) {
        Map<String, String> fields = fields(data);
        // The item list is sent as the numbered fields below, not as the JSON text fields would
        // make of it.
        fields.remove("sharedInfoImageList");
        Map<String, RequestBody> map = parts(fields);
        List<PictureInfoImageItem> items = data.sharedInfoImageList == null ? new ArrayList<>() : data.sharedInfoImageList;
        // At most PICTURE_ITEM_MAX items are sent, and later ones are ignored. Names run from
        // item1_ upward; the second item, for example, gives item2_id, item2_type and
        // item2_comment.
        for (int i = 0; i < items.size() && i < PICTURE_ITEM_MAX; i++) {
            PictureInfoImageItem item = items.get(i);
            String name = "item" + (i + 1) + "_";
            map.putAll(parts(form(name + "id", item.getId(), name + "type", item.getType(), name + "comment", item.getComment())));
            // Only items with id 0 carry a file; other items send just their id, type and comment.
            if (item.getId() == 0) {
                // A new image item holds the image itself (Base64), a new PDF item its file path.
                putFile(map, name + "file", "1".equals(item.getType()) ? localFile(item.getPdfFilePath()) : base64File(item.getPictureOriginal()));
            }
        }
        request(WebAPIs.SetPicture, progress, service().setPicture(map));
    }

    public void delPicture(String id, boolean progress) {
        request(WebAPIs.DelPicture, progress, service().delPicture(form("id", id)));
    }

    public void delPictureItem(String id, boolean progress) {
        request(WebAPIs.DelPictureItem, progress, service().delPictureItem(form("id", id)));
    }

    // ------------------------------------------------------------------------------------------
    // 連携サービス（QR）
    // ------------------------------------------------------------------------------------------

    public void QRCheck(String code, boolean hideProgress) {
        // hideProgress is inverted: true means no dialog is shown.
        request(WebAPIs.QRCheck, !hideProgress, service().QRCheck(form("code", code)));
    }

    public void AgreeTextCheck(String token, String agreeVersion, boolean progress) {
        request(WebAPIs.AgreeTextCheck, progress, service().AgreeTextcheck(form("token", token, "agree_version", agreeVersion)));
    }

    public void AgreeTextCheckDL(String outserviceId, boolean progress) {
        request(WebAPIs.AgreeTextCheckDL, progress, service().AgreeTextCheckDL(form("outserviceid", outserviceId)));
    }

    public void ClinicRegister(int clinicId, String keyCode, String patientCode, String agreeFlg) {
        // clinicId is sent as its decimal text.
        request(WebAPIs.ClinicRegister, true, service().getClinicRegister(form("clinicid", clinicId, "keycode", keyCode,
                "patientcode", patientCode, "agreeflg", agreeFlg)));
    }

    public void SHGJoint(QrCodeModel model, boolean hideProgress) {
        request(WebAPIs.SHGJoint, !hideProgress, service().SHGJoint(fields(model)));
    }

    public void HCWJoint(QrCodeModel model, boolean progress) {
        request(WebAPIs.HCWJoint, progress, service().HCWJoint(fields(model)));
    }

    public void HCWJointTeam(QrCodeTeamModel model, boolean progress) {
        request(WebAPIs.HCWJointTeam, progress, service().HCWJointTeam(fields(model)));
    }

    public void HCWJointDL(String outserviceId, String agreeFlg, boolean progress) {
        request(WebAPIs.HCWJointDL, progress, service().HCWJointDL(form("outserviceid", outserviceId, "agreeflg", agreeFlg)));
    }

    public void HCWJointDLCov(HCWJointDlCovInputData data, boolean progress) {
        request(WebAPIs.HCWJointDLCov, progress, service().HCWJointDLCov(fields(data)));
    }

    public void HCWJointCovFamily(HCWJointDlCovInputData data, boolean progress) {
        request(WebAPIs.HCWJointCovFamily, progress, service().HCWJointCovFamily(fields(data)));
    }

    public void ConsoleJointDL(String outserviceId, String agreeFlg, boolean progress) {
        request(WebAPIs.ConsoleJointDL, progress, service().ConsoleJointDL(form("outserviceid", outserviceId, "agreeflg", agreeFlg)));
    }

    public void getOutService(boolean progress) {
        request(WebAPIs.GetOutService, progress, service().getOutService(form()));
    }

    public void setOutServiceCancel(String outserviceId) {
        request(WebAPIs.SetOutServiceCancel, true, service().setOutServiceCancel(form("outserviceid", outserviceId)));
    }

    public void getDept(String teamId, boolean progress) {
        request(WebAPIs.GetDept, progress, service().getDept(form("team_id", teamId)));
    }

    public void cancelReservation(String vcode, boolean progress) {
        request(WebAPIs.CancelReservation, progress, service().cancelReservation(form("vcode", vcode)));
    }

    // ------------------------------------------------------------------------------------------
    // 入国
    // ------------------------------------------------------------------------------------------

    public void GetImmigration() {
        request(WebAPIs.GetImmigration, true, service().GetImmigration(form()));
    }

    public void ImmigrationDl(RegistrantData data) {
        request(WebAPIs.ImmigrationDl, true, service().ImmigrationDl(fields(data)));
    }

    public void getImmigrationFamily() {
        request(WebAPIs.GetImmigrationFamily, true, service().GetImmigrationFamily(form()));
    }

    public void setImmigrationFamily(FamilyData data) {
        request(WebAPIs.SetImmigrationFamily, true, service().SetImmigrationFamily(fields(data)));
    }

    public void setImmigrationFastTrack(String fastTrack) {
        request(WebAPIs.SetImmigrationFastTrack, true, service().SetImmigrationFastTrack(form("fasttrack", fastTrack)));
    }

    public void setImmigrationGeoPoint(String latitude, String longitude, String accuracy, boolean addLtsHistory) {
        // Position reports never show the progress dialog.
        request(WebAPIs.SetImmigrationGeoPoint, false, service().setImmigrationGeoPoint(form("latitude", latitude,
                "longitude", longitude, "accuracy", accuracy, "lts_history", flag(addLtsHistory))));
    }

    public void SetImmigrationGeoNoticeConfirm() {
        request(WebAPIs.SetImmigrationGeoNoticeConfirm, false, service().SetImmigrationGeoNoticeConfirm(form()));
    }

    public void erfsAccessToken(MapLocationResponseListener listener) {
        // The token call goes to the app server with the app headers, but its answer reaches the
        // given listener without any status handling.
        request(service().erfsAccessToken(form()), listener);
    }

    public void erfsMySosAccount(String accessToken, String mysosId, MapLocationResponseListener listener) {
        // Each of these calls builds its own client that carries the given bearer token.
        request(erfsService(accessToken).erfsMySosAccount(mysosId), listener);
    }

    public void erfsPassengerSummary(String accessToken, String mysosId, String arrivalDate, MapLocationResponseListener listener) {
        request(erfsService(accessToken).erfsPassengerSummary(mysosId, arrivalDate), listener);
    }

    public void erfsRequirements(String accessToken, String mysosId, String arrivalDate, MapLocationResponseListener listener) {
        request(erfsService(accessToken).erfsRequirements(mysosId, arrivalDate), listener);
    }

    // ------------------------------------------------------------------------------------------
    // 緊急通報・救護
    // ------------------------------------------------------------------------------------------

    public void EmergencyCall(String latitude, String longitude, String address, String status, String principal) {
        request(WebAPIs.EmergencyCall, false, service().getEmergencyCall(form("latitude", latitude, "longitude", longitude,
                "address", address, "status", status, "principal", principal)));
    }

    public void GetEmergencyCallStatus(long emergencyCallId) {
        // The long id is sent as its decimal text.
        request(WebAPIs.GetEmergencyCallStatus, false, service().GetEmergencyCallStatus(form("emergencycallid", emergencyCallId)));
    }

    public void SetEmergencyCallStatus(long emergencyCallId, int status) {
        request(WebAPIs.SetEmergencyCallStatus, true, service().SetEmergencyCallStatus(form("emergencycallid", emergencyCallId,
                "status", status)));
    }

    public void setCallGeoPoint(String latitude, String longitude, String date) {
        request(WebAPIs.SetCallGeoPoint, false, service().SetCallGeoPoint(form("latitude", latitude, "longitude", longitude,
                "date", date)));
    }

    public void RescueCall(String eCode) {
        // Shows progress, unlike the position and status polling calls around it.
        request(WebAPIs.RescueCall, true, service().getRescueCall(form("ecode", eCode)));
    }

    public void RescueAccept(String eCode, String denial) {
        request(WebAPIs.RescueAccept, true, service().getRescueAccept(form("ecode", eCode, "denial", denial)));
    }

    public void RescuerGeoPoint(String latitude, String longitude) {
        request(WebAPIs.RescuerGeoPoint, false, service().getRescuerGeoPoint(form("latitude", latitude, "longitude", longitude)));
    }

    public void GetSosMap() {
        request(WebAPIs.GetSosMap, true, service().GetSosMap(form()));
    }

    public void GetRescuerType() {
        request(WebAPIs.GetRescuerType, true, service().GetRescuerType(form()));
    }

    public void AedView(String south, String north, String west, String east) {
        request(WebAPIs.AedView, false, service().getAedView(form("south", south, "north", north, "west", west, "east", east)));
    }

    public void HospView(String south, String north, String west, String east) {
        // Keyword and type are sent as empty fields, not omitted, because form drops only nulls.
        HospView(south, north, west, east, "", "");
    }

    public void HospView(String south, String north, String west, String east, String keyword, String type) {
        request(WebAPIs.HospView, false, service().getHospView(form("south", south, "north", north, "west", west, "east", east,
                "keyword", keyword, "type", type)));
    }

    public void PharmacyView(String south, String north, String west, String east) {
        request(WebAPIs.PharmacyView, false, service().getPharmacyView(form("south", south, "north", north, "west", west,
                "east", east)));
    }

    /** 経路検索（Directions API）: キーはマニフェストのGoogle Maps APIキー */
    public void callMapLocation(String origin, String destination, String sensor, String units, String language,
                                String region, String mode, MapLocationResponseListener listener) {
        // The system property, if set, replaces the default base URL.
        String url = System.getProperty(PROP_MAPS_URL, MAPS_URL);
        String key = "";
        try {
            // The key comes from the manifest meta-data. If it is missing or the package cannot be
            // read, an empty key is sent.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                key = info.metaData.getString(MAPS_KEY_META, "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        // A new Retrofit is built for this base URL on every call; the answer reaches the listener
        // as plain JSON.
        request(create(url, CLIENT).getMapLocation(origin, destination, sensor, units, language, region, mode, key), listener);
    }

    // ------------------------------------------------------------------------------------------
    // 通話
    // ------------------------------------------------------------------------------------------

    public void CallStart(String eCode, String groupCode, boolean progress) {
        // The call requests below leave the progress dialog to the caller's flag.
        request(WebAPIs.CallStart, progress, service().getCallStart(form("ecode", eCode, "group_code", groupCode)));
    }

    public void CallStartUserId(long userId, String roomName, boolean progress) {
        request(WebAPIs.CallStartUserId, progress, service().getCallStartUserId(form("user_id", userId, "room_name", roomName)));
    }

    public void CallResponse(String roomName, boolean progress) {
        request(WebAPIs.CallResponse, progress, service().getCallResponse(form("room_name", roomName)));
    }

    public void CallCancel(String roomName, boolean progress) {
        request(WebAPIs.CallCancel, progress, service().getCallCancel(form("room_name", roomName)));
    }

    public void CallEnd(String roomName, boolean progress) {
        request(WebAPIs.CallEnd, progress, service().getCallEnd(form("room_name", roomName)));
    }

    public void CallDecline(String roomName, boolean progress) {
        request(WebAPIs.CallDecline, progress, service().getCallDecline(form("room_name", roomName)));
    }

    public void CallKeepAlive(String roomName, boolean progress) {
        request(WebAPIs.CallKeepAlive, progress, service().getCallKeepAlive(form("room_name", roomName)));
    }

    public void connectRoom(String token, boolean progress) {
        // token is sent as a form field, separate from the access token header.
        request(WebAPIs.ConnectRoom, progress, service().connectRoom(form("token", token)));
    }
}
