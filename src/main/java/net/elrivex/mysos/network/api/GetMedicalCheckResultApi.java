/*
 * Fetches medical-check comment text through a WebAPI and turns the JSON reply into a
 * GetMedicalCheckResultData for the caller's callback. The constructor stores the callback and
 * isSimpleCheck, then builds one WebAPI wired to the responseListener below. Each
 * execGetMedicalCheckResultApi call sends the request and also registers a refresh listener that
 * repeats it. Replies come back through responseListener, which runs checkResponseStatus first and
 * then calls one of four callback methods: response error, success, error or cancel.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.GetMedicalCheckResultData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMedicalCheckResultApi {
    private static final String TAG = GetMedicalCheckResultApi.class.getSimpleName();
    // Json tag
    private static final String JTAG_COMMENT1 = "comment1";
    private static final String JTAG_COMMENT2 = "comment2";
    private static final String JTAG_COMMENT3 = "comment3";
    private static final String JTAG_COMMENT4 = "comment4";
    private static final String JTAG_COMMENT5 = "comment5";

    // +++ 各種データ
    private Context context;
    public WebAPI webApi;

    private GetMedicalCheckResultApiCallback callback;
    private boolean isSimpleCheck;


    // +++ Constructor
    public GetMedicalCheckResultApi(Context context, GetMedicalCheckResultApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // responseListener is an instance field initializer, so it already exists when init() runs
        // here and webApi receives the real listener rather than null.
        init();
    }


    // +++ 初期化
    private void init() {
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(this.isSimpleCheck);
        }
    }


    // +++ APIの実行
    public void execGetMedicalCheckResultApi(boolean forceRefresh) {
        // リフレッシュトークン出来た時にAPIを再実行するためのリスナ
        webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            // Replaced on every exec call, so after a token refresh only the latest request is
            // repeated, with the same forceRefresh value; the RefreshResult is not looked at.
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                webApi.getMedicalCheckResult(forceRefresh);
            }
        };

        webApi.getMedicalCheckResult(forceRefresh);
    }

    /**
     * APIコールバックリスナ
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs type, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");
            try {
                // ステータスのチェック
                if (checkResponseStatus(jsonObject) == false) {
                    callback.getMedicalCheckResultApiResponseError(jsonObject);
                    return;
                }

                // +++ 各データのセット処理
                GetMedicalCheckResultData data = new GetMedicalCheckResultData();
                // Each of the five comments is copied only when its key exists, and absent keys
                // leave that field untouched by this code, so a reply carrying only comment1 still
                // reaches the success callback.
                if (jsonObject.has(JTAG_COMMENT1)) {
                    data.comment1 = jsonObject.getString(JTAG_COMMENT1);
                }
                if (jsonObject.has(JTAG_COMMENT2)) {
                    data.comment2 = jsonObject.getString(JTAG_COMMENT2);
                }
                if (jsonObject.has(JTAG_COMMENT3)) {
                    data.comment3 = jsonObject.getString(JTAG_COMMENT3);
                }
                if (jsonObject.has(JTAG_COMMENT4)) {
                    data.comment4 = jsonObject.getString(JTAG_COMMENT4);
                }
                if (jsonObject.has(JTAG_COMMENT5)) {
                    data.comment5 = jsonObject.getString(JTAG_COMMENT5);
                }

                callback.getMedicalCheckResultApiSuccessful(data);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Null marks a failure while handling the reply here, unlike the ErrorResponse
                // that onError forwards from WebAPI.
                callback.getMedicalCheckResultApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs type, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getMedicalCheckResultApiError(error);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.getMedicalCheckResultApiCancel(jsonObject);
        }
    };

    /**
     * ステータスのチェック
     *
     * @param object chk
     * @return boolean T:正常の可能性あり
     */
    private boolean checkResponseStatus(JSONObject object) throws JSONException {
        // True only means the reply may be valid; false sends the whole object to
        // getMedicalCheckResultApiResponseError.
        if (isSimpleCheck) {
            return webApi.checkStatusCode(object);
        } else {
            return webApi.CheckStatus(object);
        }
    }


    /**
     * コールバックインターフェース
     */
    public interface GetMedicalCheckResultApiCallback {
        /**
         * ResponseError receives the raw reply when the status check fails, Successful the filled
         * data object, Error either WebAPI's ErrorResponse or null after a local exception, and
         * Cancel the object WebAPI supplies on cancel.
         */
        void getMedicalCheckResultApiResponseError(JSONObject object);

        void getMedicalCheckResultApiSuccessful(GetMedicalCheckResultData data);

        void getMedicalCheckResultApiError(ErrorResponse error);

        void getMedicalCheckResultApiCancel(JSONObject object);
    }

}
