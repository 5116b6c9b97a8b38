/*
 * Carries out the server side of a QR join. onCreate sends AddPatientAcceptDICOM with the token
 * and locale from the Intent, and the reply picks the result code returned to JoinQrActivity. A
 * successful reply stores the clinic id, keeps the clinic and study ids and schedules a delayed
 * GetDICOMKey poll. When that poll returns a URL, WebViewActivityEx opens with request code 100,
 * and its return finishes this screen with SUCCESS_END. intervalDataRead, cancelHandler and
 * onDestroy share the handler and runnable fields.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinQrOverLayActivity extends BarcodeControllerActivity implements View.OnClickListener {

    /**
     * First argument of AddPatientAcceptDICOM, both on the first call and on the resend after a
     * token refresh.
     */
    public final String PATIENTAGREE_FIX = "1";
    /**
     * Server codes compared with getCodeFromResponse ahead of CheckStatus, so these replies get
     * their own handling.
     */
    public static final String ALREADY_COPY = "ERR82004";
    private final String NO_IMAGE = "ERR81004";
    private final String NO_USER_ID = "ERR80003";

    public static final String KEY_SEND_TOKEN = "KEY_SEND_TOKEN";
    public static final String KEY_SEND_TENANT_NAME = "KEY_SEND_TENANT_NAME";
    public static final String KEY_SEND_LOCALE = "KEY_SEND_LOCALE";

    private static final String TAG = JoinQrOverLayActivity.class.getSimpleName();

    /**
     * 5000 ms before each tick; with MAX_RETRY_COUNT 1 the first tick polls and the second only
     * shows the retry view.
     */
    private static final long QR_READ_INTERVAL = 5 * 1000;
    private static final int MAX_RETRY_COUNT = 1;


    /**
     * Returned as ordinals (SUCCESS_END 0, FAIL_QR_GET 1, CANCEL_END 2) that JoinQrActivity
     * compares against; reordering changes the codes.
     */
    public enum JOIN_QR_OVERLAY_END_CODE {
        SUCCESS_END, //　新規データが登録された InspectionListActivity で再読み込みのこと
        FAIL_QR_GET, //　何もなし（インターバル処理は何もなし
        CANCEL_END, // 画像転送の全承認が取消されたので、InspectionListActivityへ戻る
    }

    private View secoundWait = null;
    Button closeButton = null;
    Handler handler = null;
    Runnable runnable = null;
    /**
     * Counts timer ticks over the activity's whole life; only onCreate resets it.
     */
    int retryCounter = 0;
    WebAPI webApi;
    long callWait = 0;

    String token;
    String tenantName;
    String locale;
    String studyinstanceuId;
    String clinicId;
    /**
     * Kept in a field because its own listener calls back into this instance for ShowError and for
     * the resend after a token refresh.
     */
    WebAPI callGetDICOMKey = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCounter = 0;
        setContentView(R.layout.activity_join_qr_overlay);
        secoundWait = findViewById(R.id.secound_wait);
        View backButton = findViewById(R.id.img_back);
        if (null != backButton) {
            backButton.setOnClickListener(this);
        }
        closeButton = (Button) findViewById(R.id.ok_button);
        closeButton.setOnClickListener(this);
        Intent activityIntent = this.getIntent();
        token = activityIntent.getStringExtra(KEY_SEND_TOKEN);
        tenantName = activityIntent.getStringExtra(KEY_SEND_TENANT_NAME);
        locale = activityIntent.getStringExtra(KEY_SEND_LOCALE);
        // Default, so leaving before any reply reports FAIL_QR_GET.
        setResult(JOIN_QR_OVERLAY_END_CODE.FAIL_QR_GET.ordinal());
        //「すべて承認（既存データのコピー）」
        serverDataCopy();
    }

    private void serverDataCopy() {
        showProgress("");
        webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                // ALREADY_COPY is shown and then treated as success, while NO_USER_ID shows the
                // server's message and ends as CANCEL_END.
                if (webApi.getCodeFromResponse(response).equals(ALREADY_COPY)) { //既に承認済み
                    webApi.ShowError(ALREADY_COPY, getApplicationContext());
                    cancelEnd(true);
                } else if (webApi.getCodeFromResponse(response).equals(NO_USER_ID)) { // 紐づくユーザーが無い
                    webApi.ShowError(response); //バックエンドから来たものを出す
                    cancelEnd(false);
                } else if (webApi.CheckStatus(response)) {
                    // 処理の正常終了
                    setResult(JOIN_QR_OVERLAY_END_CODE.SUCCESS_END.ordinal());
                    Common.sendTrackingEvent(JoinQrOverLayActivity.this, Constants.TRACKING_NAME.INSPECTION_IMAGE_TRANSFER_READ_STR, "", Constants.TRACKING_NAME.QR_CODE_READ_STR);
                    // A missing key gives an empty string, which is still stored and later sent to
                    // GetDICOMKey.
                    clinicId = getClinicId(response);
                    studyinstanceuId = getStudyinstanceuId(response);
                    PreferenceUtil.putJoinSendClinicId(getApplicationContext(), clinicId);
                    // The poll is scheduled before cancelEnd defers finish; the tick stops once
                    // isFinishing is true, and onDestroy removes it.
                    intervalDataRead();
                    cancelEnd(true);
                } else {
                    cancelEnd(false);
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                LogEx.d(this.getClass().getSimpleName(),"onerr");
                webApi.ShowError(error);
                cancelEnd(false);
            }
            @Override
            public void onCancel(JSONObject cancel){
                LogEx.d(this.getClass().getSimpleName(),"oncancel");
                cancelEnd(false);
            }
        };
        // The same request is sent again after a refresh, with the same flag and locale.
        webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                // After a token refresh the stored token field is resent.
                webApi.AddPatientAcceptDICOM(PATIENTAGREE_FIX, JoinQrOverLayActivity.this.token, locale);
            }
        };
        webApi.AddPatientAcceptDICOM(PATIENTAGREE_FIX, token, locale);
    }

    /**
     * Hides the retry view, sets SUCCESS_END when flg is true and CANCEL_END otherwise, and leaves
     * finish to webApi's next-step callback, so the screen stays open until that callback runs.
     */
    private void cancelEnd(boolean flg) {
        secoundWait.setVisibility(View.GONE);
        if (flg) {
            //　QR読み取りを停止してINSPECTIONLIST(新規データ取得)に戻る
            setResult(JOIN_QR_OVERLAY_END_CODE.SUCCESS_END.ordinal());
        } else {
            setResult(JOIN_QR_OVERLAY_END_CODE.CANCEL_END.ordinal()); //QR読み取り再開
        }
        webApi.setNextProc(new WebAPI.nextProcCallBack() { //アラートOK時に呼び出し
            @Override
            public void onNext() {
                finish();
            }
        });
    }

    /**
     * Returns clinicid from the reply, or an empty string when the key is missing or unreadable;
     * getStudyinstanceuId follows the same rule for studyinstanceuid.
     */
    String getClinicId(JSONObject res) {
        String id = "";
        try {
            id = res.getString("clinicid");
        } catch (Exception e) {
        }
        return id;
    }

    String getStudyinstanceuId(JSONObject res) {
        String systudyinstanceuIdStr = "";
        try {
            systudyinstanceuIdStr = res.getString("studyinstanceuid");
        } catch (Exception e) {
        }
        return systudyinstanceuIdStr;
    }

    @Override
    public void onResume() {
        // Skipped when the layout has no title view.
        TextView ttl = findViewById(R.id.title);
        if (ttl != null) {
            ttl.setText(R.string.InspectionImage);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each call replaces handler and runnable and posts one tick. Tick 1 raises retryCounter to 1,
     * which is not above 1, so showDicomView polls. If that reply is NO_IMAGE, this method runs
     * again; tick 2 gives 2, which is above 1, so only the retry view is shown and no further poll
     * is made.
     */
    void intervalDataRead() {
        handler = new Handler();
        runnable = () -> {
            if (handler != null && !isFinishing()) {
                retryCounter++;
                if (retryCounter > MAX_RETRY_COUNT) {
                    // show retry button
                    secoundWait.setVisibility(View.VISIBLE);
                } else {
                    showDicomView();
                }
            }
        };
        callWait = QR_READ_INTERVAL;
        handler.postDelayed(runnable, QR_READ_INTERVAL);
    }

    /**
     * Nulling handler makes any earlier runnable still queued do nothing; when runnable is null
     * there is nothing pending and the call has no effect.
     */
    void cancelHandler() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
            handler = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Back and OK finish with whatever result was last set; rescue_update_Button only logs.
        if (view.getId() == R.id.img_back || view.getId() == R.id.ok_button) {
            finish();
        } else if (view.getId() == R.id.rescue_update_Button) {
            LogEx.d(this.getClass().getSimpleName(),"update");
        }
    }

    void showDicomView() {
        // A new WebAPI is built for each poll, using the application context.
        callGetDICOMKey = new WebAPI(getApplicationContext());
        callGetDICOMKey.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                // Closes the progress shown by serverDataCopy, whatever the reply.
                dismissProgress();
                // NO_IMAGE means no image is ready yet, so another tick is scheduled; it is
                // checked before CheckStatus.
                if (callGetDICOMKey.getCodeFromResponse(response).equals(NO_IMAGE)) {
                    // 転送された画像が無い
                    intervalDataRead();
                } else if (callGetDICOMKey.CheckStatus(response)) {
                    // The pending tick is cancelled before the viewer opens, so no further poll
                    // fires.
                    cancelHandler();
                    Uri url = null;
                    // A missing url is logged and nothing is opened.
                    try {
                        url = Uri.parse(response.getString("url"));
                    } catch (JSONException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                    if (url != null) {
                        Intent intent = new Intent(getApplicationContext(), WebViewActivityEx.class);
                        // The Uri travels as a Parcelable extra; request code 100 is the one
                        // onActivityResult checks.
                        intent.putExtra("KEY_URI", url);
                        intent.putExtra("TITLE_MSG", getString(R.string.InspectionImage));
                        intent.putExtra("LANGUAGE_JP_EN_ONLY", "LANGUAGE_JP_EN_ONLY");
                        startActivityForResult(intent, 100);
                    }
                } else {
                    callGetDICOMKey.ShowError(response);
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                callGetDICOMKey.ShowError(error);
            }

            @Override
            public void onCancel(JSONObject cancel){
                callGetDICOMKey.ShowError(cancel);
            }

        };
        callGetDICOMKey.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                // After a refresh the poll is resent with the current clinicId and
                // studyinstanceuId fields.
                callGetDICOMKey.GetDICOMKey(clinicId, studyinstanceuId);
            }
        };
        callGetDICOMKey.GetDICOMKey(clinicId, studyinstanceuId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity closes this screen; only request code 100 also switches the
        // result to SUCCESS_END.
        if (requestCode == 100) {
            setResult(JOIN_QR_OVERLAY_END_CODE.SUCCESS_END.ordinal());
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super: stops any pending tick and dismisses the progress indicator.
        cancelHandler();
        dismissProgress();
    }
}
